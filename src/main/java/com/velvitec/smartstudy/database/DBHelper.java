/*
 * Owns the schema and the single open-helper instance that the database controllers share.
 * getInstance builds it lazily, and the first getReadableDatabase or getWritableDatabase call
 * opens the file and runs onCreate, or onUpgrade when DATABASE_VERSION is raised. The write
 * helpers pass values straight to the framework, and insertOrReplace relies on each table's
 * primary key or UNIQUE columns to decide which row is overwritten, so changing a key changes how
 * repeated inserts behave. clearAllTableRecord and onUpgrade both work from CONTENT_TABLES, so a
 * new content table has to be added there to be cleared.
 */
package com.velvitec.smartstudy.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velvitec.smartstudy.utility.Logging;

/**
 * The app's one SQLite database. Creates the tables the controllers use and gives them generic
 * insert, update, select and delete calls; values always travel as ContentValues or selection
 * arguments.
 */
public class DBHelper extends SQLiteOpenHelper implements DBConstant {
    /**
     * Set once inside the synchronized getInstance and kept for the life of the process.
     */
    private static DBHelper instance = null;
    public String TAG = "DBHelper ";

    /**
     * Tables emptied by clearAllTableRecord: everything that is cached content or belongs to the
     * signed-in board/class. The usage counters of TABLE_USER_ACTIVITY are kept per user id and
     * are not part of it.
     */
    private static final String[] CONTENT_TABLES = {
            TABLE_SYNC, TABLE_TEXTBOOK_SOL_CHAPTER, TABLE_QUESTION_INDEX, TABLE_FAVOURITE, TABLE_CART,
            TABLE_RECENT_SEARCH, TABLE_GRAPH_DATA, TABLE_MODULE_STATUS, TABLE_NOTIFICATION,
            TABLE_POPULAR_SEARCH, TABLE_PRACTICE, TABLE_QUESTION_COUNT, TABLE_SAMPLE_QUESTION,
            TABLE_TEXTBOOK_SOLUTION, TABLE_VIDEO_SERIES, TABLE_VIDEO_SERIES_ITEM
    };

    /**
     * Lazy singleton on the application context, so an Activity passed in is not kept alive.
     */
    public static synchronized DBHelper getInstance(Context context) {
        // The class lock ensures that concurrent first calls create only one helper.
        if (instance == null) {
            instance = new DBHelper(context.getApplicationContext());
        }
        return instance;
    }

