package exam.accountkit.internal;

/** Request of a phone number verification, as sent to the auth service. */
public final class PhoneVerificationPayload {
    public final PhoneVerificationParams params;

    /**
     * params is kept as given and may be null.
     */
    public PhoneVerificationPayload(PhoneVerificationParams params) {
        this.params = params;
    }
}
