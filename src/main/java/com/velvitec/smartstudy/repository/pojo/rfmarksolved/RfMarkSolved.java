package com.velvitec.smartstudy.repository.pojo.rfmarksolved;

import com.velvitec.smartstudy.repository.pojo.rfverifyotp.RfVerifyOtp;

/**
 * Result of marking a sample paper as solved, mapped from lower-case "success" and "message" keys.
 */
public class RfMarkSolved extends RfVerifyOtp {
}
