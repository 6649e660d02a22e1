/*
 * Holds one user profile record as read from a JSON reply. Gson copies each key named in
 * @SerializedName into the matching private field, and the getter/setter pairs only read or
 * overwrite those fields, with no checks or conversions. The field type decides what an absent key
 * leaves behind: int fields stay 0, Boolean, Double and String fields stay null, and Object fields
 * take whatever JSON type Gson finds. Dates, coordinates and codes are kept as the raw strings
 * received, so any parsing or formatting happens outside this class.
 */
package com.velvitec.smartstudy.repository.pojo.rfuserprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson can create an instance through the implicit no-argument constructor and then set each field
 * by reflection, so no constructor is declared.
 */
public class Model{

    @Expose
    @SerializedName("AadharNumber")
    private String aadharNumber;
    /**
     * The JSON key ActivationDateText lands in activationDate, and serializing writes it back
     * under ActivationDateText. getActivationDate and setActivationDate follow the field name, not
     * the key.
     */
    @Expose
    @SerializedName("ActivationDateText")
    private String activationDate;
    @Expose
    @SerializedName("Address")
    private String address;
    @Expose
    @SerializedName("AdmissionNumber")
    private String admissionNumber;
    /**
     * Counts such as answerGivenCount are primitive int, so a missing or null key leaves 0 and a
     * zero cannot be told apart from an absent key. A fractional value like 2.5 makes Gson reject
     * the parse instead of truncating it.
     */
    @Expose
    @SerializedName("AnswerGivenCount")
    private int answerGivenCount;
    @Expose
    @SerializedName("AppBrandingImagePath")
    private String appBrandingImagePath;
    @Expose
    @SerializedName("AppIconImagePath")
    private String appIconImagePath;
    @Expose
    @SerializedName("AppName")
    private String appName;
    @Expose
    @SerializedName("AppSreachIconImagePath")
    private String appSreachIconImagePath;
    /**
     * appVersion is a Double wrapper: an absent or null key gives null, and a JSON number such as
     * 3 arrives as 3.0.
     */
    @Expose
    @SerializedName("AppVersion")
    private Double appVersion;
    @Expose
    @SerializedName("BlogsShareCount")
    private int blogsShareCount;
    /**
     * boardCode is typed Object, so Gson picks the Java type from the JSON value. A string gives
     * String, a number gives Double (7 becomes 7.0), an object gives a map, and null gives null.
     */
    @Expose
    @SerializedName("BoardCode")
    private Object boardCode;
    /**
     * IDs such as boardID are Strings; Gson also accepts an unquoted JSON number here and stores
     * its text, so 12 becomes "12".
     */
    @Expose
    @SerializedName("BoardID")
    private String boardID;
    @Expose
    @SerializedName("BoardNameDisp")
    private String boardNameDisp;
    @Expose
    @SerializedName("City")
    private String city;
    @Expose
    @SerializedName("ClassID")
    private String classID;
    @Expose
    @SerializedName("ClassNameDisp")
    private String classNameDisp;
    @Expose
    @SerializedName("CreatedDateTime")
    private String createdDateTime;
    @Expose
    @SerializedName("CurrentAcademicSessionID")
    private String currentAcademicSessionID;
    @Expose
    @SerializedName("CurrentRollNumber")
    private String currentRollNumber;
    /**
     * DOB and DOBText come from separate keys and are both raw strings. Nothing here keeps them in
     * step, so setting one leaves the other unchanged.
     */
    @Expose
    @SerializedName("DOB")
    private String dOB;
    @Expose
    @SerializedName("DOBText")
    private String dOBText;
    @Expose
    @SerializedName("DeviceID")
    private String deviceID;
    @Expose
    @SerializedName("EA_SectionID")
    private String eASectionID;
    @Expose
    @SerializedName("EmailID")
    private String emailID;
    /**
     * flag is stored exactly as received. This class gives its values no meaning and reports 0
     * when the key is absent.
     */
    @Expose
    @SerializedName("Flag")
    private int flag;
    /**
     * freeTrialDays is a plain int from the reply, and no date is computed from it here. A value
     * of 7 stays 7, and an absent key gives 0.
     */
    @Expose
    @SerializedName("FreeTrialDays")
    private int freeTrialDays;
    @Expose
    @SerializedName("Gender")
    private String gender;
    @Expose
    @SerializedName("InstituteClientTypeID")
    private int instituteClientTypeID;
    /**
     * instituteCode is written only by Gson or setInstituteCode. Changing it does not touch
     * instituteID or instituteName, which keep their own values.
     */
    @Expose
    @SerializedName("InstituteCode")
    private String instituteCode;
    @Expose
    @SerializedName("InstituteContractID")
    private String instituteContractID;
    @Expose
    @SerializedName("InstituteEmailID")
    private String instituteEmailID;
    @Expose
    @SerializedName("InstituteID")
    private String instituteID;
    @Expose
    @SerializedName("InstituteMobileNo")
    private String instituteMobileNo;
    @Expose
    @SerializedName("InstituteName")
    private String instituteName;
    @Expose
    @SerializedName("InstituteStatus")
    private int instituteStatus;
    @Expose
    @SerializedName("InstituteUserID")
    private String instituteUserID;
    /**
     * isEmailVerified and isMobileVerified are Boolean wrappers, so an absent key yields null
     * rather than false. Unboxing either into a boolean then throws NullPointerException.
     */
    @Expose
    @SerializedName("IsEmailVerified")
    private Boolean isEmailVerified;
    @Expose
    @SerializedName("IsMobileVerified")
    private Boolean isMobileVerified;
    @Expose
    @SerializedName("Landmark")
    private String landmark;
    @Expose
    @SerializedName("LastActivityDate")
    private String lastActivityDate;
    @Expose
    @SerializedName("LastActivityDateText")
    private String lastActivityDateText;
    @Expose
    @SerializedName("LastLoginDevice")
    private String lastLoginDevice;
    @Expose
    @SerializedName("LastName")
    private String lastName;
    /**
     * Latitude and longitude stay Strings: a JSON number like 18.52 is stored as the text "18.52",
     * and any arithmetic needs the caller to parse it first.
     */
    @Expose
    @SerializedName("Latitude")
    private String latitude;
    @Expose
    @SerializedName("LicenceKey")
    private String licenceKey;
    @Expose
    @SerializedName("Longitude")
    private String longitude;
    /**
     * mediumCode follows the same Object rules as boardCode, so callers must check its runtime
     * type before casting.
     */
    @Expose
    @SerializedName("MediumCode")
    private Object mediumCode;
    @Expose
    @SerializedName("MediumID")
    private String mediumID;
    @Expose
    @SerializedName("MediumNameDisp")
    private String mediumNameDisp;
    @Expose
    @SerializedName("MiddleName")
    private String middleName;
    /**
     * mobile is a String, so an unquoted number such as 9876543210 still parses and is kept as its
     * digits. An int field would reject that value as too large.
     */
    @Expose
    @SerializedName("Mobile")
    private String mobile;
    @Expose
    @SerializedName("MotherName")
    private String motherName;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("NumberOfLoginTime")
    private int numberOfLoginTime;
    /**
     * oTP and oTPSendDateTime are filled from separate keys, and nothing links them; updating one
     * leaves the other as it was.
     */
    @Expose
    @SerializedName("OTP")
    private String oTP;
    @Expose
    @SerializedName("OTPSendDateTime")
    private String oTPSendDateTime;
    @Expose
    @SerializedName("PartnerKey")
    private String partnerKey;
    /**
     * password is typed Object, so a JSON string gives a String and JSON null gives null.
     * getPassword hands back the very reference stored here.
     */
    @Expose
    @SerializedName("Password")
    private Object password;
    @Expose
    @SerializedName("Pincode")
    private String pincode;
    @Expose
    @SerializedName("PincodeId")
    private String pincodeId;
    @Expose
    @SerializedName("PostPosition")
    private String postPosition;
    @Expose
    @SerializedName("ProfileImageLink")
    private String profileImageLink;
    /**
     * profileStatus and profileType are ints kept as received. A missing key reads as 0, which
     * cannot be told apart from a 0 actually sent.
     */
    @Expose
    @SerializedName("ProfileStatus")
    private int profileStatus;
    @Expose
    @SerializedName("ProfileType")
    private int profileType;
    @Expose
    @SerializedName("QuestionsAskedCount")
    private int questionsAskedCount;
    @Expose
    @SerializedName("RegDate")
    private String regDate;
    @Expose
    @SerializedName("RegDateText")
    private String regDateText;
    /**
     * regVia (int) and regViaText (String) are filled from separate keys, and setRegVia leaves
     * regViaText unchanged.
     */
    @Expose
    @SerializedName("RegVia")
    private int regVia;
    @Expose
    @SerializedName("RegViaText")
    private String regViaText;
    @Expose
    @SerializedName("SecondaryEmail")
    private String secondaryEmail;
    @Expose
    @SerializedName("SplashScreenImagePath")
    private String splashScreenImagePath;
    @Expose
    @SerializedName("State")
    private String state;
    @Expose
    @SerializedName("StateID")
    private String stateID;
    @Expose
    @SerializedName("StudentCountryID")
    private String studentCountryID;
    @Expose
    @SerializedName("StudentID")
    private String studentID;
    @Expose
    @SerializedName("TotalView")
    private int totalView;
    @Expose
    @SerializedName("UserCountryID")
    private String userCountryID;
    @Expose
    @SerializedName("UserDistictID")
    private String userDistictID;
    /**
     * userEndDate and userEndDateText are both raw strings, so any comparison against the current
     * date must parse them outside this class.
     */
    @Expose
    @SerializedName("UserEndDate")
    private String userEndDate;
    @Expose
    @SerializedName("UserEndDateText")
    private String userEndDateText;
    @Expose
    @SerializedName("UserID")
    private String userID;
    @Expose
    @SerializedName("UserRegisteredFor")
    private int userRegisteredFor;
    @Expose
    @SerializedName("UserStateID")
    private String userStateID;
    /**
     * With a default Gson, serializing this object leaves out null String, Boolean, Double and
     * Object fields, while int fields such as userType are always written, 0 included.
     */
    @Expose
    @SerializedName("UserType")
    private int userType;
    @Expose
    @SerializedName("WhoAreYou")
    private int whoAreYou;

