package com.velvitec.smartstudy.database;

import android.content.Context;
import android.database.Cursor;

import com.velvitec.smartstudy.presentation.dashboard.practicefragment.samplepaper.model.SampleQuesAnsModel;
import com.velvitec.smartstudy.utility.Logging;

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
        return DatabaseManager.readQuestions(cursor, SampleQuesAnsModel.class);
    }

    /**
     * Records the latest favourite mark or unmark of the question; one row per question.
     */
    public void insertUpdateFavForBank(SampleQuesAnsModel model) {
        // FAV_TYPE_SAMPLE_PAPER keeps these marks apart from the favourite marks of other
        // sections.
        DatabaseManager.insertUpdateFavourite(context, model, FAV_TYPE_SAMPLE_PAPER);
    }

    /**
     * Writes the model's favourite flag and sync status onto its stored question.
     */
    public void updateFavSyncBankIndex(SampleQuesAnsModel model) {
        // Matched on question id alone, so every stored copy of the question, in any paper, gets
        // the flag.
        DatabaseManager.updateFavSync(context, TABLE_SAMPLE_QUESTION, model, COLUMN_QUESTION_ID + " = ?", new String[]{model.getQuestionId()});
    }

    /**
     * Favourite marks whose sync status is not SUCCESS_STATUS (a NULL status is left out).
     */
    public List<SampleQuesAnsModel> getFavouriteBankNonSyncList() {
        // The class tells the shared reader which model the stored JSON is parsed into.
        return DatabaseManager.getFavouriteNonSync(context, FAV_TYPE_SAMPLE_PAPER, SampleQuesAnsModel.class);
    }
}
