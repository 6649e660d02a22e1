/*
 * Holds the user profile nested under the "userProfile" key of an RfSignUp response. Gson fills
 * the private fields by reflection, matching each @SerializedName key. The class has getters and
 * no setters, so its own methods can read values after parsing but cannot change them. IDs, dates,
 * coordinates, pincodes and display names stay as strings; counts and coded values are Integer,
 * flags are Boolean and AppVersion is Double. Every field is a String or wrapper type, so any key
 * the response lacks leaves its field null.
 */
package com.velvitec.smartstudy.repository.pojo.rfsignup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RfSignUpUserProfile {
    @Expose
    @SerializedName("InstituteEmailID")
    private String instituteEmailID;
    /**
     * Integer code with no meaning assigned in this class; a non-integral JSON number such as 1.5
     * makes Gson throw a JsonSyntaxException during parsing, and a missing key gives null.
     */
    @Expose
    @SerializedName("Flag")
    private Integer flag;
    @Expose
    @SerializedName("LicenceKey")
    private String licenceKey;
    @Expose
    @SerializedName("InstituteID")
    private String instituteID;
    @Expose
    @SerializedName("InstituteMobileNo")
    private String instituteMobileNo;

    /**
     * Counts here and below (TotalView, NumberOfLoginTime, QuestionsAskedCount, BlogsShareCount)
     * are Integer, so null means the key was absent, which is distinct from a count of zero.
     */
    @Expose
    @SerializedName("AnswerGivenCount")
    private Integer answerGivenCount;
    @Expose
    @SerializedName("StudentCountryID")
    private String studentCountryID;
    @Expose
    @SerializedName("BoardCode")
    private String boardCode;
    @Expose
    @SerializedName("Gender")
    private String gender;
    @Expose
    @SerializedName("StudentID")
    private String studentID;
    @Expose
    @SerializedName("MediumNameDisp")
    private String mediumNameDisp;
    /**
     * Parsed as a Double, so JSON 1.10 and 1.1 become the same value 1.1, and version strings that
     * differ only by trailing zeros cannot be told apart.
     */
    @Expose
    @SerializedName("AppVersion")
    private Double appVersion;
    /**
     * Kept as a string, so a value such as "0042" keeps its leading zeros and any leading plus
     * sign.
     */
    @Expose
    @SerializedName("Mobile")
    private String mobile;
    /**
     * Read through getEmailVerified; null when absent, so null-check before unboxing.
     */
    @Expose
    @SerializedName("IsEmailVerified")
    private Boolean isEmailVerified;
    /**
     * Date and time values are stored as raw strings from the response with no parsing, so
     * comparing or formatting them needs the caller to parse the server's format.
     */
    @Expose
    @SerializedName("OTPSendDateTime")
    private String oTPSendDateTime;
    /**
     * Paired with LastActivityDateText below: one key carries the raw value and the other a text
     * form, and both are kept as given.
     */
    @Expose
    @SerializedName("LastActivityDate")
    private String lastActivityDate;
    @Expose
    @SerializedName("BoardNameDisp")
    private String boardNameDisp;
    @Expose
    @SerializedName("EA_SectionID")
    private String eASectionID;
    @Expose
    @SerializedName("MotherName")
    private String motherName;
    @Expose
    @SerializedName("MiddleName")
    private String middleName;
    @Expose
    @SerializedName("InstituteCode")
    private String instituteCode;
    @Expose
    @SerializedName("Password")
    private String password;
    @Expose
    @SerializedName("AadharNumber")
    private String aadharNumber;
    @Expose
    @SerializedName("AppSreachIconImagePath")
    private String appSreachIconImagePath;
    @Expose
    @SerializedName("CurrentRollNumber")
    private String currentRollNumber;
    @Expose
    @SerializedName("TotalView")
    private Integer totalView;
    @Expose
    @SerializedName("DOB")
    private String dOB;
    @Expose
    @SerializedName("Address")
    private String address;
    @Expose
    @SerializedName("LastLoginDevice")
    private String lastLoginDevice;
    @Expose
    @SerializedName("InstituteName")
    private String instituteName;
    @Expose
    @SerializedName("SecondaryEmail")
    private String secondaryEmail;
    @Expose
    @SerializedName("Name")
    private String name;
    /**
     * The JSON key is "ActivationDateText" but the field is activationDate, and there is no
     * separate raw activation date, unlike the other date pairs here.
     */
    @Expose
    @SerializedName("ActivationDateText")
    private String activationDate;
    @Expose
    @SerializedName("PartnerKey")
    private String partnerKey;
    @Expose
    @SerializedName("BoardID")
    private String boardID;
    @Expose
    @SerializedName("ClassID")
    private String classID;
    /**
     * An Integer, while the other ID fields in this class are strings, so do not compare it with
     * them without converting.
     */
    @Expose
    @SerializedName("InstituteClientTypeID")
    private Integer instituteClientTypeID;
    @Expose
    @SerializedName("MediumID")
    private String mediumID;
    @Expose
    @SerializedName("MediumCode")
    private String mediumCode;
    @Expose
    @SerializedName("SplashScreenImagePath")
    private String splashScreenImagePath;
    @Expose
    @SerializedName("WhoAreYou")
    private Integer whoAreYou;
    @Expose
    @SerializedName("IsMobileVerified")
    private Boolean isMobileVerified;
    /**
     * Latitude and Longitude are strings; Double.parseDouble throws NullPointerException on null
     * and NumberFormatException on text such as "".
     */
    @Expose
    @SerializedName("Latitude")
    private String latitude;
    @Expose
    @SerializedName("UserEndDate")
    private String userEndDate;
    @Expose
    @SerializedName("ClassNameDisp")
    private String classNameDisp;
    @Expose
    @SerializedName("InstituteContractID")
    private String instituteContractID;
    /**
     * Text form of DOB, kept alongside the raw dOB field; both are returned unchanged.
     */
    @Expose
    @SerializedName("DOBText")
    private String dOBText;
    @Expose
    @SerializedName("UserType")
    private Integer userType;
    @Expose
    @SerializedName("AppIconImagePath")
    private String appIconImagePath;
    @Expose
    @SerializedName("UserDistictID")
    private String userDistictID;
    @Expose
    @SerializedName("CurrentAcademicSessionID")
    private String currentAcademicSessionID;
    @Expose
    @SerializedName("InstituteUserID")
    private String instituteUserID;
    @Expose
    @SerializedName("AppName")
    private String appName;
    @Expose
    @SerializedName("UserID")
    private String userID;
    @Expose
    @SerializedName("InstituteStatus")
    private Integer instituteStatus;
    @Expose
    @SerializedName("City")
    private String city;
    @Expose
    @SerializedName("UserStateID")
    private String userStateID;
    /**
     * PincodeId and Pincode (further below) are separate keys, one an identifier and the other the
     * code as text; neither is derived from the other here.
     */
    @Expose
    @SerializedName("PincodeId")
    private String pincodeId;
    @Expose
    @SerializedName("AppBrandingImagePath")
    private String appBrandingImagePath;
    @Expose
    @SerializedName("CreatedDateTimeText")
    private String createdDateTimeText;
    /**
     * Integer code with a parallel RegViaText string further below; the class does no mapping
     * between them.
     */
    @Expose
    @SerializedName("RegVia")
    private Integer regVia;
    @Expose
    @SerializedName("NumberOfLoginTime")
    private Integer numberOfLoginTime;
    /**
     * Raw value paired with CreatedDateTimeText above; both come straight from their own keys.
     */
    @Expose
    @SerializedName("CreatedDateTime")
    private String createdDateTime;
    @Expose
    @SerializedName("UserCountryID")
    private String userCountryID;
    @Expose
    @SerializedName("EmailID")
    private String emailID;
    /**
     * Held as a string like Mobile, so leading zeros survive; getoTP returns it as received.
     */
    @Expose
    @SerializedName("OTP")
    private String oTP;
    @Expose
    @SerializedName("RegDateText")
    private String regDateText;
    @Expose
    @SerializedName("QuestionsAskedCount")
    private Integer questionsAskedCount;
    @Expose
    @SerializedName("LastActivityDateText")
    private String lastActivityDateText;
    @Expose
    @SerializedName("Pincode")
    private String pincode;
    @Expose
    @SerializedName("StateID")
    private String stateID;
    @Expose
    @SerializedName("RegViaText")
    private String regViaText;
    @Expose
    @SerializedName("DeviceID")
    private String deviceID;
    @Expose
    @SerializedName("RegDate")
    private String regDate;
    @Expose
    @SerializedName("BlogsShareCount")
    private Integer blogsShareCount;
    @Expose
    @SerializedName("UserEndDateText")
    private String userEndDateText;
    @Expose
    @SerializedName("State")
    private String state;
    /**
     * A missing FreeTrialDays is null, not 0, so arithmetic on it must handle null first.
     */
    @Expose
    @SerializedName("FreeTrialDays")
    private Integer freeTrialDays;
    @Expose
    @SerializedName("ProfileImageLink")
    private String profileImageLink;
    @Expose
    @SerializedName("LastName")
    private String lastName;
    @Expose
    @SerializedName("PostPosition")
    private String postPosition;
    @Expose
    @SerializedName("AdmissionNumber")
    private String admissionNumber;

    /**
     * ProfileType and ProfileStatus are Integer codes with no meaning given here; a switch on
     * either throws NullPointerException if the value is null.
     */
    @Expose
    @SerializedName("ProfileType")
    private Integer profileType;
    @Expose
    @SerializedName("Longitude")
    private String longitude;
    @Expose
    @SerializedName("ProfileStatus")
    private Integer profileStatus;

    @Expose
    @SerializedName("Landmark")
    private String landmark;

    /**
     * Each getter returns its field as stored after parsing, with no defaulting, trimming or
     * conversion.
     */
    public String getAadharNumber() {
        return aadharNumber;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public String getAddress()
    {
        return address;
    }

    public String getAdmissionNumber() {
        return admissionNumber;
    }

    public Integer getAnswerGivenCount() {
        return answerGivenCount;
    }

    public String getAppBrandingImagePath() {
        return appBrandingImagePath;
    }

    public String getAppIconImagePath() {
        return appIconImagePath;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppSreachIconImagePath() {
        return appSreachIconImagePath;
    }

    public Double getAppVersion() {
        return appVersion;
    }

    public Integer getBlogsShareCount() {
        return blogsShareCount;
    }

    public String getBoardCode() {
        return boardCode;
    }

    public String getBoardID() {
        return boardID;
    }

    public String getBoardNameDisp() {
        return boardNameDisp;
    }

    public String getCity() {
        return city;
    }

    public String getClassID() {
        return classID;
    }

    public String getClassNameDisp() {
        return classNameDisp;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public String getCreatedDateTimeText() {
        return createdDateTimeText;
    }

    public String getCurrentAcademicSessionID() {
        return currentAcademicSessionID;
    }

    public String getCurrentRollNumber() {
        return currentRollNumber;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getEmailID() {
        return emailID;
    }

    /**
     * Returns the Boolean wrapper; using it directly in an if throws NullPointerException when
     * IsEmailVerified was absent.
     */
    public Boolean getEmailVerified() {
        return isEmailVerified;
    }

    public Integer getFlag() {
        return flag;
    }

    public Integer getFreeTrialDays() {
        return freeTrialDays;
    }

    public String getGender() {
        return gender;
    }

    public Integer getInstituteClientTypeID() {
        return instituteClientTypeID;
    }

    public String getInstituteCode() {
        return instituteCode;
    }

    public String getInstituteContractID() {
        return instituteContractID;
    }

    public String getInstituteEmailID() {
        return instituteEmailID;
    }

    public String getInstituteID() {
        return instituteID;
    }

    public String getInstituteMobileNo() {
        return instituteMobileNo;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public Integer getInstituteStatus() {
        return instituteStatus;
    }

    public String getInstituteUserID() {
        return instituteUserID;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getLastActivityDate() {
        return lastActivityDate;
    }

    public String getLastActivityDateText() {
        return lastActivityDateText;
    }

    public String getLastLoginDevice() {
        return lastLoginDevice;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLicenceKey() {
        return licenceKey;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMediumCode() {
        return mediumCode;
    }

    public String getMediumID() {
        return mediumID;
    }

    public String getMediumNameDisp() {
        return mediumNameDisp;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getMobile() {
        return mobile;
    }

    public Boolean getMobileVerified() {
        return isMobileVerified;
    }

    public String getMotherName() {
        return motherName;
    }

    public String getName() {
        return name;
    }

    public Integer getNumberOfLoginTime() {
        return numberOfLoginTime;
    }

    public String getPartnerKey() {
        return partnerKey;
    }

    public String getPassword() {
        return password;
    }

    public String getPincode() {
        return pincode;
    }

    public String getPincodeId() {
        return pincodeId;
    }

    public String getPostPosition() {
        return postPosition;
    }

    public String getProfileImageLink() {
        return profileImageLink;
    }

    public Integer getProfileStatus() {
        return profileStatus;
    }

    public Integer getProfileType() {
        return profileType;
    }

    public Integer getQuestionsAskedCount() {
        return questionsAskedCount;
    }

    public String getRegDate() {
        return regDate;
    }

    public String getRegDateText() {
        return regDateText;
    }

    public Integer getRegVia() {
        return regVia;
    }

    public String getRegViaText() {
        return regViaText;
    }

    public String getSecondaryEmail() {
        return secondaryEmail;
    }

    public String getSplashScreenImagePath() {
        return splashScreenImagePath;
    }

    public String getState() {
        return state;
    }

    public String getStateID() {
        return stateID;
    }

    public String getStudentCountryID() {
        return studentCountryID;
    }

    public String getStudentID() {
        return studentID;
    }

    public Integer getTotalView() {
        return totalView;
    }

    public String getUserCountryID() {
        return userCountryID;
    }

    public String getUserDistictID() {
        return userDistictID;
    }

    public String getUserEndDate() {
        return userEndDate;
    }

    public String getUserEndDateText() {
        return userEndDateText;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserStateID() {
        return userStateID;
    }

    /**
     * Returns the raw Integer code; unboxing it when UserType was missing throws
     * NullPointerException.
     */
    public Integer getUserType() {
        return userType;
    }

    public Integer getWhoAreYou() {
        return whoAreYou;
    }

    /**
     * Accessor names follow the field names as written, so getdOB, getdOBText, geteASectionID,
     * getoTP and getoTPSendDateTime keep the lowercase letter after "get".
     */
    public String getdOB() {
        return dOB;
    }

    public String getdOBText() {
        return dOBText;
    }

    public String geteASectionID() {
        return eASectionID;
    }

    public String getoTP() {
        return oTP;
    }

    /**
     * Returns the OTP send time string exactly as received, with no parsing or time zone handling.
     */
    public String getoTPSendDateTime() {
        return oTPSendDateTime;
    }


}