    /**
     * Getters return the stored field directly and setters assign without validation, so
     * setAadharNumber(null) or an empty string is kept exactly as given.
     */
    public String getAadharNumber() {
        return aadharNumber;
    }

    public void setAadharNumber(String aadharNumber) {
        this.aadharNumber = aadharNumber;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAdmissionNumber() {
        return admissionNumber;
    }

    public void setAdmissionNumber(String admissionNumber) {
        this.admissionNumber = admissionNumber;
    }

    /**
     * Returns a primitive, so it never yields null; a profile parsed without AnswerGivenCount
     * reports 0.
     */
    public int getAnswerGivenCount() {
        return answerGivenCount;
    }

    public void setAnswerGivenCount(int answerGivenCount) {
        this.answerGivenCount = answerGivenCount;
    }

    public String getAppBrandingImagePath() {
        return appBrandingImagePath;
    }

    public void setAppBrandingImagePath(String appBrandingImagePath) {
        this.appBrandingImagePath = appBrandingImagePath;
    }

    public String getAppIconImagePath() {
        return appIconImagePath;
    }

    public void setAppIconImagePath(String appIconImagePath) {
        this.appIconImagePath = appIconImagePath;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppSreachIconImagePath() {
        return appSreachIconImagePath;
    }

    public void setAppSreachIconImagePath(String appSreachIconImagePath) {
        this.appSreachIconImagePath = appSreachIconImagePath;
    }

    /**
     * Returns null when the reply had no AppVersion, so comparing the result with a double literal
     * unboxes it and throws in that case.
     */
    public Double getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(Double appVersion) {
        this.appVersion = appVersion;
    }

    public int getBlogsShareCount() {
        return blogsShareCount;
    }

    public void setBlogsShareCount(int blogsShareCount) {
        this.blogsShareCount = blogsShareCount;
    }

    /**
     * Returns whatever Gson produced for BoardCode; casting it to String throws ClassCastException
     * when the JSON held a number.
     */
    public Object getBoardCode() {
        return boardCode;
    }

    public void setBoardCode(Object boardCode) {
        this.boardCode = boardCode;
    }

    public String getBoardID() {
        return boardID;
    }

    public void setBoardID(String boardID) {
        this.boardID = boardID;
    }

    public String getBoardNameDisp() {
        return boardNameDisp;
    }

    public void setBoardNameDisp(String boardNameDisp) {
        this.boardNameDisp = boardNameDisp;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getClassID() {
        return classID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public String getClassNameDisp() {
        return classNameDisp;
    }

    public void setClassNameDisp(String classNameDisp) {
        this.classNameDisp = classNameDisp;
    }

    /**
     * createdDateTime has a getter but no setter in this class, so only Gson's reflective field
     * access writes it.
     */
    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public String getCurrentAcademicSessionID() {
        return currentAcademicSessionID;
    }

    public void setCurrentAcademicSessionID(String currentAcademicSessionID) {
        this.currentAcademicSessionID = currentAcademicSessionID;
    }

    public String getCurrentRollNumber() {
        return currentRollNumber;
    }

    public void setCurrentRollNumber(String currentRollNumber) {
        this.currentRollNumber = currentRollNumber;
    }

    /**
     * Returns the DOB text exactly as received; no date parsing or format check happens here.
     */
    public String getDOB() {
        return dOB;
    }

    public void setDOB(String dOB) {
        this.dOB = dOB;
    }

    public String getDOBText() {
        return dOBText;
    }

    public void setDOBText(String dOBText) {
        this.dOBText = dOBText;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getEASectionID() {
        return eASectionID;
    }

    public void setEASectionID(String eASectionID) {
        this.eASectionID = eASectionID;
    }

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getFreeTrialDays() {
        return freeTrialDays;
    }

    public void setFreeTrialDays(int freeTrialDays) {
        this.freeTrialDays = freeTrialDays;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getInstituteClientTypeID() {
        return instituteClientTypeID;
    }

    public void setInstituteClientTypeID(int instituteClientTypeID) {
        this.instituteClientTypeID = instituteClientTypeID;
    }

    public String getInstituteCode() {
        return instituteCode;
    }

    public void setInstituteCode(String instituteCode) {
        this.instituteCode = instituteCode;
    }

    public String getInstituteContractID() {
        return instituteContractID;
    }

    public void setInstituteContractID(String instituteContractID) {
        this.instituteContractID = instituteContractID;
    }

    public String getInstituteEmailID() {
        return instituteEmailID;
    }

    public void setInstituteEmailID(String instituteEmailID) {
        this.instituteEmailID = instituteEmailID;
    }

    public String getInstituteID() {
        return instituteID;
    }

    public void setInstituteID(String instituteID) {
        this.instituteID = instituteID;
    }

    public String getInstituteMobileNo() {
        return instituteMobileNo;
    }

    public void setInstituteMobileNo(String instituteMobileNo) {
        this.instituteMobileNo = instituteMobileNo;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }

    public int getInstituteStatus() {
        return instituteStatus;
    }

    public void setInstituteStatus(int instituteStatus) {
        this.instituteStatus = instituteStatus;
    }

    public String getInstituteUserID() {
        return instituteUserID;
    }

    public void setInstituteUserID(String instituteUserID) {
        this.instituteUserID = instituteUserID;
    }

    /**
     * May return null, so compare with Boolean.TRUE.equals(...) rather than unboxing when the key
     * can be absent.
     */
    public Boolean getIsEmailVerified() {
        return isEmailVerified;
    }

    public void setIsEmailVerified(Boolean isEmailVerified) {
        this.isEmailVerified = isEmailVerified;
    }

    public Boolean getIsMobileVerified() {
        return isMobileVerified;
    }

    public void setIsMobileVerified(Boolean isMobileVerified) {
        this.isMobileVerified = isMobileVerified;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getLastActivityDate() {
        return lastActivityDate;
    }

    public void setLastActivityDate(String lastActivityDate) {
        this.lastActivityDate = lastActivityDate;
    }

    public String getLastActivityDateText() {
        return lastActivityDateText;
    }

    public void setLastActivityDateText(String lastActivityDateText) {
        this.lastActivityDateText = lastActivityDateText;
    }

    public String getLastLoginDevice() {
        return lastLoginDevice;
    }

    public void setLastLoginDevice(String lastLoginDevice) {
        this.lastLoginDevice = lastLoginDevice;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Returns the coordinate as text; Double.parseDouble on a null or non-numeric value throws.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLicenceKey() {
        return licenceKey;
    }

    public void setLicenceKey(String licenceKey) {
        this.licenceKey = licenceKey;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public Object getMediumCode() {
        return mediumCode;
    }

    public void setMediumCode(Object mediumCode) {
        this.mediumCode = mediumCode;
    }

    public String getMediumID() {
        return mediumID;
    }

    public void setMediumID(String mediumID) {
        this.mediumID = mediumID;
    }

    public String getMediumNameDisp() {
        return mediumNameDisp;
    }

    public void setMediumNameDisp(String mediumNameDisp) {
        this.mediumNameDisp = mediumNameDisp;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMotherName() {
        return motherName;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumberOfLoginTime() {
        return numberOfLoginTime;
    }

    public void setNumberOfLoginTime(int numberOfLoginTime) {
        this.numberOfLoginTime = numberOfLoginTime;
    }

    public String getOTP() {
        return oTP;
    }

    public void setOTP(String oTP) {
        this.oTP = oTP;
    }

    public String getOTPSendDateTime() {
        return oTPSendDateTime;
    }

    public void setOTPSendDateTime(String oTPSendDateTime) {
        this.oTPSendDateTime = oTPSendDateTime;
    }

    public String getPartnerKey() {
        return partnerKey;
    }

    public void setPartnerKey(String partnerKey) {
        this.partnerKey = partnerKey;
    }

    public Object getPassword() {
        return password;
    }

    public void setPassword(Object password) {
        this.password = password;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    /**
     * pincode and pincodeId stay strings, so a quoted value such as "0123" keeps its leading zero,
     * since no numeric conversion is applied.
     */
    public String getPincodeId() {
        return pincodeId;
    }

    public void setPincodeId(String pincodeId) {
        this.pincodeId = pincodeId;
    }

    public String getPostPosition() {
        return postPosition;
    }

    public void setPostPosition(String postPosition) {
        this.postPosition = postPosition;
    }

    public String getProfileImageLink() {
        return profileImageLink;
    }

    public void setProfileImageLink(String profileImageLink) {
        this.profileImageLink = profileImageLink;
    }

    public int getProfileStatus() {
        return profileStatus;
    }

    public void setProfileStatus(int profileStatus) {
        this.profileStatus = profileStatus;
    }

    public int getProfileType() {
        return profileType;
    }

    public void setProfileType(int profileType) {
        this.profileType = profileType;
    }

    public int getQuestionsAskedCount() {
        return questionsAskedCount;
    }

    public void setQuestionsAskedCount(int questionsAskedCount) {
        this.questionsAskedCount = questionsAskedCount;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getRegDateText() {
        return regDateText;
    }

    public void setRegDateText(String regDateText) {
        this.regDateText = regDateText;
    }

    public int getRegVia() {
        return regVia;
    }

    public void setRegVia(int regVia) {
        this.regVia = regVia;
    }

    public String getRegViaText() {
        return regViaText;
    }

    public void setRegViaText(String regViaText) {
        this.regViaText = regViaText;
    }

    public String getSecondaryEmail() {
        return secondaryEmail;
    }

    public void setSecondaryEmail(String secondaryEmail) {
        this.secondaryEmail = secondaryEmail;
    }

    public String getSplashScreenImagePath() {
        return splashScreenImagePath;
    }

    public void setSplashScreenImagePath(String splashScreenImagePath) {
        this.splashScreenImagePath = splashScreenImagePath;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateID() {
        return stateID;
    }

    public void setStateID(String stateID) {
        this.stateID = stateID;
    }

    public String getStudentCountryID() {
        return studentCountryID;
    }

    public void setStudentCountryID(String studentCountryID) {
        this.studentCountryID = studentCountryID;
    }

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    public int getTotalView() {
        return totalView;
    }

    public void setTotalView(int totalView) {
        this.totalView = totalView;
    }

    public String getUserCountryID() {
        return userCountryID;
    }

    public void setUserCountryID(String userCountryID) {
        this.userCountryID = userCountryID;
    }

    public String getUserDistictID() {
        return userDistictID;
    }

    public void setUserDistictID(String userDistictID) {
        this.userDistictID = userDistictID;
    }

    /**
     * Returns the raw end-date string, or null when the key was absent.
     */
    public String getUserEndDate() {
        return userEndDate;
    }

    public void setUserEndDate(String userEndDate) {
        this.userEndDate = userEndDate;
    }

    public String getUserEndDateText() {
        return userEndDateText;
    }

    public void setUserEndDateText(String userEndDateText) {
        this.userEndDateText = userEndDateText;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * Returns 0 both when UserRegisteredFor was sent as 0 and when it was absent.
     */
    public int getUserRegisteredFor() {
        return userRegisteredFor;
    }

    public void setUserRegisteredFor(int userRegisteredFor) {
        this.userRegisteredFor = userRegisteredFor;
    }

    public String getUserStateID() {
        return userStateID;
    }

    public void setUserStateID(String userStateID) {
        this.userStateID = userStateID;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Like every int getter here, returns 0 when WhoAreYou was absent from the JSON.
     */
    public int getWhoAreYou() {
        return whoAreYou;
    }

    public void setWhoAreYou(int whoAreYou) {
        this.whoAreYou = whoAreYou;
    }

}
