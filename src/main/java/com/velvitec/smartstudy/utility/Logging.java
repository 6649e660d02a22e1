package com.velvitec.smartstudy.utility;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log so that every log line of the app goes through one place.
 */
public class Logging {

    public static void d(String tag, String msg) {
        // Concatenating turns a null msg into the text "null", so Log always receives a message.
        Log.d(tag, "" + msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, "" + msg);
    }
}
