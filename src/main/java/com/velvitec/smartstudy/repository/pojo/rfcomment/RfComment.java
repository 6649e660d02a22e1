package com.velvitec.smartstudy.repository.pojo.rfcomment;

import com.velvitec.smartstudy.repository.pojo.rfverifyotp.RfVerifyOtp;

/**
 * Result of adding or editing an answer on a feed post, mapped from lower-case "success" and
 * "message" keys.
 */
public class RfComment extends RfVerifyOtp {
}
