package com.velvitec.smartstudy.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvitec.smartstudy.presentation.dashboard.search.model.OcrResult;
import com.velvitec.smartstudy.utility.Logging;

import java.util.ArrayList;

/**
 * Cache of the popular-search pages: one row per page number and index within the page.
 */
public class PopularSearchDBController implements DBConstant {
    private Context context = null;
    private static PopularSearchDBController instance = null;
    public String TAG = "PopularSearchDBController ";

    /**
     * Lazy singleton that keeps the first Context it is given, like the other controllers.
     */
    public static PopularSearchDBController getInstance(Context context) {
        if (instance == null) {
            instance = new PopularSearchDBController(context);
        }
        return instance;
    }

    private PopularSearchDBController(Context context) {
        this.context = context;
    }

    /**
     * Stores the results; a result with a page number and index already stored replaces that
     * row, so a list handed in again with earlier pages does not duplicate them.
     */
    public void insertPopularSearchData(ArrayList<OcrResult> popularSearchList) {
        Logging.d(TAG, "insertPopularSearchData()");
        if (popularSearchList == null) {
            return;
        }
        DBHelper dbHelper = DBHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // One transaction for the whole list, so all rows are stored together or, after an
        // exception, none are.
        db.beginTransaction();
        try {
            for (OcrResult ocrResult : popularSearchList) {
                ContentValues mContentValues = new ContentValues();
                mContentValues.put(COLUMN_POPULAR_PAGE_NO, ocrResult.getPageNo());
                mContentValues.put(COLUMN_POPULAR_INDEX, ocrResult.getIndex());
                mContentValues.put(COLUMN_POPULAR_QUESTION_DESCRIPTION, ocrResult.getQuestionDescription());
                mContentValues.put(COLUMN_POPULAR_QUESTION_ANSWER, ocrResult.getQuestionAnswer());
                mContentValues.put(COLUMN_POPULAR_SEARCH_COUNT, ocrResult.getSearchCount());
                mContentValues.put(COLUMN_POPULAR_SUBJECT_NAME, ocrResult.getSubjectName());
                dbHelper.insertOrReplace(TABLE_POPULAR_SEARCH, mContentValues);
            }
            db.setTransactionSuccessful();
        } finally {
            // Without setTransactionSuccessful this rolls back, so a failure partway leaves the
            // table as it was before the call.
            db.endTransaction();
        }
    }

    /**
     * Every stored result, by page number and then by index within the page.
     */
    public ArrayList<OcrResult> getpopularSarchList() {
        ArrayList<OcrResult> list = new ArrayList<>();
        Cursor cursor = DBHelper.getInstance(context).selectAllWhere(TABLE_POPULAR_SEARCH, null, null,
                COLUMN_POPULAR_PAGE_NO + ", CAST(" + COLUMN_POPULAR_INDEX + " AS INTEGER)");
        try {
            while (cursor.moveToNext()) {
                OcrResult ocrResult = new OcrResult(
                        cursor.getString(cursor.getColumnIndex(COLUMN_POPULAR_QUESTION_DESCRIPTION)),
                        cursor.getString(cursor.getColumnIndex(COLUMN_POPULAR_QUESTION_ANSWER)),
                        cursor.getString(cursor.getColumnIndex(COLUMN_POPULAR_SEARCH_COUNT)),
                        cursor.getString(cursor.getColumnIndex(COLUMN_POPULAR_SUBJECT_NAME)));
                ocrResult.setPageNo(cursor.getInt(cursor.getColumnIndex(COLUMN_POPULAR_PAGE_NO)));
                ocrResult.setIndex(cursor.getString(cursor.getColumnIndex(COLUMN_POPULAR_INDEX)));
                list.add(ocrResult);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Highest value of the column in the table, 0 when the table is empty.
     */
    public int getMaxPageNo(String table, String column) {
        int maxPageNo = 0;
        Cursor cursor = DBHelper.getInstance(context).getReadableDatabase().rawQuery(
                "SELECT MAX(" + quote(column) + ") FROM " + quote(table), null);
        try {
            // MAX returns one row even on an empty table, with NULL as its value; 0 stays the
            // result when no row can be read.
            if (cursor.moveToFirst()) {
                maxPageNo = cursor.getInt(0);
            }
        } finally {
            cursor.close();
        }
        return maxPageNo;
    }

    /**
     * Table and column names cannot be bound, so they are quoted as SQL identifiers.
     */
    private static String quote(String identifier) {
        // Embedded quotes are doubled, so my"table becomes "my""table" and the name cannot end the
        // identifier early.
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }
}
