package exam.accountkit.internal;

import android.content.Context;

/**
 * What the login steps need from the screen that hosts them.
 */
public interface ActivityHost {
    Context getContext();

    /**
     * Theme of the flow's screens; a theme id of 0 means the default.
     */
    AccountToken getAccountToken();

    LoginType getFlowType();

    FlowSettings getSettings();
}
