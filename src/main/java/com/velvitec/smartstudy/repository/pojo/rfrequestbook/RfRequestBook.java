package com.velvitec.smartstudy.repository.pojo.rfrequestbook;

import com.velvitec.smartstudy.repository.pojo.rfverifyotp.RfVerifyOtp;

/**
 * Result of a book request, mapped from lower-case "success" and "message" keys.
 */
public class RfRequestBook extends RfVerifyOtp {
}
