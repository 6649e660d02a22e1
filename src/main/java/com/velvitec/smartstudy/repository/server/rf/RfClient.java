package com.velvitec.smartstudy.repository.server.rf;

import com.velvitec.smartstudy.repository.ApiClient;

/**
 * Hands out the RfApi that ServerRepository's blocking calls use. It is built on ApiClient's main
 * client, so it reaches the same base URL and uses the same converters as the screens' own calls.
 */
public class RfClient {

    /**
     * When true, screens that show paid content add FLAG_SECURE to their window so it cannot be
     * captured. Set from the settings the app loads; false until then.
     */
    public static boolean restrictScreenShot = false;

    /**
     * Builds a new RfApi on every call, like ApiClient.getClient(), so the base URL in effect at
     * the time of the call is the one used.
     */
    public static RfApi getRfApi() {
        // A caller that keeps the returned RfApi keeps the base URL of that moment, so it must
        // call again here after the URL changes.
        return ApiClient.getClient().create(RfApi.class);
    }
}
