package com.velvitec.smartstudy.repository.pojo.rfdeletcomment;

import com.velvitec.smartstudy.repository.pojo.rfverifyotp.RfVerifyOtp;

/**
 * Result of deleting an answer, or the image of an answer or of a feed post, mapped from lower-case
 * "success" and "message" keys.
 */
public class RfDeleteComment extends RfVerifyOtp {
}
