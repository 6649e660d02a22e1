package exam.accountkit.internal;

/**
 * Supported client feature flags, each with an integer code and an integer value.
 */
public enum FeatureFlag3 {
    // Definitions of supported flags.
    // Each flag has an int code and an int value.
    EMAIL_ENABLED(0, 1),
    /**
     * Codes are distinct, from 0 to 2, and every flag here has value 1.
     */
    PHONE_NUMBER_ENABLED(1, 1),
    CALLBACK_BUTTON_ALTERNATE_TEXT(2, 1);

    public int code;
    public int value;

    FeatureFlag3(int code, int value) {
        this.code = code;
        this.value = value;
    }

    /**
     * @return the flag integer code.
     */
    public int getCode() {
        return code;
    }

    /**
     * @return the flag integer value.
     */
    public int getValue() {
        return value;
    }
}
