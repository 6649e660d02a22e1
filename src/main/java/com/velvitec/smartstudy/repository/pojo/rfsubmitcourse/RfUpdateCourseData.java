/*
 * Holds one flat record of 84 values that Gson fills from a JSON object and can write back out as
 * JSON. Every private field carries @SerializedName, so Gson reads and writes it under the
 * PascalCase key given there and not under the Java field name. Every field also carries @Expose,
 * so it stays included when Gson is built with excludeFieldsWithoutExposeAnnotation. The getters
 * and setters only read or assign a single field, with no checks, conversion or defaults. A value
 * therefore stays null until JSON or a setter supplies it, no call order is required, and
 * instances share no state.
 */
package com.velvitec.smartstudy.repository.pojo.rfsubmitcourse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so Gson and callers both use the implicit no-arg one, which
 * leaves all 84 fields null. Because every field is a boxed or reference type (String, Integer,
 * Double, Boolean, Object), a key absent from the JSON stays null rather than becoming 0 or false.
 * Gson's reflective reading skips JSON keys that match no annotation here, so extra keys in a
 * payload are ignored without error.
 */
public class RfUpdateCourseData {

    /**
     * For String fields such as this one, Gson's string adapter also accepts a bare JSON number or
     * boolean and stores its text. For example, an unquoted 1234 arrives as the String "1234".
     * JSON null or a missing key leaves the field null.
     */
    @SerializedName("AadharNumber")
    @Expose
    private String aadharNumber;
    /**
     * The Java name and the JSON key differ here: this field is read from and written under
     * "ActivationDateText". Code that builds or searches the JSON for an "ActivationDate" key will
     * not find this value. Gson rejects a class in which two fields share one serialized name, so
     * a new field must not reuse this key.
     */
    @SerializedName("ActivationDateText")
    @Expose
    private String activationDate;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("AdmissionNumber")
    @Expose
    private String admissionNumber;
    /**
     * Gson reads Integer fields as whole numbers. A fractional JSON value such as 2.5 fails
     * deserialization with JsonSyntaxException rather than being truncated to 2. A value outside
     * int range, such as 3000000000, fails the same way.
     */
    @SerializedName("AnswerGivenCount")
    @Expose
    private Integer answerGivenCount;
    @SerializedName("AppBrandingImagePath")
    @Expose
    private String appBrandingImagePath;
    @SerializedName("AppIconImagePath")
    @Expose
    private String appIconImagePath;
    @SerializedName("AppName")
    @Expose
    private String appName;
    /**
     * The Java name and the key use the same spelling, "AppSreachIconImagePath". Renaming the
     * field alone changes nothing in the JSON; only the annotation value sets the key.
     */
    @SerializedName("AppSreachIconImagePath")
    @Expose
    private String appSreachIconImagePath;
    /**
     * Stored as a Double, so the JSON text is not kept. A version written as 1.10 reads back as
     * 1.1 and compares equal to 1.1. A whole value such as 2 is written back out as 2.0 when
     * serialized.
     */
    @SerializedName("AppVersion")
    @Expose
    private Double appVersion;
    @SerializedName("BlogsShareCount")
    @Expose
    private Integer blogsShareCount;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value. A string stays a
     * String, a number such as 5 becomes the Double 5.0, an object becomes a map and an array
     * becomes a list. Callers must check the runtime type before casting.
     */
    @SerializedName("BoardCode")
    @Expose
    private Object boardCode;
    /**
     * IDs in this class are Strings, so values like "007" keep their leading zeros. An unquoted 7
     * in the JSON arrives as "7", so the same ID may compare unequal depending on how it was sent.
     */
    @SerializedName("BoardID")
    @Expose
    private String boardID;
    @SerializedName("BoardNameDisp")
    @Expose
    private String boardNameDisp;
    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("ClassID")
    @Expose
    private String classID;
    @SerializedName("ClassNameDisp")
    @Expose
    private String classNameDisp;
    @SerializedName("CurrentAcademicSessionID")
    @Expose
    private String currentAcademicSessionID;
    @SerializedName("CurrentRollNumber")
    @Expose
    private String currentRollNumber;
    /**
     * Gson matches this field by the annotation key "DOB", so the unusual lowercase-then-uppercase
     * field name does not affect the JSON. The getter and setter, getDOB and setDOB, are not
     * consulted by Gson at all.
     */
    @SerializedName("DOB")
    @Expose
    private String dOB;
    /**
     * This value is independent of dOB. Setting one never updates the other, so the two can
     * disagree if only one is assigned.
     */
    @SerializedName("DOBText")
    @Expose
    private String dOBText;
    @SerializedName("DeviceID")
    @Expose
    private String deviceID;
    /**
     * The JSON key carries an underscore, "EA_SectionID", that the field name drops. Only the
     * annotation value determines which key is read and written.
     */
    @SerializedName("EA_SectionID")
    @Expose
    private String eASectionID;
    @SerializedName("EmailID")
    @Expose
    private String emailID;
    /**
     * A boxed Integer, so null means the key was absent or null. This is distinct from an explicit
     * 0 in the payload.
     */
    @SerializedName("Flag")
    @Expose
    private Integer flag;
    /**
     * A missing key leaves this null, not 0. Arithmetic on the unboxed value throws
     * NullPointerException in that case.
     */
    @SerializedName("FreeTrialDays")
    @Expose
    private Integer freeTrialDays;
    @SerializedName("Gender")
    @Expose
    private String gender;
    @SerializedName("InstituteClientTypeID")
    @Expose
    private Integer instituteClientTypeID;
    @SerializedName("InstituteCode")
    @Expose
    private String instituteCode;
    @SerializedName("InstituteContractID")
    @Expose
    private String instituteContractID;
    @SerializedName("InstituteEmailID")
    @Expose
    private String instituteEmailID;
    @SerializedName("InstituteID")
    @Expose
    private String instituteID;
    @SerializedName("InstituteMobileNo")
    @Expose
    private String instituteMobileNo;
    @SerializedName("InstituteName")
    @Expose
    private String instituteName;
    @SerializedName("InstituteStatus")
    @Expose
    private Integer instituteStatus;
    @SerializedName("InstituteUserID")
    @Expose
    private String instituteUserID;
    /**
     * A boxed Boolean has three states: null when the key is missing or null, otherwise true or
     * false. Gson also accepts a JSON string here and parses it with Boolean.parseBoolean. That
     * means "TRUE" and "true" give true, and any other text, such as "yes", gives false.
     */
    @SerializedName("IsEmailVerified")
    @Expose
    private Boolean isEmailVerified;
    /**
     * Independent of isEmailVerified. Each flag is read from its own key and may be null while the
     * other holds a value.
     */
    @SerializedName("IsMobileVerified")
    @Expose
    private Boolean isMobileVerified;
    @SerializedName("Landmark")
    @Expose
    private String landmark;
    /**
     * The raw and Text variants of this date are separate Strings. Nothing here derives one from
     * the other or checks that they match.
     */
    @SerializedName("LastActivityDate")
    @Expose
    private String lastActivityDate;
    @SerializedName("LastActivityDateText")
    @Expose
    private String lastActivityDateText;
    @SerializedName("LastLoginDevice")
    @Expose
    private String lastLoginDevice;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    /**
     * Held as text, so no numeric parsing happens here. An unquoted JSON number like 12.5 arrives
     * as the String "12.5", and callers must parse it themselves.
     */
    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("LicenceKey")
    @Expose
    private String licenceKey;
    /**
     * Like latitude, this holds text. An empty string or null is stored as given, with no range
     * check.
     */
    @SerializedName("Longitude")
    @Expose
    private String longitude;
    /**
     * Typed as Object, like boardCode. Its runtime type can change from one payload to the next,
     * for example a String in one and a Double in another.
     */
    @SerializedName("MediumCode")
    @Expose
    private Object mediumCode;
    @SerializedName("MediumID")
    @Expose
    private String mediumID;
    @SerializedName("MediumNameDisp")
    @Expose
    private String mediumNameDisp;
    @SerializedName("MiddleName")
    @Expose
    private String middleName;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("MotherName")
    @Expose
    private String motherName;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * Gson's Integer adapter parses this count. A value above 2147483647 in the JSON fails
     * deserialization instead of wrapping.
     */
    @SerializedName("NumberOfLoginTime")
    @Expose
    private Integer numberOfLoginTime;
    /**
     * A plain String: an unquoted numeric value such as 4821 arrives as "4821". Any leading zeros
     * are kept only if the JSON sent it quoted.
     */
    @SerializedName("OTP")
    @Expose
    private String oTP;
    @SerializedName("OTPSendDateTime")
    @Expose
    private String oTPSendDateTime;
    @SerializedName("PartnerKey")
    @Expose
    private String partnerKey;
    /**
     * Typed as Object, so a JSON string stays a String, but a number or object arrives as a Double
     * or a map. Callers of getPassword must check the type before treating it as text.
     */
    @SerializedName("Password")
    @Expose
    private Object password;
    @SerializedName("Pincode")
    @Expose
    private String pincode;
    @SerializedName("PincodeId")
    @Expose
    private String pincodeId;
    /**
     * Stored as text even if the JSON sends a number. An unquoted 3 arrives as "3", so comparing
     * it with an int requires parsing.
     */
    @SerializedName("PostPosition")
    @Expose
    private String postPosition;
    @SerializedName("ProfileImageLink")
    @Expose
    private String profileImageLink;
    /**
     * Held as a raw Integer code. The class attaches no meaning to its values and accepts any int,
     * including negatives.
     */
    @SerializedName("ProfileStatus")
    @Expose
    private Integer profileStatus;
    @SerializedName("ProfileType")
    @Expose
    private Integer profileType;
    @SerializedName("QuestionsAskedCount")
    @Expose
    private Integer questionsAskedCount;
    /**
     * The raw and Text forms of this date are two unrelated fields. A setter on one leaves the
     * other as it was.
     */
    @SerializedName("RegDate")
    @Expose
    private String regDate;
    @SerializedName("RegDateText")
    @Expose
    private String regDateText;
    /**
     * This Integer code sits beside a separate regViaText String. The class does not keep them in
     * step, so both must be set if both are to change.
     */
    @SerializedName("RegVia")
    @Expose
    private Integer regVia;
    @SerializedName("RegViaText")
    @Expose
    private String regViaText;
    @SerializedName("SecondaryEmail")
    @Expose
    private String secondaryEmail;
    @SerializedName("SplashScreenImagePath")
    @Expose
    private String splashScreenImagePath;
    @SerializedName("State")
    @Expose
    private String state;
    @SerializedName("StateID")
    @Expose
    private String stateID;
    @SerializedName("StudentCountryID")
    @Expose
    private String studentCountryID;
    @SerializedName("StudentID")
    @Expose
    private String studentID;
    /**
     * A count held as Integer. Gson rejects fractional input like 10.0? No: 10.0 equals its int
     * value, so Gson accepts it as 10, while 10.5 fails.
     */
    @SerializedName("TotalView")
    @Expose
    private Integer totalView;
    @SerializedName("UserCountryID")
    @Expose
    private String userCountryID;
    /**
     * The key keeps the same spelling as the field, "UserDistictID". Changing either the field
     * name or the key would alter what Gson reads.
     */
    @SerializedName("UserDistictID")
    @Expose
    private String userDistictID;
    /**
     * Like the other dates here, this is an unparsed String. Ordering two such values by string
     * comparison depends on the server's text format, which this class does not fix.
     */
    @SerializedName("UserEndDate")
    @Expose
    private String userEndDate;
    @SerializedName("UserEndDateText")
    @Expose
    private String userEndDateText;
    @SerializedName("UserID")
    @Expose
    private String userID;
    @SerializedName("UserStateID")
    @Expose
    private String userStateID;
    /**
     * A raw Integer code. Nothing here restricts it to particular values, and null means the key
     * was absent.
     */
    @SerializedName("UserType")
    @Expose
    private Integer userType;
    /**
     * The last of the 84 fields. Like all the others, it is read and written only through its
     * annotated key, "WhoAreYou".
     */
    @SerializedName("WhoAreYou")
    @Expose
    private Integer whoAreYou;

