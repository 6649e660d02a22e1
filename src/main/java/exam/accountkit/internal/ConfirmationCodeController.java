/*
 * Lets the code entry step's content receive the phone number, delivery channel, entered code and
 * retry flag from its caller.
 */
package exam.accountkit.internal;

/**
 * Content of the code entry step.
 */
public interface ConfirmationCodeController extends ContentController {
    void setPhoneNumber(PhoneNumber phoneNumber);

    void setNotificationChannel(NotificationChannel channel);

    void setConfirmationCode(String code);

    void setRetry(boolean retry);
}
