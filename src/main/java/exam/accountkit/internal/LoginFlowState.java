/*
 * Holds the state of a phone login and turns user actions into screen pushes, pops and login calls
 * on an AccountKitActivity. An SMS send sets the channel, pushes SENDING_CODE and calls logIn at
 * once. A FACEBOOK or VOICE_CALLBACK send pops the current screen and chains an action that
 * returns to SENT_CODE before it logs in. The listener is created lazily as an
 * AccountStatusListener and kept in the inherited listener field. callback is a lazily made
 * BroadcastSubscription that routes a received code either to that listener or straight onto the
 * confirmation screen. writeToParcel adds nothing to what the base class writes.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.accountkit.ui.AccountKitActivity;

public final class LoginFlowState extends LoginFlowBase {
    /**
     * Rebuilds instances through the Parcel constructor, which hands the parcel to the base class.
     */
    public static final Parcelable.Creator<LoginFlowState> CREATOR = new Parcelable.Creator<LoginFlowState>() {
        @Override
        public LoginFlowState createFromParcel(Parcel parcel) {
            return new LoginFlowState(parcel);
        }

        @Override
        public LoginFlowState[] newArray(int i) {
            return new LoginFlowState[i];
        }
    };
    public BroadcastSubscription callback;

    public LoginFlowState(ActivityHost activityHost) {
        super(activityHost);
    }

    public LoginFlowState(Parcel parcel) {
        super(parcel);
    }

    /**
     * Static accessors that the anonymous actions and the subscription below use to reach this
     * instance's methods and fields.
     */
    public static void handleCurrentStateAction(LoginFlowState flowState, AccountKitActivity accountKitActivity) {
        flowState.handleCurrentState(accountKitActivity);
    }

    public static void handleCodeEntryStateAction(LoginFlowState flowState, AccountKitActivity accountKitActivity) {
        flowState.handleCodeEntryState(accountKitActivity);
    }

    public static PhoneLoginListener getListenerFrom(LoginFlowState flowState) {
        return flowState.getStatusListener();
    }

    public static BroadcastSubscription getCallbackOf(LoginFlowState flowState) {
        return flowState.callback;
    }

    /**
     * Returns null when there is no current login model. Otherwise the callback copies that
     * model's number, the configured default country code and the model's prefill source onto a
     * PhoneNumberController, and ignores other screens.
     */
    public final Transitions.StateCallback createPhoneCallback() {
        final PhoneLoginModel loginModel = LoginManager.getCurrentLoginModel();
        final String loginAccount = loginModel != null ? loginModel.getPhoneNumber().toString() : null;
        if (loginAccount != null) {
            return new Transitions.StateCallback() {
                @Override
                public void onStateReady(ContentController state) {
                    if (state instanceof PhoneNumberController) {
                        String accountNumber = loginAccount;
                        PhoneNumberController phoneActivityState = (PhoneNumberController) state;
                        phoneActivityState.setInitialPhoneNumber(accountNumber);
                        phoneActivityState.setDefaultCountryCode(LoginFlowState.this.configuration.getDefaultCountryCode());
                        phoneActivityState.setPrefillSource(loginModel.getPrefillSource());
                    }
                }

                @Override
                public void onStateDone() {
                }
            };
        }
        return null;
    }

    /**
     * Everything is read when the confirmation screen becomes ready, not when the callback is
     * made: the number, the channel and any code the listener has already detected. Nothing is set
     * if there is no current login model then.
     */
    public Transitions.StateCallback createPrefillCallback(final AccountKitActivity accountKitActivity) {
        return new Transitions.StateCallback() {
            @Override
            public void onStateReady(ContentController state) {
                if (state instanceof ConfirmationCodeController) {
                    PhoneLoginModel loggedInAccount = LoginManager.getCurrentLoginModel();
                    if (loggedInAccount == null)
                        return;
                    ((ConfirmationCodeController) state).setPhoneNumber(loggedInAccount.getPhoneNumber());
                    ((ConfirmationCodeController) state).setNotificationChannel(loggedInAccount.getNotificationChannel());
                    ((ConfirmationCodeController) state).setConfirmationCode(LoginFlowState.this.getListener(accountKitActivity).getDetectedCode());
                }
            }

            @Override
            public void onStateDone() {
            }
        };
    }

    /**
     * Casts the inherited listener field; the result is null until getListener has created a
     * listener.
     */
    public final PhoneLoginListener getStatusListener() {
        return (PhoneLoginListener) listener;
    }

    /**
     * The screen is refreshed after reset so that the cleared state is drawn.
     */
    public final void handleCodeEntryState(AccountKitActivity accountKitActivity) {
        ContentController currentUiState = accountKitActivity.getContentController();
        if (currentUiState instanceof ResettableController) {
            ((ResettableController) currentUiState).reset();
            currentUiState.refresh(accountKitActivity);
        }
    }

    /**
     * On the phone number screen it pops and then runs again for the screen underneath. On the
     * confirmation screen it returns to PHONE_NUMBER_INPUT and then resets that screen if it is
     * resettable. Any other screen is left as it is.
     */
    public final void handleCurrentState(final AccountKitActivity accountKitActivity) {
        ContentController currentUiState = accountKitActivity.getContentController();
        if (currentUiState instanceof PhoneNumberController) {
            accountKitActivity.popState(new Transitions.Action() {
                @Override
                public void execute() {
                    handleCurrentStateAction(LoginFlowState.this, accountKitActivity);
                }
            });
        } else if (currentUiState instanceof ConfirmationCodeController) {
            accountKitActivity.returnToState(LoginStep.PHONE_NUMBER_INPUT, new Transitions.Action() {
                @Override
                public void execute() {
                    LoginFlowState.this.handleCodeEntryState(accountKitActivity);
                }
            });
        }
    }

    /**
     * Both methods do nothing if requestPhoneConfirmation never created the subscription.
     */
    public void advanceCallback() {
        if (this.callback != null) {
            this.callback.markDirty();
        }
    }

    public void cancelCallback() {
        if (this.callback != null) {
            this.callback.stop();
        }
    }

    /**
     * The listener is created on first use and bound to the activity passed then; later calls with
     * another activity get that same listener.
     */
    @Override
    public PhoneLoginListener getListener(AccountKitActivity accountKitActivity) {
        if (getStatusListener() == null) {
            listener = new AccountStatusListener(this, accountKitActivity);
        }
        return getStatusListener();
    }

    @Override
    public void handleConfirmAccount(AccountKitActivity accountKitActivity) {
        accountKitActivity.pushState(LoginStep.CONFIRM_ACCOUNT_VERIFIED, null);
    }

    /**
     * True only after the subscription exists and reports itself registered.
     */
    public boolean hasPendingCallback() {
        return this.callback != null && this.callback.isRegistered();
    }

    /**
     * The running login is cancelled before the screens are walked back.
     */
    public void resumeAndHandle(AccountKitActivity accountKitActivity) {
        LoginManager.cancelLogin();
        handleCurrentState(accountKitActivity);
    }

    /**
     * The subscription is created once and reused, but start is called on every request. Nothing
     * happens if BroadcastSubscription reports no support for this context and configuration.
     */
    public void requestPhoneConfirmation(final AccountKitActivity accountKitActivity) {
        if (BroadcastSubscription.isSupported(ContextHolder.getContext(), this.configuration)) {
            if (this.callback == null) {
                this.callback = new BroadcastSubscription() {
                    @Override
                    public void onCodeReceived(String code) {
                        ContentController currentState = accountKitActivity.getContentController();
                        if ((currentState instanceof SendingCodeController) || (currentState instanceof SentCodeController)) {
                            // While the code is being sent or has just been sent, the code is
                            // stored on the listener for createPrefillCallback to read; on the
                            // confirmation screen it is entered directly; on other screens it is
                            // dropped.
                            LoginFlowState.getListenerFrom(LoginFlowState.this).setDetectedCode(code);
                        } else if (currentState instanceof ConfirmationCodeController) {
                            ((ConfirmationCodeController) currentState).setConfirmationCode(code);
                        }
                        // markDirty runs for every received code, whichever branch was taken.
                        LoginFlowState.getCallbackOf(LoginFlowState.this).markDirty();

                    }
                };
            }
            this.callback.start();
        }
    }

    /**
     * Does nothing without a current login model. The channel is set on the controller before the
     * send action is handed to popState.
     */
    public void sendFacebookCode(AccountKitActivity accountKitActivity, PhoneLoginController controller) {
                    PhoneLoginModel loginModel = LoginManager.getCurrentLoginModel();
                    if (loginModel == null) {
                        return;
                    }
                    controller.setNotificationChannel(NotificationChannel.FACEBOOK);
                    // The phone number comes from the current login model, not from the caller.
                    accountKitActivity.popState(new FacebookCodeAction(this, accountKitActivity, controller, loginModel.getPhoneNumber()));
    }


    /**
     * Unlike the FACEBOOK and VOICE_CALLBACK sends, this needs no current login model: it pushes
     * SENDING_CODE over the current screen and logs in at once with the given number.
     */
    public void sendSmsCode(AccountKitActivity accountKitActivity, PhoneLoginController controller, PhoneNumber phoneNumber) {
        controller.setNotificationChannel(NotificationChannel.SMS);
        accountKitActivity.pushState(LoginStep.SENDING_CODE, null);
        controller.logIn(phoneNumber, NotificationChannel.SMS, this.configuration.getResponseType(), this.configuration.getInitialAuthState());
    }

    /**
     * Same shape as sendFacebookCode, but with VOICE_CALLBACK, chaining VoiceCallbackSend and then
     * VoiceCallbackSendStep.
     */
    public void sendVoiceCallback(AccountKitActivity accountKitActivity, PhoneLoginController controller) {
       PhoneLoginModel loginModel = LoginManager.getCurrentLoginModel();
        if (loginModel == null) {
            return;
        }
        controller.setNotificationChannel(NotificationChannel.VOICE_CALLBACK);
        accountKitActivity.popState(new VoiceCallbackSend(this, accountKitActivity, controller, loginModel.getPhoneNumber()));
    }

    public void showErrorCode(AccountKitActivity accountKitActivity, PhoneLoginController controller, String code) {
        accountKitActivity.pushState(LoginStep.VERIFYING_CODE, null);
        controller.confirmCode(code);
    }

    /**
     * The resend screen reuses the phone prefill callback, which is null when there is no current
     * login model.
     */
    public void showResend(AccountKitActivity accountKitActivity) {
        accountKitActivity.pushState(LoginStep.RESEND, createPhoneCallback());
    }

    @Override
    public void handleCodeInput(AccountKitActivity accountKitActivity) {
        accountKitActivity.pushState(LoginStep.CODE_INPUT, null);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
    }
}