    /**
     * 
     * @return
     *     The aadharNumber
     */
    public String getAadharNumber() {
        // Every getter here returns the field exactly as stored, with no default. It yields null
        // when the JSON lacked the key or a setter stored null.
        return aadharNumber;
    }

    /**
     * 
     * @return
     *     The activationDate
     */
    public String getActivationDate() {
        // Returns the value Gson read from the "ActivationDateText" key. The getter's name follows
        // the field, not the key.
        return activationDate;
    }

    /**
     * 
     * @return
     *     The address
     */
    public String getAddress() {
        return address;
    }

    /**
     * 
     * @return
     *     The admissionNumber
     */
    public String getAdmissionNumber() {
        return admissionNumber;
    }

    /**
     * 
     * @return
     *     The answerGivenCount
     */
    public Integer getAnswerGivenCount() {
        return answerGivenCount;
    }

    /**
     * 
     * @return
     *     The appBrandingImagePath
     */
    public String getAppBrandingImagePath() {
        return appBrandingImagePath;
    }

    /**
     * 
     * @return
     *     The appIconImagePath
     */
    public String getAppIconImagePath() {
        return appIconImagePath;
    }

    /**
     * 
     * @return
     *     The appName
     */
    public String getAppName() {
        return appName;
    }

    /**
     * 
     * @return
     *     The appSreachIconImagePath
     */
    public String getAppSreachIconImagePath() {
        return appSreachIconImagePath;
    }