    private DBHelper(Context context) {
        // A null factory uses the default cursors. Raising DATABASE_VERSION makes the next open
        // call onUpgrade.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // No key, so insertOrReplace finds nothing to replace here and each insert adds a row,
        // even for the same id and API name; keeping one row per pair needs an update or delete.
        db.execSQL("CREATE TABLE " + TABLE_SYNC + " ("
                + COLUMN_SYNC_ID + " TEXT, "
                + COLUMN_SYNC_API_NAME + " TEXT, "
                + COLUMN_SYNC_DATETIME + " INTEGER)");

        // Keyed by chapterTopicId alone, so a replace overwrites the exercise whatever its
        // chapter; isDownloaded starts at 0 when omitted.
        db.execSQL("CREATE TABLE " + TABLE_TEXTBOOK_SOL_CHAPTER + " ("
                + COLUMN_CHAPTER_TOPIC_ID + " TEXT PRIMARY KEY, "
                + COLUMN_EXERCISE_NAME + " TEXT, "
                + COLUMN_CHAPTER_ID + " TEXT, "
                + COLUMN_IS_DOWNLOADED + " INTEGER DEFAULT 0)");

        // One row per question id across exercises and paper sets, so a later replace for the same
        // id moves it to the new chapter or paper set.
        db.execSQL("CREATE TABLE " + TABLE_QUESTION_INDEX + " ("
                + COLUMN_QUESTION_ID + " TEXT PRIMARY KEY, "
                + COLUMN_CHAPTER_TOPIC_ID + " TEXT, "
                + COLUMN_CHAPTER_ID + " TEXT, "
                + COLUMN_PAPER_SET_ID + " TEXT, "
                + COLUMN_IS_FAVOURITE + " INTEGER DEFAULT 0, "
                + COLUMN_SYNC_STATUS + " TEXT, "
                + COLUMN_DATA + " TEXT)");

        // With the composite key, one question can hold one favourite row per favType, for example
        // a textbook row and a question-paper row.
        db.execSQL("CREATE TABLE " + TABLE_FAVOURITE + " ("
                + COLUMN_QUESTION_ID + " TEXT, "
                + COLUMN_FAV_TYPE + " TEXT, "
                + COLUMN_IS_FAVOURITE + " INTEGER DEFAULT 0, "
                + COLUMN_SYNC_STATUS + " TEXT, "
                + COLUMN_DATA + " TEXT, "
                + "PRIMARY KEY (" + COLUMN_QUESTION_ID + ", " + COLUMN_FAV_TYPE + "))");

        // One cart row per subject and section, so adding the same pair again replaces the row
        // rather than duplicating it.
        db.execSQL("CREATE TABLE " + TABLE_CART + " ("
                + COLUMN_SUBJECT_ID + " TEXT, "
                + COLUMN_SECTION + " TEXT, "
                + COLUMN_SUBJECT_NAME + " TEXT, "
                + COLUMN_CURRENCY + " TEXT, "
                + COLUMN_PRICE + " REAL, "
                + "PRIMARY KEY (" + COLUMN_SUBJECT_ID + ", " + COLUMN_SECTION + "))");

        // The autoincrement id never conflicts, so every insert adds a row; createdAt is the value
        // to sort by.
        db.execSQL("CREATE TABLE " + TABLE_RECENT_SEARCH + " ("
                + COLUMN_ROW_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_DATA + " TEXT, "
                + COLUMN_CREATED_AT + " INTEGER)");

        // The seven-column UNIQUE constraint means a replace overwrites only when all seven values
        // match. SQLite treats NULLs as distinct in UNIQUE, so a row with a null in any of these
        // columns never conflicts.
        db.execSQL("CREATE TABLE " + TABLE_GRAPH_DATA + " ("
                + COLUMN_CHAPTER_ID + " TEXT, "
                + COLUMN_YEAR_ID + " TEXT, "
                + COLUMN_CHAPTER_NAME + " TEXT, "
                + COLUMN_YEAR_NAME + " TEXT, "
                + COLUMN_QUESTION_COUNT + " INTEGER, "
                + COLUMN_QUESTION_MARK + " INTEGER, "
                + COLUMN_BOARD_ID + " TEXT, "
                + COLUMN_MEDIUM_ID + " TEXT, "
                + COLUMN_CLASS_ID + " TEXT, "
                + COLUMN_SUBJECT_ID + " TEXT, "
                + COLUMN_USER_ID + " TEXT, "
                + "UNIQUE (" + COLUMN_CHAPTER_ID + ", " + COLUMN_YEAR_ID + ", " + COLUMN_BOARD_ID + ", "
                + COLUMN_MEDIUM_ID + ", " + COLUMN_CLASS_ID + ", " + COLUMN_SUBJECT_ID + ", " + COLUMN_USER_ID + "))");

        // No key, so every insert adds a row.
        db.execSQL("CREATE TABLE " + TABLE_MODULE_STATUS + " ("
                + COLUMN_MODULE_CODE + " TEXT, "
                + COLUMN_SUBJECT_ID + " TEXT, "
                + COLUMN_CHAPTER_ID + " TEXT)");

        // A replace by notificationId deletes the old row and inserts a new one, so _id changes
        // and isRead falls back to 0 unless the values carry it.
        db.execSQL("CREATE TABLE " + TABLE_NOTIFICATION + " ("
                + COLUMN_ROW_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_NOTIFICATION_ID + " TEXT UNIQUE, "
                + COLUMN_TITLE + " TEXT, "
                + COLUMN_DESCRIPTION + " TEXT, "
                + COLUMN_IMAGE + " TEXT, "
                + COLUMN_IS_READ + " INTEGER DEFAULT 0, "
                + COLUMN_USER_ID + " TEXT)");

        // Unique per page number and index within the page, so reloading a page replaces its rows.
        db.execSQL("CREATE TABLE " + TABLE_POPULAR_SEARCH + " ("
                + COLUMN_POPULAR_PAGE_NO + " INTEGER, "
                + COLUMN_POPULAR_INDEX + " TEXT, "
                + COLUMN_POPULAR_QUESTION_DESCRIPTION + " TEXT, "
                + COLUMN_POPULAR_QUESTION_ANSWER + " TEXT, "
                + COLUMN_POPULAR_SEARCH_COUNT + " TEXT, "
                + COLUMN_POPULAR_SUBJECT_NAME + " TEXT, "
                + "UNIQUE (" + COLUMN_POPULAR_PAGE_NO + ", " + COLUMN_POPULAR_INDEX + "))");

        // practiceType has a non-null default, so a row written without a type still takes part in
        // the key and is replaced rather than duplicated; SQLite would otherwise allow several
        // NULLs in a non-integer primary key.
        db.execSQL("CREATE TABLE " + TABLE_PRACTICE + " ("
                + COLUMN_PRACTICE_SECTION + " TEXT, "
                + COLUMN_SUBJECT_ID + " TEXT, "
                + COLUMN_PRACTICE_TYPE + " TEXT DEFAULT '', "
                + COLUMN_PRICE_INR + " REAL DEFAULT 0, "
                + COLUMN_PRICE_USD + " REAL DEFAULT 0, "
                + COLUMN_IS_BUY + " INTEGER DEFAULT 0, "
                + "PRIMARY KEY (" + COLUMN_PRACTICE_SECTION + ", " + COLUMN_SUBJECT_ID + ", " + COLUMN_PRACTICE_TYPE + "))");

        // One counter row per question, user and type; viewCount starts at 0.
        db.execSQL("CREATE TABLE " + TABLE_QUESTION_COUNT + " ("
                + COLUMN_QUESTION_ID + " TEXT, "
                + COLUMN_USER_ID + " TEXT, "
                + COLUMN_QUESTION_TYPE + " TEXT, "
                + COLUMN_VIEW_COUNT + " INTEGER DEFAULT 0, "
                + COLUMN_DATETIME + " INTEGER, "
                + "PRIMARY KEY (" + COLUMN_QUESTION_ID + ", " + COLUMN_USER_ID + ", " + COLUMN_QUESTION_TYPE + "))");

        db.execSQL("CREATE TABLE " + TABLE_SAMPLE_QUESTION + " ("
                + COLUMN_QUESTION_ID + " TEXT PRIMARY KEY, "
                + COLUMN_PAPER_SET_ID + " TEXT, "
                + COLUMN_SUBJECT_ID + " TEXT, "
                + COLUMN_IS_FAVOURITE + " INTEGER DEFAULT 0, "
                + COLUMN_SYNC_STATUS + " TEXT, "
                + COLUMN_DATA + " TEXT)");

        db.execSQL("CREATE TABLE " + TABLE_TEXTBOOK_SOLUTION + " ("
                + COLUMN_TEXTBOOK_ID + " TEXT PRIMARY KEY, "
                + COLUMN_TEXTBOOK_NAME + " TEXT, "
                + COLUMN_CHAPTER_COUNT + " INTEGER DEFAULT 0, "
                + COLUMN_DISPLAY_INDEX + " INTEGER DEFAULT 0, "
                + COLUMN_MIRROR_FOR + " INTEGER DEFAULT 0)");

        // A series is identified by its position within a chapter of a subject, and its items
        // below share these three columns plus itemIndex.
        db.execSQL("CREATE TABLE " + TABLE_VIDEO_SERIES + " ("
                + COLUMN_CHAPTER_ID + " TEXT, "
                + COLUMN_SUBJECT_ID + " TEXT, "
                + COLUMN_SERIES_INDEX + " INTEGER, "
                + COLUMN_SERIES_NAME + " TEXT, "
                + COLUMN_GROUP_CODE + " TEXT, "
                + "PRIMARY KEY (" + COLUMN_CHAPTER_ID + ", " + COLUMN_SUBJECT_ID + ", " + COLUMN_SERIES_INDEX + "))");

        db.execSQL("CREATE TABLE " + TABLE_VIDEO_SERIES_ITEM + " ("
                + COLUMN_CHAPTER_ID + " TEXT, "
                + COLUMN_SUBJECT_ID + " TEXT, "
                + COLUMN_SERIES_INDEX + " INTEGER, "
                + COLUMN_ITEM_INDEX + " INTEGER, "
                + COLUMN_VIDEO_URL_ID + " TEXT, "
                + COLUMN_FAVORITE_STATUS + " TEXT, "
                + COLUMN_DATA + " TEXT, "
                + "PRIMARY KEY (" + COLUMN_CHAPTER_ID + ", " + COLUMN_SUBJECT_ID + ", " + COLUMN_SERIES_INDEX + ", " + COLUMN_ITEM_INDEX + "))");

        // One row per user per day, so a new date starts a fresh row with every counter at 0.
        db.execSQL("CREATE TABLE " + TABLE_USER_ACTIVITY + " ("
                + COLUMN_USER_ID + " TEXT, "
                + COLUMN_CURRENT_DATE + " TEXT, "
                + COLUMN_TOTAL_SESSION + " INTEGER DEFAULT 0, "
                + COLUMN_TOTAL_QUESTION_VIEW + " INTEGER DEFAULT 0, "
                + COLUMN_VIDEOS_WATCHED + " INTEGER DEFAULT 0, "
                + COLUMN_TB_DOWNLOAD + " INTEGER DEFAULT 0, "
                + COLUMN_TB_QUESTION_VIEW + " INTEGER DEFAULT 0, "
                + COLUMN_PP_QUESTION_VIEW + " INTEGER DEFAULT 0, "
                + COLUMN_QB_VIEW + " INTEGER DEFAULT 0, "
                + COLUMN_IMPORTANT_QUESTION_VIEW + " INTEGER DEFAULT 0, "
                + COLUMN_SYLLABUS_DOWNLOAD + " INTEGER DEFAULT 0, "
                + COLUMN_QUESTION_SEARCH + " INTEGER DEFAULT 0, "
                + COLUMN_FAVORITE_MARK + " INTEGER DEFAULT 0, "
                + "PRIMARY KEY (" + COLUMN_USER_ID + ", " + COLUMN_CURRENT_DATE + "))");
    }

