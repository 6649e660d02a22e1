package exam.accountkit.internal;

import android.app.Activity;

/**
 * The content of one login step as the hosting activity shows it: the step, its parts (first,
 * second, default and retry fragments) and its title.
 */
public interface ContentController {
    LoginStep getStateType();

    UiState getFirstState();

    void setFirstState(UiState firstState);

    UiState getSecondState();

    void setSecondState(UiState secondState);

    /**
     * There is no setter for the default state, unlike the first and second states.
     */
    UiState getDefaultState();

    /**
     * The retry state can be set but has no getter here.
     */
    void setRetryState(UiState retryState);

    TextFactory.TextResource getTitleText();

    void setTitleText(TextFactory.TextResource titleText);

    void onTitleChanged(TextFactory.TextResource titleText);

    /**
     * Shows the current values again; by default the parts already show them.
     */
    default void refresh(Activity activity) {
    }
}