    /**
     * 
     * @return
     *     The appVersion
     */
    public Double getAppVersion() {
        // Returns a boxed Double. Assigning it to a double unboxes it and throws
        // NullPointerException when the key was absent.
        return appVersion;
    }

    /**
     * 
     * @return
     *     The blogsShareCount
     */
    public Integer getBlogsShareCount() {
        return blogsShareCount;
    }

    /**
     * 
     * @return
     *     The boardCode
     */
    public Object getBoardCode() {
        // The runtime type depends on the payload. For example, a JSON 12 gives the Double 12.0,
        // so an instanceof String check would be false.
        return boardCode;
    }

    /**
     * 
     * @return
     *     The boardID
     */
    public String getBoardID() {
        return boardID;
    }

    /**
     * 
     * @return
     *     The boardNameDisp
     */
    public String getBoardNameDisp() {
        return boardNameDisp;
    }

    /**
     * 
     * @return
     *     The city
     */
    public String getCity() {
        return city;
    }

    /**
     * 
     * @return
     *     The classID
     */
    public String getClassID() {
        return classID;
    }

    /**
     * 
     * @return
     *     The classNameDisp
     */
    public String getClassNameDisp() {
        return classNameDisp;
    }

    /**
     * 
     * @return
     *     The currentAcademicSessionID
     */
    public String getCurrentAcademicSessionID() {
        return currentAcademicSessionID;
    }

