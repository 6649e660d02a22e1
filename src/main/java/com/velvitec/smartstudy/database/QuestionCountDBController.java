package com.velvitec.smartstudy.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.velvitec.smartstudy.utility.Logging;

/**
 * Counts how often a user has viewed a question, per question type ("1" solved paper, "4"
 * important question), with the time of the last view in epoch seconds.
 */
public class QuestionCountDBController implements DBConstant {
    private Context context = null;
    private static QuestionCountDBController instance = null;
    public String TAG = "QuestionCountDBController ";

    /**
     * Lazy singleton that keeps the first Context it is given, like the other controllers.
     */
    public static QuestionCountDBController getInstance(Context context) {
        if (instance == null) {
            instance = new QuestionCountDBController(context);
        }
        return instance;
    }

    private QuestionCountDBController(Context context) {
        this.context = context;
    }

    /**
     * The first view inserts the row with count 1; later views add one and update the time.
     */
    public void insertQuestionCount(String questionId, String userId, String type) {
        Logging.d(TAG, "insertQuestionCount()");
        // Milliseconds to epoch seconds; 1,700,000,000,123 ms is stored as 1,700,000,000.
        long now = System.currentTimeMillis() / 1000L;
        SQLiteDatabase db = DBHelper.getInstance(context).getWritableDatabase();
        ContentValues mContentValues = new ContentValues();
        mContentValues.put(COLUMN_QUESTION_ID, questionId);
        mContentValues.put(COLUMN_USER_ID, userId);
        mContentValues.put(COLUMN_QUESTION_TYPE, type);
        mContentValues.put(COLUMN_VIEW_COUNT, 1);
        mContentValues.put(COLUMN_DATETIME, now);
        // CONFLICT_IGNORE returns -1 when the insert is refused, here because a row for the
        // question, user and type exists; only then is that row updated.
        if (db.insertWithOnConflict(TABLE_QUESTION_COUNT, null, mContentValues, SQLiteDatabase.CONFLICT_IGNORE) == -1) {
            // The count is raised inside SQL, so the read and the increase are one statement; the
            // time and ids are bound as arguments.
            db.execSQL("UPDATE " + TABLE_QUESTION_COUNT + " SET " + COLUMN_VIEW_COUNT + " = " + COLUMN_VIEW_COUNT + " + 1, "
                            + COLUMN_DATETIME + " = ? WHERE " + COLUMN_QUESTION_ID + " = ? AND " + COLUMN_USER_ID + " = ? AND "
                            + COLUMN_QUESTION_TYPE + " = ?",
                    new Object[]{now, questionId, userId, type});
        }
    }
}
