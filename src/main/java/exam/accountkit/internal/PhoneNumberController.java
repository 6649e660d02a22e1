package exam.accountkit.internal;

/**
 * Content of the phone number step.
 */
public interface PhoneNumberController extends ContentController {
    /**
     * The number to show when the step opens.
     */
    void setInitialPhoneNumber(String phoneNumber);

    void setDefaultCountryCode(String countryCode);

    void setPrefillSource(String source);
}