    /**
     * 
     * @return
     *     The currentRollNumber
     */
    public String getCurrentRollNumber() {
        return currentRollNumber;
    }

    /**
     * 
     * @return
     *     The dOB
     */
    public String getDOB() {
        // Gson works on fields, not accessors. Renaming this getter leaves the JSON key "DOB"
        // unchanged.
        return dOB;
    }

    /**
     * 
     * @return
     *     The dOBText
     */
    public String getDOBText() {
        return dOBText;
    }

    /**
     * 
     * @return
     *     The deviceID
     */
    public String getDeviceID() {
        return deviceID;
    }

    /**
     * 
     * @return
     *     The eASectionID
     */
    public String getEASectionID() {
        return eASectionID;
    }

    /**
     * 
     * @return
     *     The emailID
     */
    public String getEmailID() {
        return emailID;
    }

    /**
     * 
     * @return
     *     The flag
     */
    public Integer getFlag() {
        // Returns null when no Flag key was present. Comparing with == against an int unboxes it
        // and throws in that case.
        return flag;
    }

    /**
     * 
     * @return
     *     The freeTrialDays
     */
    public Integer getFreeTrialDays() {
        return freeTrialDays;
    }

    /**
     * 
     * @return
     *     The gender
     */
    public String getGender() {
        return gender;
    }

    /**
     * 
     * @return
     *     The instituteClientTypeID
     */
    public Integer getInstituteClientTypeID() {
        return instituteClientTypeID;
    }

    /**
     * 
     * @return
     *     The instituteCode
     */
    public String getInstituteCode() {
        return instituteCode;
    }

    /**
     * 
     * @return
     *     The instituteContractID
     */
    public String getInstituteContractID() {
        return instituteContractID;
    }

    /**
     * 
     * @return
     *     The instituteEmailID
     */
    public String getInstituteEmailID() {
        return instituteEmailID;
    }

    /**
     * 
     * @return
     *     The instituteID
     */
    public String getInstituteID() {
        return instituteID;
    }

    /**
     * 
     * @return
     *     The instituteMobileNo
     */
    public String getInstituteMobileNo() {
        return instituteMobileNo;
    }

    /**
     * 
     * @return
     *     The instituteName
     */
    public String getInstituteName() {
        return instituteName;
    }

    /**
     * 
     * @return
     *     The instituteStatus
     */
    public Integer getInstituteStatus() {
        return instituteStatus;
    }

    /**
     * 
     * @return
     *     The instituteUserID
     */
    public String getInstituteUserID() {
        return instituteUserID;
    }

    /**
     * 
     * @return
     *     The isEmailVerified
     */
    public Boolean getIsEmailVerified() {
        // Using this result directly in an if condition unboxes it and throws NullPointerException
        // when it is null. Boolean.TRUE.equals on the result yields false for null instead.
        return isEmailVerified;
    }

    /**
     * 
     * @return
     *     The isMobileVerified
     */
    public Boolean getIsMobileVerified() {
        // Same three-state Boolean as getIsEmailVerified. Null, true and false are all possible
        // results.
        return isMobileVerified;
    }

    /**
     * 
     * @return
     *     The landmark
     */
    public String getLandmark() {
        return landmark;
    }

    /**
     * 
     * @return
     *     The lastActivityDate
     */
    public String getLastActivityDate() {
        return lastActivityDate;
    }

    /**
     * 
     * @return
     *     The lastActivityDateText
     */
    public String getLastActivityDateText() {
        return lastActivityDateText;
    }

    /**
     * 
     * @return
     *     The lastLoginDevice
     */
    public String getLastLoginDevice() {
        return lastLoginDevice;
    }

    /**
     * 
     * @return
     *     The lastName
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * 
     * @return
     *     The latitude
     */
    public String getLatitude() {
        return latitude;
    }

    /**
     * 
     * @return
     *     The licenceKey
     */
    public String getLicenceKey() {
        return licenceKey;
    }

    /**
     * 
     * @return
     *     The longitude
     */
    public String getLongitude() {
        return longitude;
    }

    /**
     * 
     * @return
     *     The mediumCode
     */
    public Object getMediumCode() {
        // As with getBoardCode, the caller receives whatever type Gson chose for the JSON value,
        // such as String, Double, map or list.
        return mediumCode;
    }

