package exam.accountkit.internal;

import android.content.Context;

/**
 * Base of the login handlers of the screens: the parts of the screen (title, content, body), the
 * state of the login, the flow settings and the receiver told when the login completes.
 */
public abstract class BaseLoginHandler {
    public final ActivityHost host;
    public final FlowSettings config;
    /**
     * These parts stay null until their setters run; subclasses supply the title and receiver
     * through the abstract getters.
     */
    public TitleFragmentFactory.TitleFragment titleState;
    public ContentState contentState;
    public BodyFragment bodyState;
    public LoginState loginState;
    public CompletionReceiver completionReceiver;

    public BaseLoginHandler(ActivityHost host) {
        this.host = host;
        FlowSettings settings = host.getSettings();
        // Without host settings, falls back to a phone login answered with a token; the remaining
        // arguments are null or false.
        this.config = settings != null ? settings
                : new FlowSettings(LoginType.PHONE, FlowSettings.ResponseType.TOKEN, null, null, false, false);
    }

    public abstract CompletionReceiver getCompletionReceiver();

    public abstract TitleFragmentFactory.TitleFragment getTitleState();

    public void setTitleState(TitleFragmentFactory.TitleFragment titleState) {
        this.titleState = titleState;
    }

    public void setContentState(ContentState contentState) {
        this.contentState = contentState;
    }

    public void setBodyState(BodyFragment bodyState) {
        this.bodyState = bodyState;
    }

    public void setLoginState(LoginState loginState) {
        this.loginState = loginState;
    }

    /**
     * How a completed login is reported: with a token, with a code, or as failed when there is no
     * credential.
     */
    public static LoginResult resolveLoginResult(Credential credential, LoginType loginType,
            FlowSettings.ResponseType responseType) {
        // No credential means failure, whatever the response type.
        if (credential == null) {
            return LoginResult.FAILED;
        }
        // Only CODE gives a code result; any other response type, null included, reports a token.
        // loginType is not consulted here.
        return responseType == FlowSettings.ResponseType.CODE ? LoginResult.CODE : LoginResult.TOKEN;
    }

    public enum LoginResult {
        TOKEN,
        CODE,
        FAILED
    }

    /**
     * Told when the login completes, with an error message or null.
     */
    public interface CompletionReceiver {
        void onCompleted(Context context, String errorMessage);
    }

    /**
     * The content part of the screen; can show a retry control.
     */
    public static class ContentState extends BaseLoginFragment {
        public boolean retryVisible;

        public void setRetryVisible(boolean visible) {
            this.retryVisible = visible;
        }

        public boolean isRetryVisible() {
            return retryVisible;
        }
    }

    /**
     * The login being handled: its credential once there is one, its type and response type.
     */
    public static class LoginState {
        /**
         * Null until the login yields a credential; resolveLoginResult treats null as a failed
         * login.
         */
        public Credential credential;
        public final LoginType loginType;
        public final FlowSettings.ResponseType responseType;

        public LoginState(LoginType loginType, FlowSettings.ResponseType responseType) {
            this.loginType = loginType;
            this.responseType = responseType;
        }

        public Credential getCredential() {
            return credential;
        }

        public void setCredential(Credential credential) {
            this.credential = credential;
        }

        public LoginType getLoginType() {
            return loginType;
        }

        public FlowSettings.ResponseType getResponseType() {
            return responseType;
        }
    }
}