    /**
     * Version 1 is the only schema so far; an upgrade rebuilds every table empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Uses the same list as clearAllTableRecord; the usage table is dropped separately because
        // it is not in that list, so the counters are lost on an upgrade as well.
        for (String table : CONTENT_TABLES) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_USER_ACTIVITY);
        onCreate(db);
    }

    public void insert(String table, ContentValues values) {
        // On a key clash the framework's insert writes nothing and returns -1. The result is
        // dropped here, so tables whose keys may repeat go through insertOrReplace.
        getWritableDatabase().insert(table, null, values);
    }

    /**
     * Inserts, or replaces the row that has the same primary key or unique columns.
     */
    public void insertOrReplace(String table, ContentValues values) {
        // The conflicting row is deleted and a full new row is written, so columns missing from
        // values take their defaults rather than keeping the old values.
        getWritableDatabase().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        // A null whereClause updates every row, and whereArgs bind the ? placeholders in order.
        getWritableDatabase().update(table, values, whereClause, whereArgs);
    }

    public void delete(String table, String whereClause, String[] whereArgs) {
        // Same where rules as update: a null clause deletes every row.
        getWritableDatabase().delete(table, whereClause, whereArgs);
    }

    /**
     * All columns of the matching rows in storage order. The caller closes the cursor.
     */
    public Cursor selectAllWhere(String table, String whereClause, String[] whereArgs) {
        // A null column list returns all columns.
        return getReadableDatabase().query(table, null, whereClause, whereArgs, null, null, null);
    }

    /**
     * Same as selectAllWhere with an ORDER BY clause; a null where clause selects every row.
     */
    public Cursor selectAllWhere(String table, String whereClause, String[] whereArgs, String orderBy) {
        // A null orderBy gives the same order as the three-argument form.
        return getReadableDatabase().query(table, null, whereClause, whereArgs, null, null, orderBy);
    }

    /**
     * Empties every content table in one transaction (logout, or a board/medium/class change).
     */
    public void clearAllTableRecord() {
        Logging.d(TAG, "clearAllTableRecord()");
        SQLiteDatabase db = getWritableDatabase();
        // One transaction: if any delete throws, endTransaction runs without the success mark and
        // every table keeps its rows.
        db.beginTransaction();
        try {
            for (String table : CONTENT_TABLES) {
                // A null where clause deletes every row but keeps the table.
                db.delete(table, null, null);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