    /**
     * 
     * @return
     *     The mediumID
     */
    public String getMediumID() {
        return mediumID;
    }

    /**
     * 
     * @return
     *     The mediumNameDisp
     */
    public String getMediumNameDisp() {
        return mediumNameDisp;
    }

    /**
     * 
     * @return
     *     The middleName
     */
    public String getMiddleName() {
        return middleName;
    }

    /**
     * 
     * @return
     *     The mobile
     */
    public String getMobile() {
        return mobile;
    }

    /**
     * 
     * @return
     *     The motherName
     */
    public String getMotherName() {
        return motherName;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @return
     *     The numberOfLoginTime
     */
    public Integer getNumberOfLoginTime() {
        return numberOfLoginTime;
    }

    /**
     * 
     * @return
     *     The oTP
     */
    public String getOTP() {
        // Returns the stored text unchanged. A numeric OTP sent unquoted comes back as its digit
        // string.
        return oTP;
    }

    /**
     * 
     * @return
     *     The oTPSendDateTime
     */
    public String getOTPSendDateTime() {
        return oTPSendDateTime;
    }

    /**
     * 
     * @return
     *     The partnerKey
     */
    public String getPartnerKey() {
        return partnerKey;
    }

    /**
     * 
     * @return
     *     The password
     */
    public Object getPassword() {
        // Returns Object, so callers must cast. The cast to String fails with ClassCastException
        // when the payload held a number or object.
        return password;
    }

    /**
     * 
     * @return
     *     The pincode
     */
    public String getPincode() {
        return pincode;
    }

    /**
     * 
     * @return
     *     The pincodeId
     */
    public String getPincodeId() {
        return pincodeId;
    }

    /**
     * 
     * @return
     *     The postPosition
     */
    public String getPostPosition() {
        return postPosition;
    }

    /**
     * 
     * @return
     *     The profileImageLink
     */
    public String getProfileImageLink() {
        return profileImageLink;
    }

    /**
     * 
     * @return
     *     The profileStatus
     */
    public Integer getProfileStatus() {
        return profileStatus;
    }

    /**
     * 
     * @return
     *     The profileType
     */
    public Integer getProfileType() {
        return profileType;
    }

    /**
     * 
     * @return
     *     The questionsAskedCount
     */
    public Integer getQuestionsAskedCount() {
        return questionsAskedCount;
    }

    /**
     * 
     * @return
     *     The regDate
     */
    public String getRegDate() {
        return regDate;
    }

    /**
     * 
     * @return
     *     The regDateText
     */
    public String getRegDateText() {
        return regDateText;
    }

    /**
     * 
     * @return
     *     The regVia
     */
    public Integer getRegVia() {
        // Returns only the Integer code. The matching text lives in regViaText and is read
        // separately.
        return regVia;
    }

    /**
     * 
     * @return
     *     The regViaText
     */
    public String getRegViaText() {
        return regViaText;
    }

    /**
     * 
     * @return
     *     The secondaryEmail
     */
    public String getSecondaryEmail() {
        return secondaryEmail;
    }

    /**
     * 
     * @return
     *     The splashScreenImagePath
     */
    public String getSplashScreenImagePath() {
        return splashScreenImagePath;
    }

    /**
     * 
     * @return
     *     The state
     */
    public String getState() {
        return state;
    }

    /**
     * 
     * @return
     *     The stateID
     */
    public String getStateID() {
        return stateID;
    }

    /**
     * 
     * @return
     *     The studentCountryID
     */
    public String getStudentCountryID() {
        return studentCountryID;
    }

    /**
     * 
     * @return
     *     The studentID
     */
    public String getStudentID() {
        return studentID;
    }

    /**
     * 
     * @return
     *     The totalView
     */
    public Integer getTotalView() {
        return totalView;
    }

    /**
     * 
     * @return
     *     The userCountryID
     */
    public String getUserCountryID() {
        return userCountryID;
    }

    /**
     * 
     * @return
     *     The userDistictID
     */
    public String getUserDistictID() {
        return userDistictID;
    }

    /**
     * 
     * @return
     *     The userEndDate
     */
    public String getUserEndDate() {
        return userEndDate;
    }

    /**
     * 
     * @return
     *     The userEndDateText
     */
    public String getUserEndDateText() {
        return userEndDateText;
    }

    /**
     * 
     * @return
     *     The userID
     */
    public String getUserID() {
        return userID;
    }

    /**
     * 
     * @return
     *     The userStateID
     */
    public String getUserStateID() {
        return userStateID;
    }

    /**
     * 
     * @return
     *     The userType
     */
    public Integer getUserType() {
        return userType;
    }

    /**
     * 
     * @return
     *     The whoAreYou
     */
    public Integer getWhoAreYou() {
        // Returns the raw Integer code. Null means the WhoAreYou key was missing or null.
        return whoAreYou;
    }

    /**
     * 
     * @param aadharNumber
     *     The AadharNumber
     */
    public void setAadharNumber(String aadharNumber) {
        // Every setter here assigns directly, with no trimming or validation. Passing null clears
        // the value, and Gson's default serialization then omits the key altogether unless
        // serializeNulls is enabled.
        this.aadharNumber = aadharNumber;
    }

    /**
     * 
     * @param activationDate
     *     The ActivationDateText
     */
    public void setActivationDate(String activationDate) {
        // Assigns the field that Gson writes under "ActivationDateText". Serializing after this
        // call emits that key, not "ActivationDate".
        this.activationDate = activationDate;
    }

    /**
     * 
     * @param address
     *     The Address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * 
     * @param admissionNumber
     *     The AdmissionNumber
     */
    public void setAdmissionNumber(String admissionNumber) {
        this.admissionNumber = admissionNumber;
    }

    /**
     * 
     * @param answerGivenCount
     *     The AnswerGivenCount
     */
    public void setAnswerGivenCount(Integer answerGivenCount) {
        this.answerGivenCount = answerGivenCount;
    }

    /**
     * 
     * @param appBrandingImagePath
     *     The AppBrandingImagePath
     */
    public void setAppBrandingImagePath(String appBrandingImagePath) {
        this.appBrandingImagePath = appBrandingImagePath;
    }

    /**
     * 
     * @param appIconImagePath
     *     The AppIconImagePath
     */
    public void setAppIconImagePath(String appIconImagePath) {
        this.appIconImagePath = appIconImagePath;
    }

    /**
     * 
     * @param appName
     *     The AppName
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * 
     * @param appSreachIconImagePath
     *     The AppSreachIconImagePath
     */
    public void setAppSreachIconImagePath(String appSreachIconImagePath) {
        this.appSreachIconImagePath = appSreachIconImagePath;
    }

    /**
     * 
     * @param appVersion
     *     The AppVersion
     */
    public void setAppVersion(Double appVersion) {
        // Accepts any Double, including null, negative values and NaN. Gson's default
        // serialization rejects NaN and infinities with IllegalArgumentException when writing.
        this.appVersion = appVersion;
    }

    /**
     * 
     * @param blogsShareCount
     *     The BlogsShareCount
     */
    public void setBlogsShareCount(Integer blogsShareCount) {
        this.blogsShareCount = blogsShareCount;
    }

    /**
     * 
     * @param boardCode
     *     The BoardCode
     */
    public void setBoardCode(Object boardCode) {
        // Accepts any object. When serializing, Gson writes it using its runtime type, so a Map
        // becomes a JSON object and the Double 5.0 is written as 5.0.
        this.boardCode = boardCode;
    }

    /**
     * 
     * @param boardID
     *     The BoardID
     */
    public void setBoardID(String boardID) {
        this.boardID = boardID;
    }

    /**
     * 
     * @param boardNameDisp
     *     The BoardNameDisp
     */
    public void setBoardNameDisp(String boardNameDisp) {
        this.boardNameDisp = boardNameDisp;
    }

    /**
     * 
     * @param city
     *     The City
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * 
     * @param classID
     *     The ClassID
     */
    public void setClassID(String classID) {
        this.classID = classID;
    }

    /**
     * 
     * @param classNameDisp
     *     The ClassNameDisp
     */
    public void setClassNameDisp(String classNameDisp) {
        this.classNameDisp = classNameDisp;
    }

    /**
     * 
     * @param currentAcademicSessionID
     *     The CurrentAcademicSessionID
     */
    public void setCurrentAcademicSessionID(String currentAcademicSessionID) {
        this.currentAcademicSessionID = currentAcademicSessionID;
    }

    /**
     * 
     * @param currentRollNumber
     *     The CurrentRollNumber
     */
    public void setCurrentRollNumber(String currentRollNumber) {
        this.currentRollNumber = currentRollNumber;
    }

    /**
     * 
     * @param dOB
     *     The DOB
     */
    public void setDOB(String dOB) {
        // Changes only dOB; dOBText keeps its old value.
        this.dOB = dOB;
    }

    /**
     * 
     * @param dOBText
     *     The DOBText
     */
    public void setDOBText(String dOBText) {
        this.dOBText = dOBText;
    }

    /**
     * 
     * @param deviceID
     *     The DeviceID
     */
    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    /**
     * 
     * @param eASectionID
     *     The EA_SectionID
     */
    public void setEASectionID(String eASectionID) {
        // The value is serialized under "EA_SectionID", the underscore key from the annotation.
        this.eASectionID = eASectionID;
    }

    /**
     * 
     * @param emailID
     *     The EmailID
     */
    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    /**
     * 
     * @param flag
     *     The Flag
     */
    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    /**
     * 
     * @param freeTrialDays
     *     The FreeTrialDays
     */
    public void setFreeTrialDays(Integer freeTrialDays) {
        this.freeTrialDays = freeTrialDays;
    }

    /**
     * 
     * @param gender
     *     The Gender
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * 
     * @param instituteClientTypeID
     *     The InstituteClientTypeID
     */
    public void setInstituteClientTypeID(Integer instituteClientTypeID) {
        this.instituteClientTypeID = instituteClientTypeID;
    }

    /**
     * 
     * @param instituteCode
     *     The InstituteCode
     */
    public void setInstituteCode(String instituteCode) {
        this.instituteCode = instituteCode;
    }

    /**
     * 
     * @param instituteContractID
     *     The InstituteContractID
     */
    public void setInstituteContractID(String instituteContractID) {
        this.instituteContractID = instituteContractID;
    }

    /**
     * 
     * @param instituteEmailID
     *     The InstituteEmailID
     */
    public void setInstituteEmailID(String instituteEmailID) {
        this.instituteEmailID = instituteEmailID;
    }

    /**
     * 
     * @param instituteID
     *     The InstituteID
     */
    public void setInstituteID(String instituteID) {
        this.instituteID = instituteID;
    }

    /**
     * 
     * @param instituteMobileNo
     *     The InstituteMobileNo
     */
    public void setInstituteMobileNo(String instituteMobileNo) {
        this.instituteMobileNo = instituteMobileNo;
    }

    /**
     * 
     * @param instituteName
     *     The InstituteName
     */
    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }

