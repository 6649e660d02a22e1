package com.velvitec.smartstudy.repository.pojo.rfupdateprofile;

import com.velvitec.smartstudy.repository.pojo.rfverifyotp.RfVerifyOtp;

/**
 * Result of a profile update, mapped from lower-case "success" and "message" keys.
 */
public class RfUpdateProfile extends RfVerifyOtp {
}
