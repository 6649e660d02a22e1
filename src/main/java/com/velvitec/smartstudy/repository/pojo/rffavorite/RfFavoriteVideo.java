package com.velvitec.smartstudy.repository.pojo.rffavorite;

import com.velvitec.smartstudy.repository.pojo.rfverifyotp.RfVerifyOtp;

/**
 * Result of toggling a video favourite. The message tells whether the video was added or removed.
 */
public class RfFavoriteVideo extends RfVerifyOtp {
}
