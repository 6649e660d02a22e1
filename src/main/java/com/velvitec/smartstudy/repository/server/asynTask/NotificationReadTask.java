package com.velvitec.smartstudy.repository.server.asynTask;

import android.content.ContentValues;
import android.content.Context;
import android.os.AsyncTask;

import com.velvitec.smartstudy.database.DBConstant;
import com.velvitec.smartstudy.database.DBHelper;

/**
 * Marks every stored notification as read, off the main thread, once the notification list has
 * been opened, so the unread badge counts only notifications that arrive afterwards.
 */
public class NotificationReadTask extends AsyncTask<Void, Void, Void> implements DBConstant {

    /**
     * Kept for the database helper; callers pass the application context so no screen is held.
     */
    private Context context;

    public NotificationReadTask(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Runs on the background thread; 1 is the read value written to the read column.
        ContentValues mContentValues = new ContentValues();
        mContentValues.put(COLUMN_IS_READ, 1);
        // No where clause: every row, read or not, ends up marked read.
        DBHelper.getInstance(context).update(TABLE_NOTIFICATION, mContentValues, null, null);
        // Nothing to hand back; the update's row count is not used.
        return null;
    }
}
