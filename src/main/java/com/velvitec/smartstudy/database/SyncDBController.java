/*
 * Keeps one timestamp row per (id, API name) pair in table tblSync, in seconds since the epoch,
 * and uses it to decide when a call should be repeated. addOrUpdateSync writes the current time,
 * either inserting a row or updating one depending on isSyncExist. isNeedToSync returns true when
 * no row exists or the stored time is more than a day old. One shared instance serves every
 * caller, and each query goes through DBHelper built from the context saved at first use.
 */
package com.velvitec.smartstudy.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.velvitec.smartstudy.utility.Logging;

public class SyncDBController implements DBConstant {
    private Context context = null;
    private static SyncDBController instance = null;
    public String TAG = "SyncDBController ";

    /**
     * Only the first caller's context is kept; contexts passed on later calls are ignored.
     */
    public static SyncDBController getInstance(Context context) {
        if (instance == null) {
            instance = new SyncDBController(context);
        }
        return instance;
    }

    private SyncDBController(Context context) {
        this.context = context;
    }

    /**
     * Both branches stamp the current time, so after this call isNeedToSync returns false for the
     * same pair until more than 86400 seconds have passed.
     */
    public void addOrUpdateSync(String id, String apiname) {
        if (isSyncExist(id, apiname)) {
            updateSync(id, apiname);
        } else {
            ContentValues mContentValues = new ContentValues();
            mContentValues.put("id", id);
            mContentValues.put("apiName", apiname);
            // Seconds, not milliseconds, to match the current_time that isNeedToSync compares
            // against.
            mContentValues.put("datetime", System.currentTimeMillis() / 1000L);
            DBHelper.getInstance(context).insert("tblSync", mContentValues);
        }

    }

    public boolean isNeedToSync(String id, String apiname) {
        long selected_time = 0;
        long diff = 0;
        long current_time = System.currentTimeMillis() / 1000;
        Cursor cursor = DBHelper.getInstance(context).selectAllWhere("tblSync", "id = ? AND apiName = ?", new String[]{id,apiname});

        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                selected_time = cursor.getLong(cursor.getColumnIndex("datetime"));
            }
        }

        // selected_time stays 0 when no row matches, so a pair that was never recorded always
        // needs a sync.
        if (selected_time == 0) // no sync happen yet
        {
            return true;
        }


        diff = current_time - selected_time;

        // Example: stored 1000 and now 87400 gives a diff of 86400, which is not greater, so the
        // result is false; one second later it is true.
        if (diff > 60 * 60 * 24) // more than a day
        {
            return true;
        }

        return false;
    }

    /**
     * Checks whether a sync record exists for the given id and API name
     *
     * @return true if a matching sync record exists
     */
    public boolean isSyncExist(String id, String apiname) {
        Logging.d(TAG, "isSyncExist()");
        boolean isSync = false;
         /* select sync data by id and API name from database */
        try {
            Cursor mCursor = DBHelper.getInstance(context).selectAllWhere("tblSync", "id = ? and apiName = ?", new String[]{id,apiname});
            // On a fresh cursor moveToNext succeeds only if at least one row matched; any
            // exception leaves the result false.
            isSync = mCursor.moveToNext();
            mCursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSync;
    }

    public void updateSync(String id, String apiname) {
        try {
            ContentValues mContentValues = new ContentValues();
            mContentValues.put("datetime", System.currentTimeMillis() / 1000L);
            DBHelper.getInstance(context).update("tblSync", mContentValues, "id= ? and apiName = ?", new String[]{id,apiname});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
