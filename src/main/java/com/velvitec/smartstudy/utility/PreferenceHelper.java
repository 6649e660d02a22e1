package com.velvitec.smartstudy.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Second, small preference store: notification id counter, time of the last data fetch and
 * whether the old OyeExams folder was already deleted. Every setter writes at once.
 */
public class PreferenceHelper {
    /**
     * A separate file, so Preference.clear leaves these values and clear() here leaves
     * Preference's.
     */
    private static final String PREF_NAME = "smartstudy_helper_pref";
    private static final String KEY_NOTIFICATION_ID = "notification_id";
    private static final String KEY_DATA_FETCH_TIME_STAMP = "data_fetch_time_stamp";
    private static final String KEY_DELETE_OYE_EXAMS_FOLDER = "delete_oye_exams_folder";

    private static PreferenceHelper instance = null;
    private SharedPreferences sharedPreferences;

    public static synchronized PreferenceHelper getInstance(Context context) {
        // Only the first call's context is used.
        if (instance == null) {
            instance = new PreferenceHelper(context);
        }
        return instance;
    }

    private PreferenceHelper(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sharedPreferences = appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Id of the last notification shown, 0 before the first one.
     */
    public Integer getNotificationId() {
        // getInt with a default never gives null, so the boxed Integer is never null.
        return sharedPreferences.getInt(KEY_NOTIFICATION_ID, 0);
    }

    public void setNotificationId(int notificationId) {
        // apply updates memory at once and the disk later; a get right after sees the new id.
        sharedPreferences.edit().putInt(KEY_NOTIFICATION_ID, notificationId).apply();
    }

    /**
     * "dd/MM/yyyy hh:mm:ss a" of the last data fetch, empty before the first one.
     */
    public String getDataFetchTimeStamp() {
        return sharedPreferences.getString(KEY_DATA_FETCH_TIME_STAMP, "");
    }

    public void setDataFetchTimeStamp(String dataFetchTimeStamp) {
        // Stored as given. Keeping the format in the getter's doc is up to the caller.
        sharedPreferences.edit().putString(KEY_DATA_FETCH_TIME_STAMP, dataFetchTimeStamp).apply();
    }

    public boolean isToDeleteOyeExamsFolder() {
        return sharedPreferences.getBoolean(KEY_DELETE_OYE_EXAMS_FOLDER, false);
    }

    public void setDeleteOyeExamsFolder(boolean deleteOyeExamsFolder) {
        sharedPreferences.edit().putBoolean(KEY_DELETE_OYE_EXAMS_FOLDER, deleteOyeExamsFolder).apply();
    }

    public void clear() {
        // Empties only this file.
        sharedPreferences.edit().clear().apply();
    }
}
