package exam.accountkit.internal;

/**
 * Receives the events of a phone login. Also keeps a code detected from an incoming SMS until the
 * code entry step can show it.
 */
public abstract class PhoneLoginListener {
    /**
     * Null until an SMS code is detected; it stays set until replaced.
     */
    public String detectedCode;

    public abstract void onCodeSent(PhoneLoginModel loginModel);

    public abstract void onAccountVerified(PhoneLoginModel loginModel);

    public abstract void onSuccess(PhoneLoginModel loginModel);

    public abstract void onCancelled(PhoneLoginModel loginModel);

    public abstract void onError(ErrorEvent event);

    public String getDetectedCode() {
        return detectedCode;
    }

    public void setDetectedCode(String code) {
        this.detectedCode = code;
    }
}
