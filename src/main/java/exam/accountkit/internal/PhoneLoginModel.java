package exam.accountkit.internal;

/**
 * The state of one phone login: the number, the channel the code goes by, where the number came
 * from, and once verified the credential, the authorization code and the final auth state.
 */
public class PhoneLoginModel {
    public final PhoneNumber phoneNumber;
    public NotificationChannel notificationChannel;
    public final FlowSettings.ResponseType responseType;
    public final String initialAuthState;
    /**
     * The fields from here on start out null and are filled in as the login proceeds.
     */
    public String prefillSource;
    public Credential accessToken;
    public AuthorizationCode authorizationCode;
    public String finalAuthState;
    public String confirmationCode;

    /**
     * The number, response type and initial auth state stay fixed for the login. The channel can
     * be changed later.
     */
    public PhoneLoginModel(PhoneNumber phoneNumber, NotificationChannel channel,
            FlowSettings.ResponseType responseType, String initialAuthState) {
        this.phoneNumber = phoneNumber;
        this.notificationChannel = channel;
        this.responseType = responseType;
        this.initialAuthState = initialAuthState;
    }

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public NotificationChannel getNotificationChannel() {
        return notificationChannel;
    }

    public String getPrefillSource() {
        return prefillSource;
    }

    public Credential getAccessToken() {
        return accessToken;
    }

    public AuthorizationCode getAuthorizationCode() {
        return authorizationCode;
    }

    public String getFinalAuthState() {
        return finalAuthState;
    }
}
