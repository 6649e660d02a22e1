package com.velvitec.smartstudy.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.model.GraphModel;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.model.GraphYearModel;
import com.velvitec.smartstudy.utility.Logging;

import java.util.ArrayList;
import java.util.List;

/**
 * Exam-analysis cache: the marks of each chapter in each year's paper, per board, medium, class,
 * subject and user. GraphModel and GraphYearModel only have getters, so rows are turned into them
 * through Gson by their property names.
 */
public class GraphDataController implements DBConstant {
    private Context context = null;
    private static GraphDataController instance = null;
    public String TAG = "GraphDataController ";
    private final Gson gson = new Gson();

    /**
     * Lazy singleton that keeps the first Context it is given, like the other controllers.
     */
    public static GraphDataController getInstance(Context context) {
        if (instance == null) {
            instance = new GraphDataController(context);
        }
        return instance;
    }

    private GraphDataController(Context context) {
        this.context = context;
    }

    /**
     * True when any graph row of the subject is stored.
     */
    public boolean isSubjectIdAlreadyExist(String subjectId) {
        // Only the subject is checked: a row of another user, board, medium or class with the same
        // subject id also returns true.
        Cursor cursor = DBHelper.getInstance(context).selectAllWhere(TABLE_GRAPH_DATA,
                COLUMN_SUBJECT_ID + " = ?", new String[]{subjectId});
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * One chapter's marks in one year; the same chapter, year, course, subject and user stored
     * again replaces the row.
     */
    public void insertGraphData(String chapterId, String yearId, String chapterName, String yearName, int questionCount,
                                int questionMark, String boardId, String mediumId, String classId, String subjectId, String userId) {
        Logging.d(TAG, "insertGraphData()");
        ContentValues mContentValues = new ContentValues();
        mContentValues.put(COLUMN_CHAPTER_ID, chapterId);
        mContentValues.put(COLUMN_YEAR_ID, yearId);
        mContentValues.put(COLUMN_CHAPTER_NAME, chapterName);
        mContentValues.put(COLUMN_YEAR_NAME, yearName);
        mContentValues.put(COLUMN_QUESTION_COUNT, questionCount);
        mContentValues.put(COLUMN_QUESTION_MARK, questionMark);
        mContentValues.put(COLUMN_BOARD_ID, boardId);
        mContentValues.put(COLUMN_MEDIUM_ID, mediumId);
        mContentValues.put(COLUMN_CLASS_ID, classId);
        mContentValues.put(COLUMN_SUBJECT_ID, subjectId);
        mContentValues.put(COLUMN_USER_ID, userId);
        DBHelper.getInstance(context).insertOrReplace(TABLE_GRAPH_DATA, mContentValues);
    }

    /**
     * The distinct years (id and name) stored for the course, subject and user, by year name.
     */
    public List<GraphYearModel> getGraphData(String boardId, String mediumId, String classId, String subjectId, String userId) {
        List<GraphYearModel> list = new ArrayList<>();
        // The leading true makes this SELECT DISTINCT over year id and name. For example, twelve
        // chapter rows of one year give one item. Ordering by the name column is text order.
        Cursor cursor = DBHelper.getInstance(context).getReadableDatabase().query(true, TABLE_GRAPH_DATA,
                new String[]{COLUMN_YEAR_ID, COLUMN_YEAR_NAME},
                COLUMN_BOARD_ID + " = ? AND " + COLUMN_MEDIUM_ID + " = ? AND " + COLUMN_CLASS_ID + " = ? AND "
                        + COLUMN_SUBJECT_ID + " = ? AND " + COLUMN_USER_ID + " = ?",
                new String[]{boardId, mediumId, classId, subjectId, userId}, null, null, COLUMN_YEAR_NAME, null);
        try {
            while (cursor.moveToNext()) {
                // GraphYearModel only has getters, so the values pass through a JsonObject. Its
                // property names must match the model's field names; an unmatched name leaves the
                // field at its default without any error.
                JsonObject year = new JsonObject();
                year.addProperty("yearId", cursor.getString(cursor.getColumnIndex(COLUMN_YEAR_ID)));
                year.addProperty("yearName", cursor.getString(cursor.getColumnIndex(COLUMN_YEAR_NAME)));
                list.add(gson.fromJson(year, GraphYearModel.class));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Each chapter's marks in one year of the course and subject, in stored order.
     */
    public List<GraphModel> getGraphDataBasedOnYear(String boardId, String mediumId, String classId, String subjectId, String yearId) {
        // No user id condition here, unlike getGraphData, so rows stored for any user of this
        // course, subject and year come back.
        Cursor cursor = DBHelper.getInstance(context).selectAllWhere(TABLE_GRAPH_DATA,
                COLUMN_BOARD_ID + " = ? AND " + COLUMN_MEDIUM_ID + " = ? AND " + COLUMN_CLASS_ID + " = ? AND "
                        + COLUMN_SUBJECT_ID + " = ? AND " + COLUMN_YEAR_ID + " = ?",
                new String[]{boardId, mediumId, classId, subjectId, yearId}, "rowid");
        return readGraphModels(cursor);
    }

    /**
     * One chapter's marks in every stored year of the subject, in stored order.
     */
    public List<GraphModel> getYearBasedOnChapterName(String chapterName, String subjectId) {
        // Matched by chapter name, not chapter id, across every year, course and user stored for
        // the subject.
        Cursor cursor = DBHelper.getInstance(context).selectAllWhere(TABLE_GRAPH_DATA,
                COLUMN_CHAPTER_NAME + " = ? AND " + COLUMN_SUBJECT_ID + " = ?",
                new String[]{chapterName, subjectId}, "rowid");
        return readGraphModels(cursor);
    }

    /**
     * Closes the cursor.
     */
    private List<GraphModel> readGraphModels(Cursor cursor) {
        List<GraphModel> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                // Same route through a JsonObject as for years. chapterName, questionMark and
                // yearCode must match GraphModel's field names.
                JsonObject graph = new JsonObject();
                graph.addProperty("chapterName", cursor.getString(cursor.getColumnIndex(COLUMN_CHAPTER_NAME)));
                graph.addProperty("questionMark", cursor.getInt(cursor.getColumnIndex(COLUMN_QUESTION_MARK)));
                // yearCode is filled from the year name column, not from the year id.
                graph.addProperty("yearCode", cursor.getString(cursor.getColumnIndex(COLUMN_YEAR_NAME)));
                list.add(gson.fromJson(graph, GraphModel.class));
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
