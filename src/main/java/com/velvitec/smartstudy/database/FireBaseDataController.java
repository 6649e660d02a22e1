package com.velvitec.smartstudy.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.velvitec.smartstudy.utility.Logging;
import com.velvitec.smartstudy.utility.Preference;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Records the usage counters of firebase.FireBaseUserInfo locally: one row per user id and day,
 * one column per counter. The keys that screens pass to isExist are the column names of the
 * counters they bump.
 */
public class FireBaseDataController implements DBConstant {
    private Context context = null;
    private static FireBaseDataController instance = null;
    public String TAG = "FireBaseDataController ";

    /**
     * Counters a screen may bump through isExist: favoriteMark, importantQuestionView,
     * ppQuestion_view, questionSearch, tbQuestion_View and videosWatched.
     */
    private static final Set<String> COUNTER_KEYS = new HashSet<>(Arrays.asList(
            COLUMN_FAVORITE_MARK, COLUMN_IMPORTANT_QUESTION_VIEW, COLUMN_PP_QUESTION_VIEW,
            COLUMN_QUESTION_SEARCH, COLUMN_TB_QUESTION_VIEW, COLUMN_VIDEOS_WATCHED));

    /**
     * The question views among them, which also add to totalQuestionView.
     */
    private static final List<String> QUESTION_VIEW_KEYS = Arrays.asList(
            COLUMN_IMPORTANT_QUESTION_VIEW, COLUMN_PP_QUESTION_VIEW, COLUMN_TB_QUESTION_VIEW);

    /**
     * User id and day whose session is already counted in totalSession; null until the first
     * screen opens and again after a logout.
     */
    private String countedSession = null;

    /**
     * Lazy singleton that keeps the first Context it is given, like the other controllers.
     */
    public static FireBaseDataController getInstance(Context context) {
        if (instance == null) {
            instance = new FireBaseDataController(context);
        }
        return instance;
    }

    private FireBaseDataController(Context context) {
        this.context = context;
    }

    /**
     * Called when a screen opens. Makes sure today's row of the signed-in user exists and counts
     * one session per user and day for this run of the app: opening further screens adds nothing,
     * a new day or another user after a logout counts again.
     */
    public void insertDataActivity() {
        String userId = getUserId();
        String currentDate = getCurrentDate();
        // The row must exist before increment, since an UPDATE of a missing row changes nothing
        // and the count would be lost.
        insertRowIfMissing(userId, currentDate);
        String session = userId + "|" + currentDate;
        // countedSession lives only in this instance, so a new process counts the session again.
        // The key joins id and day, so a change of either one counts anew, and the empty
        // pre-sign-in id is a user of its own.
        if (!session.equals(countedSession)) {
            increment(COLUMN_TOTAL_SESSION, userId, currentDate);
            countedSession = session;
        }
    }

    /**
     * Called before the local data is wiped at logout: keeps today's row of the leaving user and
     * ends the session, so the next sign-in is counted as a new one.
     */
    public void insertLogoutActivity() {
        insertRowIfMissing(getUserId(), getCurrentDate());
        // Clearing it makes the next insertDataActivity count a session even for the same user on
        // the same day.
        countedSession = null;
    }

    /**
     * Adds one to today's counter named by key, creating today's row first when it does not exist
     * yet. A question view also adds one to totalQuestionView. Unknown keys are ignored.
     */
    public void isExist(String key) {
        // Besides ignoring typos, this check keeps caller text out of the SQL that increment
        // builds by concatenation.
        if (!COUNTER_KEYS.contains(key)) {
            Logging.d(TAG, "isExist() unknown counter " + key);
            return;
        }
        String userId = getUserId();
        String currentDate = getCurrentDate();
        insertRowIfMissing(userId, currentDate);
        increment(key, userId, currentDate);
        // e.g. one tbQuestion_View call adds 1 to tbQuestion_View and 1 to totalQuestionView.
        // videosWatched adds only to itself.
        if (QUESTION_VIEW_KEYS.contains(key)) {
            increment(COLUMN_TOTAL_QUESTION_VIEW, userId, currentDate);
        }
    }

    private void insertRowIfMissing(String userId, String currentDate) {
        ContentValues mContentValues = new ContentValues();
        mContentValues.put(COLUMN_USER_ID, userId);
        mContentValues.put(COLUMN_CURRENT_DATE, currentDate);
        // With CONFLICT_IGNORE a conflicting insert is dropped instead of failing, so an existing
        // row keeps its counters.
        DBHelper.getInstance(context).getWritableDatabase()
                .insertWithOnConflict(TABLE_USER_ACTIVITY, null, mContentValues, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /**
     * The column is one of this class's constant names, never caller text; the values are bound.
     */
    private void increment(String column, String userId, String currentDate) {
        // Adds inside the database in one statement rather than reading the value and writing it
        // back.
        DBHelper.getInstance(context).getWritableDatabase().execSQL(
                "UPDATE " + TABLE_USER_ACTIVITY + " SET " + column + " = " + column + " + 1 WHERE "
                        + COLUMN_USER_ID + " = ? AND " + COLUMN_CURRENT_DATE + " = ?",
                new Object[]{userId, currentDate});
    }

    /**
     * Before sign-in there is no user id yet; that usage is kept under an empty id.
     */
    private String getUserId() {
        String userId = Preference.getInstance(context).getUserId();
        return userId == null ? "" : userId;
    }

    private String getCurrentDate() {
        // Day in device local time. Locale.US keeps the digits ASCII whatever the device language,
        // so the same day always gives the same key.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
