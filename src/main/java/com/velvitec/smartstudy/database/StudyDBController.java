/*
 * Caches the study tab's textbook list. insertTextBookSolutionList wipes the table and writes the
 * given books, and getTextBookSolutionList reads them back sorted by display index. Both go
 * through the DBHelper singleton built from the Context kept on the first getInstance call.
 */
package com.velvitec.smartstudy.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.velvitec.smartstudy.repository.pojo.rfstudy.TextBookSolution;

import java.util.ArrayList;
import java.util.List;

/**
 * Study-tab cache of the textbooks that have solutions.
 */
public class StudyDBController implements DBConstant {
    private Context context = null;
    private static StudyDBController instance = null;
    public String TAG = "StudyDBController ";

    /**
     * Lazy singleton that keeps the first Context it is given, like the other controllers.
     */
    public static StudyDBController getInstance(Context context) {
        if (instance == null) {
            instance = new StudyDBController(context);
        }
        return instance;
    }

    private StudyDBController(Context context) {
        this.context = context;
    }

    /**
     * Replaces the stored textbooks with the given list.
     */
    public void insertTextBookSolutionList(List<TextBookSolution> textBookSolutions) {
        DBHelper dbHelper = DBHelper.getInstance(context);
        // The delete runs before any insert, so a textbook missing from the new list disappears,
        // and an empty list leaves the table empty.
        dbHelper.delete(TABLE_TEXTBOOK_SOLUTION, null, null);
        for (TextBookSolution solution : textBookSolutions) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_TEXTBOOK_ID, solution.getTextBookId());
            values.put(COLUMN_TEXTBOOK_NAME, solution.getTextBookName());
            // A null chapter count or display index is stored as 0, so a book without an index
            // sorts before books with index 1 or more.
            values.put(COLUMN_CHAPTER_COUNT, solution.getChapterCount() == null ? 0 : solution.getChapterCount());
            values.put(COLUMN_DISPLAY_INDEX, solution.getTextBookDisplayIndex() == null ? 0 : solution.getTextBookDisplayIndex());
            values.put(COLUMN_MIRROR_FOR, solution.getTextBookMirrorFor());
            dbHelper.insertOrReplace(TABLE_TEXTBOOK_SOLUTION, values);
        }
    }

    /**
     * Every stored textbook by its display index. The list is new on each call, so the caller
     * may remove entries from it.
     */
    public List<TextBookSolution> getTextBookSolutionList() {
        List<TextBookSolution> list = new ArrayList<>();
        // Ties in display index fall back to rowid, which grows with each insert after the wipe;
        // two books sharing index 3 therefore come out in the order the last list gave them.
        Cursor cursor = DBHelper.getInstance(context).selectAllWhere(TABLE_TEXTBOOK_SOLUTION, null, null,
                COLUMN_DISPLAY_INDEX + ", rowid");
        try {
            while (cursor.moveToNext()) {
                list.add(new TextBookSolution(
                        cursor.getString(cursor.getColumnIndex(COLUMN_TEXTBOOK_NAME)),
                        cursor.getString(cursor.getColumnIndex(COLUMN_TEXTBOOK_ID)),
                        cursor.getInt(cursor.getColumnIndex(COLUMN_CHAPTER_COUNT)),
                        cursor.getInt(cursor.getColumnIndex(COLUMN_DISPLAY_INDEX)),
                        cursor.getInt(cursor.getColumnIndex(COLUMN_MIRROR_FOR))));
            }
        } finally {
            // Closed in finally so the cursor is released even if a column lookup or a constructor
            // throws.
            cursor.close();
        }
        return list;
    }
}
