package com.velvitec.smartstudy.repository.pojo.rftoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RfUserProfileData {

    /**
     * The key spelling is kept exactly as written here. Keys are matched by this string, not by
     * the Java name, so any edit to it must match the server's key character for character.
     */
    @Expose
    @SerializedName("AadharNumber")
    private String aadharNumber;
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
     * Counts are Integer rather than int. A missing count stays null instead of turning into 0, so
     * code that unboxes it without a check throws a NullPointerException.
     */
    @Expose
    @SerializedName("AnswerGivenCount")
    private Integer answerGivenCount;
    @Expose
    @SerializedName("AppBrandingImagePath")
    private String appBrandingImagePath;
    @Expose
    @SerializedName("AppIconImagePath")
    private String appIconImagePath;
    @Expose
    @SerializedName("AppName")
    private String appName;
    /**
     * The key and field keep the spelling "Sreach" as it stands. The getter and setter below use
     * the same spelling, so a search for the usual spelling will not find them.
     */
    @Expose
    @SerializedName("AppSreachIconImagePath")
    private String appSreachIconImagePath;
    /**
     * AppVersion is read as a floating point Double, not a string. A value such as 2.10 is held
     * the same as 2.1, so dotted versions with more than one dot cannot be stored here.
     */
    @Expose
    @SerializedName("AppVersion")
    private Double appVersion;
    @Expose
    @SerializedName("BlogsShareCount")
    private Integer blogsShareCount;
    @Expose
    @SerializedName("BoardCode")
    private String boardCode;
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
    /**
     * This field has a getter but no setter in this class, so code can only fill it through the
     * annotated binding.
     */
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
     * DOB and DOBText are separate keys with separate fields. Nothing here derives one from the
     * other, so setting one leaves the other unchanged and they can disagree.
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
     * The key and field keep the spelling "Expiery" as it stands. The getter and setter use the
     * same spelling.
     */
    @Expose
    @SerializedName("ExpieryDate")
    private String expieryDate;
    @Expose
    @SerializedName("Flag")
    private Integer flag;
    @Expose
    @SerializedName("FreeTrialDays")
    private Integer freeTrialDays;
    @Expose
    @SerializedName("Gender")
    private String gender;
    @Expose
    @SerializedName("InstituteClientTypeID")
    private Integer instituteClientTypeID;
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
    private Integer instituteStatus;
    @Expose
    @SerializedName("InstituteUserID")
    private String instituteUserID;
    /**
     * The verified flags are Boolean, not boolean. They have three states: true, false, or null
     * when the key is absent. The test "if (getIsEmailVerified())" throws on null.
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
     * Latitude and longitude are kept as strings. Nothing here parses or range-checks them, so any
     * numeric use must parse them and handle bad or empty text.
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
     * MediumCode is typed Object, so it holds whatever value shape the binding produces, of any
     * type. Callers must check the runtime type before casting.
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
    private Integer numberOfLoginTime;
    @Expose
    @SerializedName("OTP")
    private String oTP;
    @Expose
    @SerializedName("OTPSendDateTime")
    private String oTPSendDateTime;
    @Expose
    @SerializedName("PartnerID")
    private String partnerID;
    @Expose
    @SerializedName("PartnerKey")
    private String partnerKey;
    /**
     * Password is typed Object like MediumCode. Its runtime type is not fixed by this class, so
     * code reading it must check the type before use.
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
    @Expose
    @SerializedName("ProfileStatus")
    private Integer profileStatus;
    @Expose
    @SerializedName("ProfileType")
    private Integer profileType;
    @Expose
    @SerializedName("QuestionsAskedCount")
    private Integer questionsAskedCount;
    /**
     * RegDate and RegDateText are separate keys, and RegVia and RegViaText are too. Each pair is
     * stored independently, and no code here keeps the text in step with the value.
     */
    @Expose
    @SerializedName("RegDate")
    private String regDate;
    @Expose
    @SerializedName("RegDateText")
    private String regDateText;
    @Expose
    @SerializedName("RegVia")
    private Integer regVia;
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
    private Integer totalView;
    @Expose
    @SerializedName("UserCountryID")
    private String userCountryID;
    /**
     * The key and field keep the spelling "Distict" as it stands. The getter and setter use the
     * same spelling.
     */
    @Expose
    @SerializedName("UserDistictID")
    private String userDistictID;
    @Expose
    @SerializedName("UserEndDate")
    private String userEndDate;
    /**
     * This field name starts with a capital letter, unlike the others. It has a getter,
     * getUserEndDateText, but no setter in this class.
     */
    @Expose
    @SerializedName("UserEndDateText")
    private String UserEndDateText;
    @Expose
    @SerializedName("UserID")
    private String userID;
    /**
     * This is the only primitive field. An absent key leaves it at 0, so 0 cannot be told apart
     * from "not sent". Switching it to Integer would change the getter's return type for every
     * caller.
     */
    @Expose
    @SerializedName("UserRegisteredFor")
    private int userRegisteredFor;
    @Expose
    @SerializedName("UserStateID")
    private String userStateID;
    @Expose
    @SerializedName("UserType")
    private Integer userType;
    @Expose
    @SerializedName("WhoAreYou")
    private Integer whoAreYou;

    /***
     * @return
     * The aadharNumber
     */
    public String getAadharNumber() {
        return aadharNumber;
    }

    /***
     * @return
     * The activationDate
     */
    public String getActivationDate() {
        return activationDate;
    }

    /***
     * @return
     * The address
     */
    public String getAddress() {
        return address;
    }

    /***
     * @return
     * The admissionNumber
     */
    public String getAdmissionNumber() {
        return admissionNumber;
    }

    /***
     * @return
     * The answerGivenCount
     */
    public Integer getAnswerGivenCount() {
        return answerGivenCount;
    }

    /***
     * @return
     * The appBrandingImagePath
     */
    public String getAppBrandingImagePath() {
        return appBrandingImagePath;
    }

    /***
     * @return
     * The appIconImagePath
     */
    public String getAppIconImagePath() {
        return appIconImagePath;
    }

    /***
     * @return
     * The appName
     */
    public String getAppName() {
        return appName;
    }

    /***
     * @return
     * The appSreachIconImagePath
     */
    public String getAppSreachIconImagePath() {
        return appSreachIconImagePath;
    }

    /***
     * @return
     * The appVersion
     */
    public Double getAppVersion() {
        // May return null when the key was absent; unboxing to double then throws.
        return appVersion;
    }

    /***
     * @return
     * The blogsShareCount
     */
    public Integer getBlogsShareCount() {
        return blogsShareCount;
    }

    /***
     * @return
     * The boardCode
     */
    public String getBoardCode() {
        return boardCode;
    }

    /***
     * @return
     * The boardID
     */
    public String getBoardID() {
        return boardID;
    }

    /***
     * @return
     * The boardNameDisp
     */
    public String getBoardNameDisp() {
        return boardNameDisp;
    }

    /***
     * @return
     * The city
     */
    public String getCity() {
        return city;
    }

    /***
     * @return
     * The classID
     */
    public String getClassID() {
        return classID;
    }

    /***
     * @return
     * The classNameDisp
     */
    public String getClassNameDisp() {
        return classNameDisp;
    }

    /***
     * @return
     * The createdDateTime
     */
    public String getCreatedDateTime() {
        return createdDateTime;
    }

    /***
     * @return
     * The currentAcademicSessionID
     */
    public String getCurrentAcademicSessionID() {
        return currentAcademicSessionID;
    }

    /***
     * @return
     * The currentRollNumber
     */
    public String getCurrentRollNumber() {
        return currentRollNumber;
    }

    /***
     * @return
     * The dOB
     */
    public String getDOB() {
        // The getter is named getDOB and the setter setDOB, so bean-style tools see the property
        // as "DOB" rather than "dOB".
        return dOB;
    }

    /***
     * @return
     * The dOBText
     */
    public String getDOBText() {
        return dOBText;
    }

    /***
     * @return
     * The deviceID
     */
    public String getDeviceID() {
        return deviceID;
    }

    /***
     * @return
     * The eASectionID
     */
    public String getEASectionID() {
        // The key "EA_SectionID" contains an underscore; the Java name drops it, and only the
        // annotation string links the two.
        return eASectionID;
    }

    /***
     * @return
     * The emailID
     */
    public String getEmailID() {
        return emailID;
    }

    /***
     * @return
     * The expieryDate
     */
    public String getExpieryDate() {
        return expieryDate;
    }

    /***
     * @return
     * The flag
     */
    public Integer getFlag() {
        return flag;
    }

    /***
     * @return
     * The freeTrialDays
     */
    public Integer getFreeTrialDays() {
        return freeTrialDays;
    }

    /***
     * @return
     * The gender
     */
    public String getGender() {
        return gender;
    }

    /***
     * @return
     * The instituteClientTypeID
     */
    public Integer getInstituteClientTypeID() {
        return instituteClientTypeID;
    }

    /***
     * @return
     * The instituteCode
     */
    public String getInstituteCode() {
        return instituteCode;
    }

    /***
     * @return
     * The instituteContractID
     */
    public String getInstituteContractID() {
        return instituteContractID;
    }

    /***
     * @return
     * The instituteEmailID
     */
    public String getInstituteEmailID() {
        return instituteEmailID;
    }

    /***
     * @return
     * The instituteID
     */
    public String getInstituteID() {
        return instituteID;
    }

    /***
     * @return
     * The instituteMobileNo
     */
    public String getInstituteMobileNo() {
        return instituteMobileNo;
    }

    /***
     * @return
     * The instituteName
     */
    public String getInstituteName() {
        return instituteName;
    }

    /***
     * @return
     * The instituteStatus
     */
    public Integer getInstituteStatus() {
        return instituteStatus;
    }

    /***
     * @return
     * The instituteUserID
     */
    public String getInstituteUserID() {
        return instituteUserID;
    }

    /***
     * @return
     * The isEmailVerified
     */
    public Boolean getIsEmailVerified() {
        return isEmailVerified;
    }

    /***
     * @return
     * The isMobileVerified
     */
    public Boolean getIsMobileVerified() {
        return isMobileVerified;
    }

    /***
     * @return
     * The landmark
     */
    public String getLandmark() {
        return landmark;
    }

    /***
     * @return
     * The lastActivityDate
     */
    public String getLastActivityDate() {
        return lastActivityDate;
    }

    /***
     * @return
     * The lastActivityDateText
     */
    public String getLastActivityDateText() {
        return lastActivityDateText;
    }

    /***
     * @return
     * The lastLoginDevice
     */
    public String getLastLoginDevice() {
        return lastLoginDevice;
    }

    /***
     * @return
     * The lastName
     */
    public String getLastName() {
        return lastName;
    }

    /***
     * @return
     * The latitude
     */
    public String getLatitude() {
        return latitude;
    }

    /***
     * @return
     * The licenceKey
     */
    public String getLicenceKey() {
        return licenceKey;
    }

    /***
     * @return
     * The longitude
     */
    public String getLongitude() {
        return longitude;
    }

    /***
     * @return
     * The mediumCode
     */
    public Object getMediumCode() {
        // Returns the raw Object as stored; the caller decides how to interpret it.
        return mediumCode;
    }

    /***
     * @return
     * The mediumID
     */
    public String getMediumID() {
        return mediumID;
    }

    /***
     * @return
     * The mediumNameDisp
     */
    public String getMediumNameDisp() {
        return mediumNameDisp;
    }

    /***
     * @return
     * The middleName
     */
    public String getMiddleName() {
        return middleName;
    }

    /***
     * @return
     * The mobile
     */
    public String getMobile() {
        return mobile;
    }

    /***
     * @return
     * The motherName
     */
    public String getMotherName() {
        return motherName;
    }

    /***
     * @return
     * The name
     */
    public String getName() {
        return name;
    }

    /***
     * @return
     * The numberOfLoginTime
     */
    public Integer getNumberOfLoginTime() {
        return numberOfLoginTime;
    }

    /***
     * @return
     * The oTP
     */
    public String getOTP() {
        return oTP;
    }

    /***
     * @return
     * The oTPSendDateTime
     */
    public String getOTPSendDateTime() {
        return oTPSendDateTime;
    }

    /***
     * @return
     * The partnerID
     */
    public String getPartnerID() {
        return partnerID;
    }

    /***
     * @return
     * The partnerKey
     */
    public String getPartnerKey() {
        return partnerKey;
    }

    /***
     * @return
     * The password
     */
    public Object getPassword() {
        // Returns the raw Object as stored, with no conversion or masking applied here.
        return password;
    }

    /***
     * @return
     * The pincode
     */
    public String getPincode() {
        return pincode;
    }

    /***
     * @return
     * The pincodeId
     */
    public String getPincodeId() {
        return pincodeId;
    }

    /***
     * @return
     * The postPosition
     */
    public String getPostPosition() {
        return postPosition;
    }

    /***
     * @return
     * The profileImageLink
     */
    public String getProfileImageLink() {
        return profileImageLink;
    }

    /***
     * @return
     * The profileStatus
     */
    public Integer getProfileStatus() {
        return profileStatus;
    }

    /***
     * @return
     * The profileType
     */
    public Integer getProfileType() {
        return profileType;
    }

    /***
     * @return
     * The questionsAskedCount
     */
    public Integer getQuestionsAskedCount() {
        return questionsAskedCount;
    }

    /***
     * @return
     * The regDate
     */
    public String getRegDate() {
        return regDate;
    }

    /***
     * @return
     * The regDateText
     */
    public String getRegDateText() {
        return regDateText;
    }

    /***
     * @return
     * The regVia
     */
    public Integer getRegVia() {
        return regVia;
    }

    /***
     * @return
     * The regViaText
     */
    public String getRegViaText() {
        return regViaText;
    }

    /***
     * @return
     * The splashScreenImagePath
     */
    public String getSplashScreenImagePath() {
        return splashScreenImagePath;
    }

    /***
     * @return
     * The state
     */
    public String getState() {
        return state;
    }

    /***
     * @return
     * The stateID
     */
    public String getStateID() {
        return stateID;
    }

    /***
     * @return
     * The studentCountryID
     */
    public String getStudentCountryID() {
        return studentCountryID;
    }

    /***
     * @return
     * The studentID
     */
    public String getStudentID() {
        return studentID;
    }

    /***
     * @return
     * The totalView
     */
    public Integer getTotalView() {
        return totalView;
    }

    /***
     * @return
     * The userCountryID
     */
    public String getUserCountryID() {
        return userCountryID;
    }

    /***
     * @return
     * The userDistictID
     */
    public String getUserDistictID() {
        return userDistictID;
    }

    /***
     * @return
     * The userEndDate
     */
    public String getUserEndDate() {
        return userEndDate;
    }

    /***
     * @return
     * The UserEndDateText
     */
    public String getUserEndDateText() {
        // Reads the capitalised field UserEndDateText; there is no matching setter in this class.
        return UserEndDateText;
    }

    /***
     * @return
     * The userID
     */
    public String getUserID() {
        return userID;
    }

    /**
     * @return
     * The userRegisteredFor
     */
    public int getUserRegisteredFor() {
        // Returns 0 when the key was not supplied, since the field is a primitive int.
        return userRegisteredFor;
    }


    /***
     * @return
     * The userStateID
     */
    public String getUserStateID() {
        return userStateID;
    }

    /***
     * @return
     * The userType
     */
    public Integer getUserType() {
        return userType;
    }

    /***
     * @return
     * The WhoAreYou
     */
    public Integer getWhoAreYou() {
        return whoAreYou;
    }



    /***
     * @param aadharNumber
     * The AadharNumber
     */
    public void setAadharNumber(String aadharNumber) {
        this.aadharNumber = aadharNumber;
    }

    /***
     * @param activationDate
     * The ActivationDate
     */
    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    /***
     * @param address
     * The Address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /***
     * @param admissionNumber
     * The AdmissionNumber
     */
    public void setAdmissionNumber(String admissionNumber) {
        this.admissionNumber = admissionNumber;
    }

    /***
     * @param answerGivenCount
     * The AnswerGivenCount
     */
    public void setAnswerGivenCount(Integer answerGivenCount) {
        this.answerGivenCount = answerGivenCount;
    }

    /***
     * @param appBrandingImagePath
     * The AppBrandingImagePath
     */
    public void setAppBrandingImagePath(String appBrandingImagePath) {
        this.appBrandingImagePath = appBrandingImagePath;
    }

    /***
     * @param appIconImagePath
     * The AppIconImagePath
     */
    public void setAppIconImagePath(String appIconImagePath) {
        this.appIconImagePath = appIconImagePath;
    }

    /***
     * @param appName
     * The AppName
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /***
     * @param appSreachIconImagePath
     * The AppSreachIconImagePath
     */
    public void setAppSreachIconImagePath(String appSreachIconImagePath) {
        this.appSreachIconImagePath = appSreachIconImagePath;
    }

    /***
     * @param appVersion
     * The AppVersion
     */
    public void setAppVersion(Double appVersion) {
        this.appVersion = appVersion;
    }

    /***
     * @param blogsShareCount
     * The BlogsShareCount
     */
    public void setBlogsShareCount(Integer blogsShareCount) {
        this.blogsShareCount = blogsShareCount;
    }

    /***
     * @param boardCode
     * The BoardCode
     */
    public void setBoardCode(String boardCode) {
        this.boardCode = boardCode;
    }

    /***
     * @param boardID
     * The BoardID
     */
    public void setBoardID(String boardID) {
        this.boardID = boardID;
    }

    /***
     * @param boardNameDisp
     * The BoardNameDisp
     */
    public void setBoardNameDisp(String boardNameDisp) {
        this.boardNameDisp = boardNameDisp;
    }

    /***
     * @param city
     * The City
     */
    public void setCity(String city) {
        this.city = city;
    }

    /***
     * @param classID
     * The ClassID
     */
    public void setClassID(String classID) {
        this.classID = classID;
    }

    /***
     * @param classNameDisp
     * The ClassNameDisp
     */
    public void setClassNameDisp(String classNameDisp) {
        this.classNameDisp = classNameDisp;
    }


    /***
     * @param currentAcademicSessionID
     * The CurrentAcademicSessionID
     */
    public void setCurrentAcademicSessionID(String currentAcademicSessionID) {
        this.currentAcademicSessionID = currentAcademicSessionID;
    }

    /***
     * @param currentRollNumber
     * The CurrentRollNumber
     */
    public void setCurrentRollNumber(String currentRollNumber) {
        this.currentRollNumber = currentRollNumber;
    }

    /***
     * @param dOB
     * The DOB
     */
    public void setDOB(String dOB) {
        this.dOB = dOB;
    }

    /***
     * @param dOBText
     * The DOBText
     */
    public void setDOBText(String dOBText) {
        this.dOBText = dOBText;
    }

    /***
     * @param deviceID
     * The DeviceID
     */
    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    /***
     * @param eASectionID
     * The EA_SectionID
     */
    public void setEASectionID(String eASectionID) {
        this.eASectionID = eASectionID;
    }

    /***
     * @param emailID
     * The EmailID
     */
    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    /***
     * @param expieryDate
     * The ExpieryDate
     */
    public void setExpieryDate(String expieryDate) {
        this.expieryDate = expieryDate;
    }

    /***
     * @param flag
     * The Flag
     */
    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    /***
     * @param freeTrialDays
     * The FreeTrialDays
     */
    public void setFreeTrialDays(Integer freeTrialDays) {
        this.freeTrialDays = freeTrialDays;
    }

    /***
     * @param gender
     * The Gender
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    /***
     * @param instituteClientTypeID
     * The InstituteClientTypeID
     */
    public void setInstituteClientTypeID(Integer instituteClientTypeID) {
        this.instituteClientTypeID = instituteClientTypeID;
    }

    /***
     * @param instituteCode
     * The InstituteCode
     */
    public void setInstituteCode(String instituteCode) {
        this.instituteCode = instituteCode;
    }

    /***
     * @param instituteContractID
     * The InstituteContractID
     */
    public void setInstituteContractID(String instituteContractID) {
        this.instituteContractID = instituteContractID;
    }

    /***
     * @param instituteEmailID
     * The InstituteEmailID
     */
    public void setInstituteEmailID(String instituteEmailID) {
        this.instituteEmailID = instituteEmailID;
    }

    /***
     * @param instituteID
     * The InstituteID
     */
    public void setInstituteID(String instituteID) {
        this.instituteID = instituteID;
    }

    /***
     * @param instituteMobileNo
     * The InstituteMobileNo
     */
    public void setInstituteMobileNo(String instituteMobileNo) {
        this.instituteMobileNo = instituteMobileNo;
    }

    /***
     * @param instituteName
     * The InstituteName
     */
    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }

    /***
     * @param instituteStatus
     * The InstituteStatus
     */
    public void setInstituteStatus(Integer instituteStatus) {
        this.instituteStatus = instituteStatus;
    }

    /***
     * @param instituteUserID
     * The InstituteUserID
     */
    public void setInstituteUserID(String instituteUserID) {
        this.instituteUserID = instituteUserID;
    }

    /***
     * @param isEmailVerified
     * The IsEmailVerified
     */
    public void setIsEmailVerified(Boolean isEmailVerified) {
        this.isEmailVerified = isEmailVerified;
    }

    /***
     * @param isMobileVerified
     * The IsMobileVerified
     */
    public void setIsMobileVerified(Boolean isMobileVerified) {
        this.isMobileVerified = isMobileVerified;
    }

    /***
     * @param landmark
     * The Landmark
     */
    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    /***
     * @param lastActivityDate
     * The LastActivityDate
     */
    public void setLastActivityDate(String lastActivityDate) {
        this.lastActivityDate = lastActivityDate;
    }

    /***
     * @param lastActivityDateText
     * The LastActivityDateText
     */
    public void setLastActivityDateText(String lastActivityDateText) {
        this.lastActivityDateText = lastActivityDateText;
    }

    /***
     * @param lastLoginDevice
     * The LastLoginDevice
     */
    public void setLastLoginDevice(String lastLoginDevice) {
        this.lastLoginDevice = lastLoginDevice;
    }

    /***
     * @param lastName
     * The LastName
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /***
     * @param latitude
     * The Latitude
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /***
     * @param licenceKey
     * The LicenceKey
     */
    public void setLicenceKey(String licenceKey) {
        this.licenceKey = licenceKey;
    }

    /***
     * @param longitude
     * The Longitude
     */
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /***
     * @param mediumCode
     * The MediumCode
     */
    public void setMediumCode(Object mediumCode) {
        this.mediumCode = mediumCode;
    }

    /***
     * @param mediumID
     * The MediumID
     */
    public void setMediumID(String mediumID) {
        this.mediumID = mediumID;
    }

    /***
     * @param mediumNameDisp
     * The MediumNameDisp
     */
    public void setMediumNameDisp(String mediumNameDisp) {
        this.mediumNameDisp = mediumNameDisp;
    }

    /***
     * @param middleName
     * The MiddleName
     */
    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    /***
     * @param mobile
     * The Mobile
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /***
     * @param motherName
     * The MotherName
     */
    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    /***
     * @param name
     * The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /***
     * @param numberOfLoginTime
     * The NumberOfLoginTime
     */
    public void setNumberOfLoginTime(Integer numberOfLoginTime) {
        this.numberOfLoginTime = numberOfLoginTime;
    }

    /***
     * @param oTP
     * The OTP
     */
    public void setOTP(String oTP) {
        this.oTP = oTP;
    }

    /***
     * @param oTPSendDateTime
     * The OTPSendDateTime
     */
    public void setOTPSendDateTime(String oTPSendDateTime) {
        this.oTPSendDateTime = oTPSendDateTime;
    }

    /***
     * @param partnerID
     * The PartnerID
     */
    public void setPartnerID(String partnerID) {
        this.partnerID = partnerID;
    }

    /***
     * @param partnerKey
     * The PartnerKey
     */
    public void setPartnerKey(String partnerKey) {
        this.partnerKey = partnerKey;
    }

    /***
     * @param password
     * The Password
     */
    public void setPassword(Object password) {
        this.password = password;
    }

    /***
     * @param pincode
     * The Pincode
     */
    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    /***
     * @param pincodeId
     * The PincodeId
     */
    public void setPincodeId(String pincodeId) {
        this.pincodeId = pincodeId;
    }

    /***
     * @param postPosition
     * The PostPosition
     */
    public void setPostPosition(String postPosition) {
        this.postPosition = postPosition;
    }

    /***
     * @param profileImageLink
     * The ProfileImageLink
     */
    public void setProfileImageLink(String profileImageLink) {
        this.profileImageLink = profileImageLink;
    }

    /***
     * @param profileStatus
     * The ProfileStatus
     */
    public void setProfileStatus(Integer profileStatus) {
        this.profileStatus = profileStatus;
    }

    /***
     * @param profileType
     * The ProfileType
     */
    public void setProfileType(Integer profileType) {
        this.profileType = profileType;
    }

    /***
     * @param questionsAskedCount
     * The QuestionsAskedCount
     */
    public void setQuestionsAskedCount(Integer questionsAskedCount) {
        this.questionsAskedCount = questionsAskedCount;
    }

    /***
     * @param regDate
     * The RegDate
     */
    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    /***
     * @param regDateText
     * The RegDateText
     */
    public void setRegDateText(String regDateText) {
        this.regDateText = regDateText;
    }

    /***
     * @param regVia
     * The RegVia
     */
    public void setRegVia(Integer regVia) {
        this.regVia = regVia;
    }

    /***
     * @param regViaText
     * The RegViaText
     */
    public void setRegViaText(String regViaText) {
        this.regViaText = regViaText;
    }


    /**
     * Plain getter and setter for SecondaryEmail. They follow the same rules as the other String
     * fields: the value may be null, and nothing here checks or trims it.
     */
    public String getSecondaryEmail() {
        return secondaryEmail;
    }

    public void setSecondaryEmail(String secondaryEmail) {
        this.secondaryEmail = secondaryEmail;
    }

    /***
     * @param splashScreenImagePath
     * The SplashScreenImagePath
     */
    public void setSplashScreenImagePath(String splashScreenImagePath) {
        this.splashScreenImagePath = splashScreenImagePath;
    }

    /***
     * @param state
     * The State
     */
    public void setState(String state) {
        this.state = state;
    }

    /***
     * @param stateID
     * The StateID
     */
    public void setStateID(String stateID) {
        this.stateID = stateID;
    }

    /***
     * @param studentCountryID
     * The StudentCountryID
     */
    public void setStudentCountryID(String studentCountryID) {
        this.studentCountryID = studentCountryID;
    }

    /***
     * @param studentID
     * The StudentID
     */
    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    /***
     * @param totalView
     * The TotalView
     */
    public void setTotalView(Integer totalView) {
        this.totalView = totalView;
    }

    /***
     * @param userCountryID
     * The UserCountryID
     */
    public void setUserCountryID(String userCountryID) {
        this.userCountryID = userCountryID;
    }

    /***
     * @param userDistictID
     * The UserDistictID
     */
    public void setUserDistictID(String userDistictID) {
        this.userDistictID = userDistictID;
    }

    /***
     * @param userEndDate
     * The UserEndDate
     */
    public void setUserEndDate(String userEndDate) {
        this.userEndDate = userEndDate;
    }

    /***
     * @param userID
     * The UserID
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * @param userRegisteredFor
     * The UserRegisteredFor
     */
    public void setUserRegisteredFor(int userRegisteredFor) {
        // Accepts only an int, so a null from boxed callers must be handled before the call.
        this.userRegisteredFor = userRegisteredFor;
    }

    /***
     * @param userStateID
     * The UserStateID
     */
    public void setUserStateID(String userStateID) {
        this.userStateID = userStateID;
    }

    /***
     * @param userType
     * The UserType
     */
    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    /***
     * @param whoAreYou
     * The WhoAreYou
     */
    public void setWhoAreYou(Integer whoAreYou) {
        this.whoAreYou = whoAreYou;
    }


}
