/*
 * Drives the account-verified confirmation step of a login flow. The confirmation fragment and the
 * current and pending UI states are created lazily from the host's account token. refreshFragment
 * pushes the Response held in state into the fragment, and acts only once both the fragment and
 * the current UI state exist. A lazily made listener turns a seamless-login event from the
 * fragment into a tracked event and a local broadcast.
 */
package exam.accountkit.internal;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.accountkit.R;

public final class ConfirmationStep
  extends ActivityCallbacks
  implements ResultListener
{
  /**
   * Set only through handleResult, which also wires the listener and pushes the state.
   */
  public BaseLoginFragment confirmationFragment;
  public UiState currentResult;
  public BaseLoginFragment.Callback seamlessLoginListener;
  public UiState pendingResult;
  /**
   * Starts as CONTINUE; onResult replaces it and refreshes the fragment.
   */
  public Response state = defaultState;
  public TextFactory.TextResource title;
  
  public ConfirmationStep(ActivityHost host)
  {
    super(host);
  }
  
  public final boolean isEnabled()
  {
    return false;
  }
  
  public final LoginStep getStatus()
  {
    return verifiedStatus;
  }
  
  public final UiState getOrCreateConfirmation()
  {
    if (confirmationFragment == null) {
      // handleResult assigns the field, so the return below gives the new fragment.
      handleResult(ConfirmationFragment.newInstance(host.getAccountToken(), verifiedStatus, defaultState));
    }
    return confirmationFragment;
  }
  
  public final UiState getPendingResult()
  {
    if (pendingResult == null) {
      // Pending and current states come from the same factory call but are stored in separate
      // fields.
      setPendingResult(PhoneStateFactory.create(host.getAccountToken(), getStatus()));
    }
    return pendingResult;
  }
  
  public final UiState getCurrentResult()
  {
    if (currentResult == null) {
      setCurrentResult(PhoneStateFactory.create(host.getAccountToken(), getStatus()));
    }
    return currentResult;
  }
  
  public final void onResult(Response state)
  {
    this.state = state;
    refreshFragment();
  }
  
  public final TextFactory.TextResource getTitle()
  {
    if (title == null) {
      onTitleChanged(TextFactory.of(host.getAccountToken(), R.string.com_accountkit_account_verified));
    }
    return title;
  }
  
  public final void onTitleChanged(TextFactory.TextResource title)
  {
    this.title = title;
  }
  
  public final Response getState()
  {
    return state;
  }
  
  public final void setCurrentResult(UiState currentResult)
  {
    this.currentResult = currentResult;
  }
  
  public final BaseLoginFragment.Callback getSeamlessListener()
  {
    if (seamlessLoginListener == null) {
      // Created once and reused, so every fragment passed to handleResult gets the same listener.
      seamlessLoginListener = new BaseLoginFragment.Callback()
      {
        public final void onCancel(Context context) {}
        
        public final void onSeamlessLogin(Context context, String code)
        {
          // Seamless login is ignored until both the fragment and the current state are set,
          // matching refreshFragment's guard.
          if ((currentResult == null) || (confirmationFragment == null)) {
            return;
          }
          Tracker2.TrackerHelper.trackEvent(code);
          // Receivers registered with LocalBroadcastManager for this action get the event tagged
          // CONFIRM_SEAMLESS_LOGIN.
          Intent intent = new Intent(LoginBroadcast.ACTION).putExtra(LoginBroadcast.EXTRA_TYPE, LoginBroadcast.Type.CONFIRM_SEAMLESS_LOGIN);
          LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
      };
    }
    return seamlessLoginListener;
  }
  
  public final void setPendingResult(UiState result)
  {
    this.pendingResult = result;
  }
  
  public static final Response defaultState = Response.CONTINUE;
  
  public static final LoginStep verifiedStatus = LoginStep.CONFIRM_ACCOUNT_VERIFIED;
  
  public final void refreshFragment()
  {
    // Does nothing until both are set; handleResult and onResult call it again.
    if ((currentResult != null) && (confirmationFragment != null)) {
      confirmationFragment.setResult(getState());
    }
  }
  
  public final void handleResult(UiState result)
  {
    // Other UI state types are ignored, and the current fragment stays in place.
    if (!(result instanceof ConfirmationFragment)) {
      return;
    }
    confirmationFragment = ((ConfirmationFragment)result);
    confirmationFragment.setListener(getSeamlessListener());
    confirmationFragment.setShouldReload(false);
    refreshFragment();
  }
  
  public final void handleStart()
  {
    // Tracking is switched on only after a fragment has been attached.
    if (confirmationFragment == null) {
      return;
    }
    Tracker2.TrackerHelper.setEnabled(true);
  }
  
  public final void onResultCleared(UiState result) {}
  
  public final void setFooterText(TextFactory.TextResource text) {}
  
  public static class ConfirmationFragment
    extends BaseLoginFragment
  {
    /**
     * Chooses one of three agreement strings. Without a config or app name it uses the generic
     * one. With an app name but no privacy policy URL, it uses one that adds the app name and
     * language. With both, it uses one that also adds the app's policy URL. The result is rendered
     * as HTML.
     */
    public void bindAgreementText(TextView view, CharSequence phoneNumberString)
    {
      if (view == null) {
        return;
      }
      // Fragment.getString needs an attached context, so an unattached fragment leaves the view
      // unchanged.
      if (getActivity() == null) {
        return;
      }
      AppConfig appConfiguration = LogGate.getConfig();
      if ((appConfiguration == null) || (Equality.isEmpty(appConfiguration.getAppName())))
      {
        view.setText(Html.fromHtml(getString(R.string.com_accountkit_confirmation_code_agreement_instant_verification, new Object[] { phoneNumberString, "https://m.facebook.com/terms", "https://m.facebook.com/about/privacy/", "https://m.facebook.com/policies/cookies/", "https://www.accountkit.com/faq" })));
        return;
      }
      if (Equality.isEmpty(appConfiguration.getPrivacyPolicyUrl()))
      {
        view.setText(Html.fromHtml(getString(R.string.com_accountkit_confirmation_code_agreement_app_privacy_policy_instant_verification, new Object[] { phoneNumberString, "https://m.facebook.com/terms", "https://m.facebook.com/about/privacy/", "https://m.facebook.com/policies/cookies/", appConfiguration.getAppName(), LogGate.getLanguage(), "https://www.accountkit.com/faq" })));
        return;
      }
      view.setText(Html.fromHtml(getString(R.string.com_accountkit_confirmation_code_agreement_app_privacy_policy_and_terms_instant_verification, new Object[] { phoneNumberString, "https://m.facebook.com/terms", "https://m.facebook.com/about/privacy/", "https://m.facebook.com/policies/cookies/", appConfiguration.getAppName(), appConfiguration.getPrivacyPolicyUrl(), LogGate.getLanguage(), "https://www.accountkit.com/faq" })));
    }
    
    public static ConfirmationFragment newInstance(AccountToken token, LoginStep loginStep, Response result)
    {
      ConfirmationFragment fragment = new ConfirmationFragment();
      // The token goes into the fragment's view-state bundle under ACCOUNT_TOKEN.
      fragment.getViewState().putParcelable(StateKeys.ACCOUNT_TOKEN, token);
      fragment.setLoginStep(loginStep);
      fragment.setResult(result);
      return fragment;
    }
  }
}
