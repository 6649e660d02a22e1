/*
 * Phone variant of the login handler: it supplies the phone login title and retry title, and a
 * completion receiver that logs the result and broadcasts the credential locally. Each UI piece is
 * touched only when already set, and the receiver and title state are created lazily.
 */
package exam.accountkit.internal;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.accountkit.R;

public final class PhoneLoginHandler extends BaseLoginHandler {

  public PhoneLoginHandler(final ActivityHost activityHost) {
    super(activityHost);
    AnalyticsLogger.logHandlerCreated();
  }

  /**
   * Each of the three UI states may not exist yet, so each is updated only when present.
   */
  public void showRetryState() {
    final TitleFragmentFactory.TitleFragment titleState = this.titleState;
    if (titleState != null) {
      titleState.setTitleResId(R.string.com_accountkit_phone_login_retry_title);
    }

    final BaseLoginHandler.ContentState contentState = this.contentState;
    if (contentState != null) {
      contentState.setRetryVisible(true);
    }

    final BodyFragment bodyState = this.bodyState;
    if (bodyState != null) {
      bodyState.showRetry();
    }
  }

  @Override
  public BaseLoginHandler.CompletionReceiver getCompletionReceiver() {
    // Created on the first request and the same instance is returned afterwards.
    if (completionReceiver == null) {
      completionReceiver =
          new BaseLoginHandler.CompletionReceiver() {
            @Override
            public void onCompleted(final Context context, final String errorMessage) {
              final BaseLoginHandler.LoginState loginState = PhoneLoginHandler.this.loginState;
              // Nothing is logged or broadcast unless both login and content state exist and a
              // credential is present.
              if (loginState != null && PhoneLoginHandler.this.contentState != null) {
                final Credential credential = loginState.getCredential();
                if (credential == null) {
                  return;
                }
                AnalyticsLogger.Events.logLoginComplete(
                    errorMessage,
                    BaseLoginHandler.resolveLoginResult(
                        credential,
                        PhoneLoginHandler.this.loginState.getLoginType(),
                        PhoneLoginHandler.this.loginState.getResponseType())
                        .name(),
                    credential);
                // The broadcast stays local to the app and carries the PHONE_LOGIN_COMPLETE event
                // and the credential.
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(
                        new Intent(LoginIntents.ACTION_LOGIN_UPDATE)
                            .putExtra(LoginIntents.EXTRA_EVENT, LoginIntents.Event.PHONE_LOGIN_COMPLETE)
                            .putExtra(LoginIntents.EXTRA_CREDENTIAL, credential));
              }
            }
          };
    }
    return completionReceiver;
  }

  @Override
  public TitleFragmentFactory.TitleFragment getTitleState() {
    // Built from the config's UI manager only the first time it is requested.
    if (titleState == null) {
      setTitleState(
          TitleFragmentFactory.create(config.getUiManager(), R.string.com_accountkit_phone_login_title));
    }
    return titleState;
  }
}
