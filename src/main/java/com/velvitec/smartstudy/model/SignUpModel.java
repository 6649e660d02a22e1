/*
 * Holds the details of one sign-up or login request. Three constructors fill overlapping subsets
 * of the fields. Only the email, password, FBID, GoogleID and profile image link can be read back,
 * and the only-login flag is the one value that can be changed after construction.
 */
package com.velvitec.smartstudy.model;

public class SignUpModel {
    private String Email;
    private String Password;
    private String Mobile;
    private String Name;
    private String FBID;
    private String GoogleID;
    private String token;
    /**
     * Every constructor fills this from its signupType argument; no parameter has this field's
     * name.
     */
    private String ActivationKey;
    private String UserType;
    private String ProfileImageLink;
    /**
     * No constructor sets this, so it stays 0 until setIsOnlyLogin is called.
     */
    private int IsOnlyLogin;
    private String DeviceID;
    private String InstituteID;
    /**
     * A Boolean object rather than a primitive, so a null argument is kept as null.
     */
    private Boolean IsOyeExamUser;
    private String InstituteFreeTrialDays;

    public String getEmail() {
        return Email;
    }

    public String getFBID() {
        return FBID;
    }

    public String getGoogleID() {
        return GoogleID;
    }

    public String getPassword() {
        return Password;
    }

    public String getProfileImageLink() {
        return ProfileImageLink;
    }

    public void setIsOnlyLogin(int isOnlyLogin) {
        IsOnlyLogin = isOnlyLogin;
    }

    /**
     * Fills every field except IsOnlyLogin.
     */
    public SignUpModel(String email, String password, String mobile, String name, String FBID, String googleID, String token, String userType, String imageUrl, String DeviceID, String InstituteID,
                       String instituteFreeTrialDays, String signupType, Boolean IsOyeExamUser) {
        Email = email;
        Password = password;
        Mobile = mobile;
        Name = name;
        ActivationKey = signupType;
        this.FBID = FBID;
        this.GoogleID = googleID;
        this.token = token;
        UserType = userType;
        ProfileImageLink = imageUrl;
        this.DeviceID = DeviceID;
        this.InstituteID = InstituteID;
        this.InstituteFreeTrialDays = instituteFreeTrialDays;
        this.IsOyeExamUser = IsOyeExamUser;
    }

    /**
     * Takes no device or institute values, so DeviceID, InstituteID and InstituteFreeTrialDays
     * stay null.
     */
    public SignUpModel(String email, String password, String mobile, String name, String FBID, String googleID, String token, String userType, String imageUrl, String signupType, Boolean IsOyeExamUser) {
        Email = email;
        Password = password;
        Mobile = mobile;
        Name = name;
        this.FBID = FBID;
        this.GoogleID = googleID;
        this.token = token;
        ActivationKey = signupType;
        UserType = userType;
        ProfileImageLink = imageUrl;
        this.IsOyeExamUser = IsOyeExamUser;
    }

    /**
     * Differs from the previous constructor only by the extra DeviceID argument; InstituteID and
     * InstituteFreeTrialDays still stay null.
     */
    public SignUpModel(String email, String password, String mobile, String name, String FBID, String googleID, String token, String userType, String imageUrl, String DeviceID, String signupType, Boolean IsOyeExamUser) {
        Email = email;
        Password = password;
        Mobile = mobile;
        Name = name;
        this.FBID = FBID;
        this.GoogleID = googleID;
        ActivationKey = signupType;
        this.token = token;
        UserType = userType;
        ProfileImageLink = imageUrl;
        this.DeviceID = DeviceID;
        this.IsOyeExamUser = IsOyeExamUser;
    }

}
