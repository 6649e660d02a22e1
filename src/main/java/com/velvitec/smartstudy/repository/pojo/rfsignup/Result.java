package com.velvitec.smartstudy.repository.pojo.rfsignup;

import exam.accountkit.internal.rj4;
import exam.accountkit.internal.tj4;

/**
 * The two device flags are primitives and default to false, while hashRegistred is boxed and can
 * be null.
 */
public class Result {
    @rj4
    @tj4("hashRegistred")
    public Boolean hashRegistred;
    /**
     * The key says "Loggedin" but the field and its accessors say "Logeedin". Renaming one does
     * not rename the other.
     */
    @rj4
    @tj4("isLoggedinFromOtherDevice")
    public boolean isLogeedinFromOtherDevice;
    @rj4
    @tj4("isUserActiveOnOtherDevice")
    public boolean isUserActiveOnOtherDevice;
    @rj4
    @tj4("FormMessage")
    public FormMessage formMessage;

    @rj4
    @tj4("access_token")
    public String accessToken;
    @rj4
    @tj4("token_type")
    public String tokenType;

    @rj4
    @tj4("userName")
    public String userName;
    @rj4
    @tj4("Mobile")
    public String mobileNo;
    @rj4
    @tj4("Name")
    public String name;
    @rj4
    @tj4("userid")
    public String userId;
    @rj4
    @tj4("BoardID")
    public String boardID;
    @rj4
    @tj4("MediumID")
    public String mediumID;
    @rj4
    @tj4("ClassID")
    public String classID;
    /**
     * This field name starts with a capital letter, unlike its siblings, and it has no getter.
     */
    @rj4
    @tj4("InstituteID")
    public String InstituteID;

    public FormMessage getFormMessage() {
        return formMessage;
    }

    public boolean isLogeedinFromOtherDevice() {
        return isLogeedinFromOtherDevice;
    }

    public boolean isUserActiveOnOtherDevice() {
        return isUserActiveOnOtherDevice;
    }

    public void setLogeedinFromOtherDevice(boolean logeedinFromOtherDevice) {
        isLogeedinFromOtherDevice = logeedinFromOtherDevice;
    }

    public void setUserActiveOnOtherDevice(boolean userActiveOnOtherDevice) {
        isUserActiveOnOtherDevice = userActiveOnOtherDevice;
    }
}