    /**
     * 
     * @param instituteStatus
     *     The InstituteStatus
     */
    public void setInstituteStatus(Integer instituteStatus) {
        this.instituteStatus = instituteStatus;
    }

    /**
     * 
     * @param instituteUserID
     *     The InstituteUserID
     */
    public void setInstituteUserID(String instituteUserID) {
        this.instituteUserID = instituteUserID;
    }

    /**
     * 
     * @param isEmailVerified
     *     The IsEmailVerified
     */
    public void setIsEmailVerified(Boolean isEmailVerified) {
        // Gson writes true or false as a JSON literal. A null here drops the key under default
        // settings.
        this.isEmailVerified = isEmailVerified;
    }

    /**
     * 
     * @param isMobileVerified
     *     The IsMobileVerified
     */
    public void setIsMobileVerified(Boolean isMobileVerified) {
        this.isMobileVerified = isMobileVerified;
    }

    /**
     * 
     * @param landmark
     *     The Landmark
     */
    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    /**
     * 
     * @param lastActivityDate
     *     The LastActivityDate
     */
    public void setLastActivityDate(String lastActivityDate) {
        this.lastActivityDate = lastActivityDate;
    }

    /**
     * 
     * @param lastActivityDateText
     *     The LastActivityDateText
     */
    public void setLastActivityDateText(String lastActivityDateText) {
        this.lastActivityDateText = lastActivityDateText;
    }

