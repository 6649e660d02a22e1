package com.velvitec.smartstudy.database;

import android.content.Context;
import android.database.Cursor;

import com.velvitec.smartstudy.utility.Logging;

/**
 * Per-module content settings: a row names a module code with a subject (textbook, question-bank
 * chapter or paper set) and optionally one chapter of it. A matching row means that content is
 * handled by the module setting, so screens hide its answers or leave it out.
 */
public class ModuleStatusDBController implements DBConstant {
    private Context context = null;
    private static ModuleStatusDBController instance = null;
    public String TAG = "ModuleStatusDBController ";

    /**
     * Lazy singleton that keeps the first Context it is given, like the other controllers.
     */
    public static ModuleStatusDBController getInstance(Context context) {
        if (instance == null) {
            instance = new ModuleStatusDBController(context);
        }
        return instance;
    }

    private ModuleStatusDBController(Context context) {
        this.context = context;
    }

    /**
     * True when a row exists for the module code and subject id.
     */
    public boolean isSubjectExist(String moduleCode, String subjectId) {
        Logging.d(TAG, "isSubjectExist()");
        // No chapter condition, so a row that names one chapter of the subject also makes the
        // subject match.
        return isExist(COLUMN_MODULE_CODE + " = ? AND " + COLUMN_SUBJECT_ID + " = ?",
                new String[]{moduleCode, subjectId});
    }

    /**
     * True when a row exists for the module code, the book or subject id and the chapter id.
     */
    public boolean isChapterExist(String moduleCode, String subjectId, String chapterId) {
        Logging.d(TAG, "isChapterExist()");
        return isExist(COLUMN_MODULE_CODE + " = ? AND " + COLUMN_SUBJECT_ID + " = ? AND " + COLUMN_CHAPTER_ID + " = ?",
                new String[]{moduleCode, subjectId, chapterId});
    }

    /**
     * A null id matches nothing (no row is stored without an id).
     */
    private boolean isExist(String where, String[] args) {
        // Every argument is checked. A null chapter id returns false even when the module code and
        // subject alone have a row.
        for (String arg : args) {
            if (arg == null) {
                return false;
            }
        }
        Cursor cursor = DBHelper.getInstance(context).selectAllWhere(TABLE_MODULE_STATUS, where, args);
        try {
            // One or more matching rows give true, so duplicates do not matter.
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }
}
