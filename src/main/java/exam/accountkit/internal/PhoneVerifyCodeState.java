/*
 * Controller for the code-verification step of phone login. It reports the VERIFYING_CODE step and
 * builds its title text and its first, second and default UI states only on first request, from
 * factories using the host's context. Later getter calls return the cached objects. The setters
 * replace the cached states only with PhoneState values.
 */
package exam.accountkit.internal;

import com.facebook.accountkit.R;

public final class PhoneVerifyCodeState extends ActivityCallbacks implements ContentController {
    /**
     * Each state starts null and is filled by its getter, so host must be able to supply a context
     * by then.
     */
    public PhoneStateFactory.PhoneState defaultState;
    public PhoneStateFactory.PhoneState firstState;
    public TextFactory.TextResource titleText;

    public PhoneStateFactory.PhoneState secondState;

    public PhoneVerifyCodeState(ActivityHost host) {
        super(host);
    }

    @Override
    public LoginStep getStateType() {
        return LoginStep.VERIFYING_CODE;
    }


    @Override
    public UiState getFirstState() {
        if (this.firstState == null) {
            // This goes through setFirstState, so a null from the factory fails the instanceof
            // check. The field then stays null, this returns null, and the next call asks the
            // factory again.
            setFirstState(PhoneStateFactory.create(host.getContext(), getStateType()));
        }
        return this.firstState;
    }


    @Override
    public UiState getDefaultState() {
        if (defaultState == null) {
            // This is assigned directly, with no setter check; a null result is likewise retried
            // on the next call.
            defaultState = PhoneStateFactory.create(
                    host.getContext(),
                    getStateType());
        }
        return defaultState;
    }

    @Override
    public UiState getSecondState() {
        if (this.secondState == null) {
            setSecondState(PhoneStateFactory.create(host.getContext(), getStateType()));
        }
        return this.secondState;
    }

    @Override
    public void setTitleText(TextFactory.TextResource titleText) {
        this.titleText = titleText;
    }

    @Override
    public void setSecondState(UiState secondState) {
        // Values that are not a PhoneState, null included, are dropped without error, so this
        // setter cannot clear a state that was already set.
        if (!(secondState instanceof PhoneStateFactory.PhoneState)) {
            return;
        }
        this.secondState = (PhoneStateFactory.PhoneState) secondState;
    }

    @Override
    public void setFirstState(UiState firstState) {
        if (!(firstState instanceof PhoneStateFactory.PhoneState)) {
            return;
        }
        this.firstState = (PhoneStateFactory.PhoneState) firstState;
    }

    @Override
    public void setRetryState(UiState retryState) {
        if (!(retryState instanceof PhoneStateFactory.PhoneState)) {
            return;
        }
        PhoneStateFactory.PhoneState preState = (PhoneStateFactory.PhoneState) retryState;
    }

    @Override
    public TextFactory.TextResource getTitleText() {
        if (this.titleText == null) {
            // The title is built from the verify-title string resource only if none was set
            // earlier through setTitleText.
            setTitleText(TextFactory.create(host.getContext(), R.string.com_accountkit_verify_title));
        }
        return this.titleText;
    }

    @Override
    public void handleStart() {
        // Passes true and the host's current flow type to the flow tracker when this step starts.
        FlowTracker.TrackerHelper.continueFlow(true, host.getFlowType());
    }

    @Override
    public void onTitleChanged(TextFactory.TextResource titleText) {

    }


}
