package exam.accountkit.internal;

/**
 * Starts and confirms phone logins. The phone sign-in service is not available here: a login is
 * recorded as the current one and its listener is told that the service could not be reached.
 */
public class PhoneLoginController {
    /**
     * Error code carried by every failure this controller reports.
     */
    public static final int SERVICE_UNAVAILABLE = 503;

    public final PhoneLoginListener listener;
    public NotificationChannel notificationChannel = NotificationChannel.SMS;

    public PhoneLoginController(PhoneLoginListener listener) {
        this.listener = listener;
    }

    public NotificationChannel getNotificationChannel() {
        return notificationChannel;
    }

    public void setNotificationChannel(NotificationChannel channel) {
        this.notificationChannel = channel;
    }

    public void logIn(PhoneNumber phoneNumber, NotificationChannel channel,
            FlowSettings.ResponseType responseType, String initialAuthState) {
        PhoneLoginModel model = new PhoneLoginModel(phoneNumber, channel, responseType, initialAuthState);
        // Recorded before failing so that a later confirmCode finds this login.
        LoginManager.setCurrentLoginModel(model);
        // Every login ends in onError; no path here calls onCodeSent or onSuccess.
        fail("Phone sign-in service is not available");
    }

    public void confirmCode(String code) {
        PhoneLoginModel model = LoginManager.getCurrentLoginModel();
        if (model == null) {
            // With no current login, the code is not stored anywhere.
            fail("No phone login in progress");
            return;
        }
        // The code is kept on the model even though confirming then fails.
        model.confirmationCode = code;
        fail("Phone sign-in service is not available");
    }

    private void fail(String message) {
        // With no listener, failures go unreported.
        if (listener != null) {
            listener.onError(new ErrorEvent(new Origin(SERVICE_UNAVAILABLE, message)));
        }
    }
}
