package exam.accountkit.internal;

/**
 * Base of the account update steps: the host, the update state and request, and the listener and
 * progress part that subclasses create.
 */
public abstract class BaseUpdateController {
    public final ActivityHost host;
    public UpdateListener updateListener;
    public UpdateLoader.Listener updateLoader;
    public UpdateState state;
    public String updateRequest;

    public BaseUpdateController(ActivityHost host) {
        this.host = host;
    }

    public abstract UpdateListener getUpdateListener();

    public abstract UpdateLoader.Listener getUpdateLoader();

    public void setUpdateLoader(UpdateLoader.Listener updateLoader) {
        this.updateLoader = updateLoader;
    }

    public void setState(UpdateState state) {
        this.state = state;
    }

    public void setUpdateRequest(String updateRequest) {
        this.updateRequest = updateRequest;
    }

    /**
     * What kind of update: phone or email, from an explicit request or a prefilled value.
     */
    public static UpdateType getUpdateType(Credential credential, LoginType action, String source) {
        // Null and empty sources both count as not prefilled.
        boolean prefilled = source != null && !source.isEmpty();
        // Only EMAIL selects the email types; any other action, null included, is treated as
        // phone. EMAIL with source "a" gives EMAIL_PREFILLED, PHONE with "" gives PHONE.
        if (action == LoginType.EMAIL) {
            return prefilled ? UpdateType.EMAIL_PREFILLED : UpdateType.EMAIL;
        }
        return prefilled ? UpdateType.PHONE_PREFILLED : UpdateType.PHONE;
    }

    public enum UpdateType {
        PHONE,
        PHONE_PREFILLED,
        EMAIL,
        EMAIL_PREFILLED
    }

    /**
     * The account being updated: its credential, what is updated and where the new value came from.
     */
    public static class UpdateState {
        public final Credential credential;
        public final LoginType updateAction;
        /**
         * Null or empty when the new value was not prefilled, as getUpdateType reads it.
         */
        public final String updateSource;

        public UpdateState(Credential credential, LoginType updateAction, String updateSource) {
            this.credential = credential;
            this.updateAction = updateAction;
            this.updateSource = updateSource;
        }

        public Credential getCredential() {
            return credential;
        }

        public LoginType getUpdateAction() {
            return updateAction;
        }

        public String getUpdateSource() {
            return updateSource;
        }
    }
}
