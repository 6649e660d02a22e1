/*
 * Keeps push notifications in a local table through a lazily created singleton that holds the
 * first Context it gets. insertNotification copies the public fields of a Notification into one
 * row through DBHelper.insertOrReplace. getNotificationList rebuilds Notification objects from
 * every row, ordered by row id. getUnreadNotificationCount counts rows in SQL instead of loading
 * them, so a badge needs no list.
 */
package com.velvitec.smartstudy.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.velvitec.smartstudy.firebase.Notification;
import com.velvitec.smartstudy.utility.Logging;

import java.util.ArrayList;
import java.util.List;

/**
 * Push notifications as they arrive, oldest first, with their read flag.
 */
public class NotificationDBController implements DBConstant {
    /**
     * Every DBHelper lookup in this class is built from this Context, so all calls reach the same
     * database.
     */
    private Context context = null;
    private static NotificationDBController instance = null;
    public String TAG = "NotificationDBController ";

    /**
     * Lazy singleton that keeps the first Context it is given, like the other controllers.
     */
    public static NotificationDBController getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationDBController(context);
        }
        return instance;
    }

    private NotificationDBController(Context context) {
        this.context = context;
    }

    /**
     * A notification id received again replaces the earlier row and moves it to the end.
     */
    public void insertNotification(Notification notification) {
        Logging.d(TAG, "insertNotification()");
        // The notification's fields are read directly, so a null notification throws here before
        // anything is written.
        ContentValues mContentValues = new ContentValues();
        mContentValues.put(COLUMN_NOTIFICATION_ID, notification.NotificationId);
        mContentValues.put(COLUMN_TITLE, notification.title);
        mContentValues.put(COLUMN_DESCRIPTION, notification.desc);
        mContentValues.put(COLUMN_IMAGE, notification.image);
        // The read flag is stored as given; getUnreadNotificationCount treats only the value 0 as
        // unread.
        mContentValues.put(COLUMN_IS_READ, notification.isRead);
        mContentValues.put(COLUMN_USER_ID, notification.userid);
        DBHelper.getInstance(context).insertOrReplace(TABLE_NOTIFICATION, mContentValues);
    }

    /**
     * Every stored notification in arrival order (callers reverse it for newest first).
     */
    public List<Notification> getNotificationList() {
        List<Notification> list = new ArrayList<>();
        // Ascending row-id order gives arrival order, because a replaced notification ends up
        // last, as stated for insertNotification.
        Cursor cursor = DBHelper.getInstance(context).selectAllWhere(TABLE_NOTIFICATION, null, null, COLUMN_ROW_ID);
        // The finally block closes the cursor even if reading a row throws; an empty table gives
        // an empty list.
        try {
            while (cursor.moveToNext()) {
                Notification notification = new Notification();
                notification.NotificationId = cursor.getString(cursor.getColumnIndex(COLUMN_NOTIFICATION_ID));
                notification.title = cursor.getString(cursor.getColumnIndex(COLUMN_TITLE));
                notification.desc = cursor.getString(cursor.getColumnIndex(COLUMN_DESCRIPTION));
                notification.image = cursor.getString(cursor.getColumnIndex(COLUMN_IMAGE));
                notification.isRead = cursor.getInt(cursor.getColumnIndex(COLUMN_IS_READ));
                notification.userid = cursor.getString(cursor.getColumnIndex(COLUMN_USER_ID));
                list.add(notification);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Number of stored notifications whose read flag is 0.
     */
    public int getUnreadNotificationCount() {
        SQLiteDatabase db = DBHelper.getInstance(context).getReadableDatabase();
        // queryNumEntries returns a long, which the cast narrows to int for the caller.
        return (int) DatabaseUtils.queryNumEntries(db, TABLE_NOTIFICATION, COLUMN_IS_READ + " = ?", new String[]{"0"});
    }
}