    /**
     * 
     * @param lastLoginDevice
     *     The LastLoginDevice
     */
    public void setLastLoginDevice(String lastLoginDevice) {
        this.lastLoginDevice = lastLoginDevice;
    }

    /**
     * 
     * @param lastName
     *     The LastName
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * 
     * @param latitude
     *     The Latitude
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * 
     * @param licenceKey
     *     The LicenceKey
     */
    public void setLicenceKey(String licenceKey) {
        this.licenceKey = licenceKey;
    }

    /**
     * 
     * @param longitude
     *     The Longitude
     */
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * 
     * @param mediumCode
     *     The MediumCode
     */
    public void setMediumCode(Object mediumCode) {
        // Like setBoardCode, this takes any type, and Gson serializes the object by its runtime
        // type.
        this.mediumCode = mediumCode;
    }

    /**
     * 
     * @param mediumID
     *     The MediumID
     */
    public void setMediumID(String mediumID) {
        this.mediumID = mediumID;
    }

    /**
     * 
     * @param mediumNameDisp
     *     The MediumNameDisp
     */
    public void setMediumNameDisp(String mediumNameDisp) {
        this.mediumNameDisp = mediumNameDisp;
    }

    /**
     * 
     * @param middleName
     *     The MiddleName
     */
    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    /**
     * 
     * @param mobile
     *     The Mobile
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * 
     * @param motherName
     *     The MotherName
     */
    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    /**
     * 
     * @param name
     *     The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @param numberOfLoginTime
     *     The NumberOfLoginTime
     */
    public void setNumberOfLoginTime(Integer numberOfLoginTime) {
        this.numberOfLoginTime = numberOfLoginTime;
    }

    /**
     * 
     * @param oTP
     *     The OTP
     */
    public void setOTP(String oTP) {
        this.oTP = oTP;
    }

