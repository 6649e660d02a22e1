package exam.accountkit.internal;

import android.app.Activity;
import android.content.Intent;

/**
 * Lifecycle events of the hosting activity, as a login step receives them.
 */
public interface ActivityListener {
    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    boolean isEnabled();
}
