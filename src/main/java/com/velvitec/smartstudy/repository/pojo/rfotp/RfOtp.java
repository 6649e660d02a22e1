package com.velvitec.smartstudy.repository.pojo.rfotp;

import com.velvitec.smartstudy.repository.pojo.rfverifyotp.RfVerifyOtp;

/**
 * Result of sending a one-time code, also returned by the password reset, mapped from lower-case
 * "success" and "message" keys.
 */
public class RfOtp extends RfVerifyOtp {
}