    /**
     * 
     * @param oTPSendDateTime
     *     The OTPSendDateTime
     */
    public void setOTPSendDateTime(String oTPSendDateTime) {
        this.oTPSendDateTime = oTPSendDateTime;
    }

    /**
     * 
     * @param partnerKey
     *     The PartnerKey
     */
    public void setPartnerKey(String partnerKey) {
        this.partnerKey = partnerKey;
    }

    /**
     * 
     * @param password
     *     The Password
     */
    public void setPassword(Object password) {
        // Stores any object. Gson writes a String as a JSON string, while a number or map is
        // written as a JSON number or object instead.
        this.password = password;
    }

    /**
     * 
     * @param pincode
     *     The Pincode
     */
    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    /**
     * 
     * @param pincodeId
     *     The PincodeId
     */
    public void setPincodeId(String pincodeId) {
        this.pincodeId = pincodeId;
    }

    /**
     * 
     * @param postPosition
     *     The PostPosition
     */
    public void setPostPosition(String postPosition) {
        this.postPosition = postPosition;
    }

    /**
     * 
     * @param profileImageLink
     *     The ProfileImageLink
     */
    public void setProfileImageLink(String profileImageLink) {
        this.profileImageLink = profileImageLink;
    }

    /**
     * 
     * @param profileStatus
     *     The ProfileStatus
     */
    public void setProfileStatus(Integer profileStatus) {
        this.profileStatus = profileStatus;
    }

    /**
     * 
     * @param profileType
     *     The ProfileType
     */
    public void setProfileType(Integer profileType) {
        this.profileType = profileType;
    }

    /**
     * 
     * @param questionsAskedCount
     *     The QuestionsAskedCount
     */
    public void setQuestionsAskedCount(Integer questionsAskedCount) {
        this.questionsAskedCount = questionsAskedCount;
    }

    /**
     * 
     * @param regDate
     *     The RegDate
     */
    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    /**
     * 
     * @param regDateText
     *     The RegDateText
     */
    public void setRegDateText(String regDateText) {
        this.regDateText = regDateText;
    }

    /**
     * 
     * @param regVia
     *     The RegVia
     */
    public void setRegVia(Integer regVia) {
        // Changes only the code, leaving regViaText untouched. The two are written as separate
        // keys.
        this.regVia = regVia;
    }

    /**
     * 
     * @param regViaText
     *     The RegViaText
     */
    public void setRegViaText(String regViaText) {
        this.regViaText = regViaText;
    }

    /**
     * 
     * @param secondaryEmail
     *     The SecondaryEmail
     */
    public void setSecondaryEmail(String secondaryEmail) {
        this.secondaryEmail = secondaryEmail;
    }

    /**
     * 
     * @param splashScreenImagePath
     *     The SplashScreenImagePath
     */
    public void setSplashScreenImagePath(String splashScreenImagePath) {
        this.splashScreenImagePath = splashScreenImagePath;
    }

    /**
     * 
     * @param state
     *     The State
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * 
     * @param stateID
     *     The StateID
     */
    public void setStateID(String stateID) {
        this.stateID = stateID;
    }

    /**
     * 
     * @param studentCountryID
     *     The StudentCountryID
     */
    public void setStudentCountryID(String studentCountryID) {
        this.studentCountryID = studentCountryID;
    }

    /**
     * 
     * @param studentID
     *     The StudentID
     */
    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    /**
     * 
     * @param totalView
     *     The TotalView
     */
    public void setTotalView(Integer totalView) {
        // Stores the count as given. A negative value is accepted and serialized as is.
        this.totalView = totalView;
    }

    /**
     * 
     * @param userCountryID
     *     The UserCountryID
     */
    public void setUserCountryID(String userCountryID) {
        this.userCountryID = userCountryID;
    }

    /**
     * 
     * @param userDistictID
     *     The UserDistictID
     */
    public void setUserDistictID(String userDistictID) {
        this.userDistictID = userDistictID;
    }

    /**
     * 
     * @param userEndDate
     *     The UserEndDate
     */
    public void setUserEndDate(String userEndDate) {
        this.userEndDate = userEndDate;
    }

    /**
     * 
     * @param userEndDateText
     *     The UserEndDateText
     */
    public void setUserEndDateText(String userEndDateText) {
        this.userEndDateText = userEndDateText;
    }

    /**
     * 
     * @param userID
     *     The UserID
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * 
     * @param userStateID
     *     The UserStateID
     */
    public void setUserStateID(String userStateID) {
        this.userStateID = userStateID;
    }

    /**
     * 
     * @param userType
     *     The UserType
     */
    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    /**
     * 
     * @param whoAreYou
     *     The WhoAreYou
     */
    public void setWhoAreYou(Integer whoAreYou) {
        // Like every setter in this class, this returns void, so calls cannot be chained. Each
        // field must be set in a separate statement.
        this.whoAreYou = whoAreYou;
    }

}
