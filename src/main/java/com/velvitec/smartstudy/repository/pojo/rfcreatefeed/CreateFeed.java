package com.velvitec.smartstudy.repository.pojo.rfcreatefeed;

import com.velvitec.smartstudy.repository.pojo.rfverifyotp.RfVerifyOtp;

/**
 * Result of creating or editing a feed post, mapped from lower-case "success" and "message" keys.
 */
public class CreateFeed extends RfVerifyOtp {
}
