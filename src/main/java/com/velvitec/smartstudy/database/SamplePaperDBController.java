package com.velvitec.smartstudy.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.google.gson.Gson;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.samplepaper.model.SampleQuesAnsModel;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Logging;

import java.util.ArrayList;
import java.util.List;

/**
 * Sample-paper and worksheet questions, and the favourite marks on them waiting for their server
 * sync. As in DatabaseManager, a question is kept whole as JSON and its favourite flag and sync
 * status columns win over the JSON copy on reads.
 */
public class SamplePaperDBController implements DBConstant {
    private Context context = null;
    private static SamplePaperDBController instance = null;
    public String TAG = "SamplePaperDBController ";
    private final Gson gson = new Gson();

    /**
     * Lazy singleton that keeps the first Context it is given, like the other controllers.
     */
    public static SamplePaperDBController getInstance(Context context) {
        if (instance == null) {
            instance = new SamplePaperDBController(context);
        }
        return instance;
    }

    private SamplePaperDBController(Context context) {
        this.context = context;
    }

    /**
     * The questions of one sample paper of the subject, in the order they were stored.
     */
    public List<SampleQuesAnsModel> getQuestionBank(String samplePaperId, String subjectId) {
        Logging.d(TAG, "getQuestionBank()");
        Cursor cursor = DBHelper.getInstance(context).selectAllWhere(TABLE_SAMPLE_QUESTION,
                COLUMN_PAPER_SET_ID + " = ? AND " + COLUMN_SUBJECT_ID + " = ?",
                new String[]{samplePaperId, subjectId}, "rowid");
        return readQuestions(cursor);
    }

    /**
     * Records the latest favourite mark or unmark of the question; one row per question.
     */
    public void insertUpdateFavForBank(SampleQuesAnsModel model) {
        ContentValues mContentValues = new ContentValues();
        mContentValues.put(COLUMN_QUESTION_ID, model.getQuestionId());
        mContentValues.put(COLUMN_FAV_TYPE, FAV_TYPE_SAMPLE_PAPER);
        mContentValues.put(COLUMN_IS_FAVOURITE, model.getIsFavourite());
        mContentValues.put(COLUMN_SYNC_STATUS, model.getSyncStatus());
        mContentValues.put(COLUMN_DATA, gson.toJson(model));
        DBHelper.getInstance(context).insertOrReplace(TABLE_FAVOURITE, mContentValues);
    }

    /**
     * Writes the model's favourite flag and sync status onto its stored question.
     */
    public void updateFavSyncBankIndex(SampleQuesAnsModel model) {
        ContentValues mContentValues = new ContentValues();
        mContentValues.put(COLUMN_IS_FAVOURITE, model.getIsFavourite());
        mContentValues.put(COLUMN_SYNC_STATUS, model.getSyncStatus());
        DBHelper.getInstance(context).update(TABLE_SAMPLE_QUESTION, mContentValues,
                COLUMN_QUESTION_ID + " = ?", new String[]{model.getQuestionId()});
    }

    /**
     * Favourite marks whose sync status is not SUCCESS_STATUS (a NULL status is left out).
     */
    public List<SampleQuesAnsModel> getFavouriteBankNonSyncList() {
        Cursor cursor = DBHelper.getInstance(context).selectAllWhere(TABLE_FAVOURITE,
                COLUMN_FAV_TYPE + " = ? AND " + COLUMN_SYNC_STATUS + " != ?",
                new String[]{FAV_TYPE_SAMPLE_PAPER, Constant.SUCCESS_STATUS}, "rowid");
        return readQuestions(cursor);
    }

    /**
     * Rebuilds each row's question from its JSON and applies the favourite and sync columns.
     * Closes the cursor.
     */
    private List<SampleQuesAnsModel> readQuestions(Cursor cursor) {
        List<SampleQuesAnsModel> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                SampleQuesAnsModel model = gson.fromJson(cursor.getString(cursor.getColumnIndex(COLUMN_DATA)), SampleQuesAnsModel.class);
                model.setIsFavourite(cursor.getInt(cursor.getColumnIndex(COLUMN_IS_FAVOURITE)));
                model.setSyncStatus(cursor.getString(cursor.getColumnIndex(COLUMN_SYNC_STATUS)));
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
