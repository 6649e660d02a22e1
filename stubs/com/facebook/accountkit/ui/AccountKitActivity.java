package com.facebook.accountkit.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import exam.accountkit.internal.AccountToken;
import exam.accountkit.internal.ActivityHost;
import exam.accountkit.internal.AuthorizationCode;
import exam.accountkit.internal.ContentController;
import exam.accountkit.internal.Credential;
import exam.accountkit.internal.FlowSettings;
import exam.accountkit.internal.LoginResultStatus;
import exam.accountkit.internal.LoginStep;
import exam.accountkit.internal.LoginType;
import exam.accountkit.internal.Origin;
import exam.accountkit.internal.Transitions;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for Account Kit's login activity (com.facebook.android:account-kit-sdk, discontinued and
 * not served): it keeps the stack of login steps, the content shown for the current step and the
 * result the login ends with. The method names are the ones the login flow calls.
 */
public class AccountKitActivity extends Activity implements ActivityHost {
    public static final String EXTRA_LOGIN_RESULT_STATUS = "account_kit_login_result_status";
    public static final String EXTRA_AUTHORIZATION_CODE = "account_kit_authorization_code";
    public static final String EXTRA_FINAL_AUTH_STATE = "account_kit_final_auth_state";
    public static final String EXTRA_ACCESS_TOKEN = "account_kit_access_token";
    public static final String EXTRA_ERROR = "account_kit_error";

    protected final Deque<LoginStep> steps = new ArrayDeque<>();
    protected ContentController content;
    protected Transitions.StateCallback stateCallback;
    protected FlowSettings settings;
    protected AccountToken accountToken = new AccountToken(0);

    protected Credential accessToken;
    protected AuthorizationCode authorizationCode;
    protected LoginResultStatus resultStatus = LoginResultStatus.CANCELLED;
    protected String finalAuthState;
    protected String codeValue;
    protected Origin error;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public AccountToken getAccountToken() {
        return accountToken;
    }

    @Override
    public LoginType getFlowType() {
        return settings == null ? LoginType.PHONE : settings.getLoginType();
    }

    @Override
    public FlowSettings getSettings() {
        return settings;
    }

    public LoginStep getCurrentStep() {
        return steps.isEmpty() ? LoginStep.NONE : steps.peek();
    }

    /** Sets the content shown for the current step and tells the pending state callback. */
    public void setContent(ContentController controller) {
        this.content = controller;
        if (stateCallback != null && controller != null) {
            stateCallback.onStateReady(controller);
        }
    }

    /** The content of the current step. */
    public ContentController getContentController() {
        return content;
    }

    /** Shows the given step on top of the current one; the callback hears when its content is ready. */
    public void pushState(LoginStep step, Transitions.StateCallback callback) {
        if (stateCallback != null) {
            stateCallback.onStateDone();
        }
        steps.push(step);
        content = null;
        stateCallback = callback;
    }

    /** Goes back to the given step (shows it if it is not on the stack), then runs the action. */
    public void returnToState(LoginStep step, Transitions.Action action) {
        if (steps.contains(step)) {
            while (!steps.isEmpty() && steps.peek() != step) {
                steps.pop();
            }
        } else {
            steps.push(step);
        }
        if (action != null) {
            action.execute();
        }
    }

    /** Goes back one step, then runs the action. */
    public void popState(Transitions.Action action) {
        if (!steps.isEmpty()) {
            steps.pop();
        }
        if (action != null) {
            action.execute();
        }
    }

    /** Records the access token of a successful login. */
    public void setAccessToken(Credential token) {
        this.accessToken = token;
    }

    /** Records the authorization code of a successful login. */
    public void setAuthorizationCode(AuthorizationCode code) {
        this.authorizationCode = code;
    }

    /** Records how the login ended. */
    public void setLoginResultStatus(LoginResultStatus status) {
        this.resultStatus = status;
    }

    /** Records the auth state string handed back with the result. */
    public void setFinalAuthState(String state) {
        this.finalAuthState = state;
    }

    /** Records the authorization code's value. */
    public void setAuthorizationCodeValue(String value) {
        this.codeValue = value;
    }

    /** Cancels the login, with the error that caused it if any, and closes the screen. */
    public void cancel(Origin cause) {
        this.error = cause;
        this.resultStatus = LoginResultStatus.CANCELLED;
        sendResult();
    }

    /** Shows an error: records it and the ERROR step. */
    public void showError(Origin cause) {
        this.error = cause;
        this.resultStatus = LoginResultStatus.ERROR;
        steps.push(LoginStep.ERROR);
    }

    /** Hands the recorded result to the caller and closes the screen. */
    public void sendResult() {
        Intent data = new Intent();
        data.putExtra(EXTRA_LOGIN_RESULT_STATUS, resultStatus.name());
        if (accessToken != null) {
            data.putExtra(EXTRA_ACCESS_TOKEN, accessToken);
        }
        if (codeValue != null) {
            data.putExtra(EXTRA_AUTHORIZATION_CODE, codeValue);
        }
        if (finalAuthState != null) {
            data.putExtra(EXTRA_FINAL_AUTH_STATE, finalAuthState);
        }
        if (error != null) {
            data.putExtra(EXTRA_ERROR, error);
        }
        setResult(resultStatus == LoginResultStatus.SUCCESS ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }
}
