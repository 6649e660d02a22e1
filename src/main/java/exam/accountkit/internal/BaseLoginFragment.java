package exam.accountkit.internal;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;

/**
 * Base of the login step fragments: keeps its values (token, step) in a view state Bundle that
 * is saved with the fragment, and the result and listener of the step.
 */
public class BaseLoginFragment extends Fragment implements UiState {
    public final Bundle viewState = new Bundle();
    public Callback listener;
    public Response result = Response.CONTINUE;
    public boolean shouldReload = true;

    /**
     * Told when the user cancels, or logs in without a code (seamless login).
     */
    public interface Callback {
        void onCancel(Context context);

        void onSeamlessLogin(Context context, String code);
    }

    public Bundle getViewState() {
        return viewState;
    }

    public LoginStep getLoginStep() {
        String name = viewState.getString(StateKeys.LOGIN_STEP);
        // valueOf throws IllegalArgumentException if the stored name is not a LoginStep constant.
        return name == null ? LoginStep.NONE : LoginStep.valueOf(name);
    }

    public void setLoginStep(LoginStep step) {
        // A null step stores null, which getLoginStep reads back as NONE.
        viewState.putString(StateKeys.LOGIN_STEP, step == null ? null : step.name());
    }

    public Callback getListener() {
        return listener;
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    public Response getResult() {
        return result;
    }

    public void setResult(Response result) {
        this.result = result;
    }

    public boolean shouldReload() {
        return shouldReload;
    }

    public void setShouldReload(boolean shouldReload) {
        this.shouldReload = shouldReload;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Merges rather than replaces, so values put into viewState before onCreate survive unless
        // the saved bundle has the same keys.
        if (savedInstanceState != null && savedInstanceState.getBundle("viewState") != null) {
            viewState.putAll(savedInstanceState.getBundle("viewState"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key onCreate reads, so the values come back after the fragment is
        // recreated.
        outState.putBundle("viewState", viewState);
    }
}
