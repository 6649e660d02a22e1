package com.velvitec.smartstudy.repository.pojo.rfsignup;

import exam.accountkit.internal.rj4;
import exam.accountkit.internal.tj4;

/**
 * Every field is a reference type, so no getter here guarantees a non-null value. Numeric fields
 * are boxed Integer or Double, and unboxing one that was absent throws a NullPointerException.
 */
public class RfSignUpUserProfile {
    @rj4
    @tj4("InstituteEmailID")
    private String instituteEmailID;
    @rj4
    @tj4("Flag")
    private Integer flag;
    @rj4
    @tj4("LicenceKey")
    private String licenceKey;
    @rj4
    @tj4("InstituteID")
    private String instituteID;
    @rj4
    @tj4("InstituteMobileNo")
    private String instituteMobileNo;

    @rj4
    @tj4("AnswerGivenCount")
    private Integer answerGivenCount;
    @rj4
    @tj4("StudentCountryID")
    private String studentCountryID;
    @rj4
    @tj4("BoardCode")
    private String boardCode;
    @rj4
    @tj4("Gender")
    private String gender;
    @rj4
    @tj4("StudentID")
    private String studentID;
    @rj4
    @tj4("MediumNameDisp")
    private String mediumNameDisp;
    /**
     * AppVersion is a Double. Comparing versions by floating-point value treats 1.10 and 1.1 as
     * equal.
     */
    @rj4
    @tj4("AppVersion")
    private Double appVersion;
    @rj4
    @tj4("Mobile")
    private String mobile;
    @rj4
    @tj4("IsEmailVerified")
    private Boolean isEmailVerified;
    @rj4
    @tj4("OTPSendDateTime")
    private String oTPSendDateTime;
    @rj4
    @tj4("LastActivityDate")
    private String lastActivityDate;
    @rj4
    @tj4("BoardNameDisp")
    private String boardNameDisp;
    @rj4
    @tj4("EA_SectionID")
    private String eASectionID;
    @rj4
    @tj4("MotherName")
    private String motherName;
    @rj4
    @tj4("MiddleName")
    private String middleName;
    @rj4
    @tj4("InstituteCode")
    private String instituteCode;
    /**
     * Password and OTP are held as plain Strings on this object for as long as it lives.
     */
    @rj4
    @tj4("Password")
    private String password;
    @rj4
    @tj4("AadharNumber")
    private String aadharNumber;
    @rj4
    @tj4("AppSreachIconImagePath")
    private String appSreachIconImagePath;
    @rj4
    @tj4("CurrentRollNumber")
    private String currentRollNumber;
    @rj4
    @tj4("TotalView")
    private Integer totalView;
    @rj4
    @tj4("DOB")
    private String dOB;
    @rj4
    @tj4("Address")
    private String address;
    @rj4
    @tj4("LastLoginDevice")
    private String lastLoginDevice;
    @rj4
    @tj4("InstituteName")
    private String instituteName;
    @rj4
    @tj4("SecondaryEmail")
    private String secondaryEmail;
    @rj4
    @tj4("Name")
    private String name;
    /**
     * The key is "ActivationDateText", but the field and getter drop the "Text" suffix, unlike the
     * other *Text pairs.
     */
    @rj4
    @tj4("ActivationDateText")
    private String activationDate;
    @rj4
    @tj4("PartnerKey")
    private String partnerKey;
    @rj4
    @tj4("BoardID")
    private String boardID;
    @rj4
    @tj4("ClassID")
    private String classID;
    @rj4
    @tj4("InstituteClientTypeID")
    private Integer instituteClientTypeID;
    @rj4
    @tj4("MediumID")
    private String mediumID;
    @rj4
    @tj4("MediumCode")
    private String mediumCode;
    @rj4
    @tj4("SplashScreenImagePath")
    private String splashScreenImagePath;
    @rj4
    @tj4("WhoAreYou")
    private Integer whoAreYou;
    @rj4
    @tj4("IsMobileVerified")
    private Boolean isMobileVerified;
    /**
     * Latitude and Longitude are Strings. Using them as coordinates needs parsing, which throws on
     * malformed text.
     */
    @rj4
    @tj4("Latitude")
    private String latitude;
    @rj4
    @tj4("UserEndDate")
    private String userEndDate;
    @rj4
    @tj4("ClassNameDisp")
    private String classNameDisp;
    @rj4
    @tj4("InstituteContractID")
    private String instituteContractID;
    @rj4
    @tj4("DOBText")
    private String dOBText;
    @rj4
    @tj4("UserType")
    private Integer userType;
    @rj4
    @tj4("AppIconImagePath")
    private String appIconImagePath;
    /**
     * "UserDistictID" is spelled as written in both the key and the getter. Correcting one alone
     * would break the match.
     */
    @rj4
    @tj4("UserDistictID")
    private String userDistictID;
    @rj4
    @tj4("CurrentAcademicSessionID")
    private String currentAcademicSessionID;
    @rj4
    @tj4("InstituteUserID")
    private String instituteUserID;
    @rj4
    @tj4("AppName")
    private String appName;
    @rj4
    @tj4("UserID")
    private String userID;
    @rj4
    @tj4("InstituteStatus")
    private Integer instituteStatus;
    @rj4
    @tj4("City")
    private String city;
    @rj4
    @tj4("UserStateID")
    private String userStateID;
    @rj4
    @tj4("PincodeId")
    private String pincodeId;
    @rj4
    @tj4("AppBrandingImagePath")
    private String appBrandingImagePath;
    @rj4
    @tj4("CreatedDateTimeText")
    private String createdDateTimeText;
    @rj4
    @tj4("RegVia")
    private Integer regVia;
    @rj4
    @tj4("NumberOfLoginTime")
    private Integer numberOfLoginTime;
    /**
     * Several dates come in pairs, such as CreatedDateTime and CreatedDateTimeText. Both are plain
     * Strings, and nothing here keeps the two in agreement.
     */
    @rj4
    @tj4("CreatedDateTime")
    private String createdDateTime;
    @rj4
    @tj4("UserCountryID")
    private String userCountryID;
    @rj4
    @tj4("EmailID")
    private String emailID;
    @rj4
    @tj4("OTP")
    private String oTP;
    @rj4
    @tj4("RegDateText")
    private String regDateText;
    @rj4
    @tj4("QuestionsAskedCount")
    private Integer questionsAskedCount;
    @rj4
    @tj4("LastActivityDateText")
    private String lastActivityDateText;
    @rj4
    @tj4("Pincode")
    private String pincode;
    @rj4
    @tj4("StateID")
    private String stateID;
    @rj4
    @tj4("RegViaText")
    private String regViaText;
    @rj4
    @tj4("DeviceID")
    private String deviceID;
    @rj4
    @tj4("RegDate")
    private String regDate;
    @rj4
    @tj4("BlogsShareCount")
    private Integer blogsShareCount;
    @rj4
    @tj4("UserEndDateText")
    private String userEndDateText;
    @rj4
    @tj4("State")
    private String state;
    @rj4
    @tj4("FreeTrialDays")
    private Integer freeTrialDays;
    @rj4
    @tj4("ProfileImageLink")
    private String profileImageLink;
    @rj4
    @tj4("LastName")
    private String lastName;
    @rj4
    @tj4("PostPosition")
    private String postPosition;
    @rj4
    @tj4("AdmissionNumber")
    private String admissionNumber;

    @rj4
    @tj4("ProfileType")
    private Integer profileType;
    @rj4
    @tj4("Longitude")
    private String longitude;
    @rj4
    @tj4("ProfileStatus")
    private Integer profileStatus;

    @rj4
    @tj4("Landmark")
    private String landmark;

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

    public Integer getUserType() {
        return userType;
    }

    public Integer getWhoAreYou() {
        return whoAreYou;
    }

    /**
     * Getters for fields with a one-letter lowercase prefix keep that letter lowercase: getdOB,
     * geteASectionID, getoTP.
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

    public String getoTPSendDateTime() {
        return oTPSendDateTime;
    }


}
