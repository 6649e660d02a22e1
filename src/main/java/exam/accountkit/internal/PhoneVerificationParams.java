package exam.accountkit.internal;

/** What a phone number verification is asked with: the number to send the code to. */
public class PhoneVerificationParams {
}
