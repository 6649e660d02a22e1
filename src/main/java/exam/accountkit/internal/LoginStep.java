package exam.accountkit.internal;

/**
 * The steps of the phone login flow, in the order they are usually shown.
 */
public enum LoginStep {
    /**
     * Ordinals follow this order; inserting a constant shifts every later ordinal.
     */
    NONE,
    PHONE_NUMBER_INPUT,
    SENDING_CODE,
    SENT_CODE,
    ACCOUNT_VERIFIED,
    CONFIRM_ACCOUNT_VERIFIED,
    CODE_INPUT,
    VERIFYING_CODE,
    VERIFIED,
    RESEND,
    ERROR
}
