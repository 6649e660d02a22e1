package com.velvitec.smartstudy.repository.pojo.rfdeletefeed;

import com.velvitec.smartstudy.repository.pojo.rfverifyotp.RfVerifyOtp;

/**
 * Result of deleting a feed post, mapped from lower-case "success" and "message" keys.
 */
public class RfDeleteFeed extends RfVerifyOtp {
}
