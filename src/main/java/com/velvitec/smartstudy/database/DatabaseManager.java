package com.velvitec.smartstudy.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.CartLocalData;
import com.velvitec.smartstudy.presentation.dashboard.search.model.RecentSearch;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.questionanswersolution.quesans.QuestionGridModel;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.questionanswersolution.quesans.QuestionIndexModel;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Logging;

import java.util.ArrayList;
import java.util.List;

/**
 * Offline store of the textbook-solution exercises and questions, of the question-paper
 * questions, of favourite marks waiting for their server sync, of the cart and of recent
 * searches. A question is kept whole as JSON in the data column; its favourite flag and sync
 * status live in their own columns, which win over the JSON copy on every read.
 */
public class DatabaseManager implements DBConstant {
    private Context context = null;
    private static DatabaseManager instance = null;
    public String TAG = "DatabaseManager ";
    private static final Gson gson = new Gson();

    /**
     * Lazy singleton that keeps the first Context it is given, like the other controllers.
     */
    public static DatabaseManager getInstance(Context context) {
        // Later calls return the first instance and ignore the Context they pass.
        if (instance == null) {
            instance = new DatabaseManager(context);
        }
        return instance;
    }

    private DatabaseManager(Context context) {
        this.context = context;
    }

    /**
     * Stores the exercises of a chapter; an exercise already stored (same chapter topic id) is
     * replaced.
     */
    public void insertUpdateTextbookSolChapter(List<QuestionGridModel> gridModelList) {
        Logging.d(TAG, "insertUpdateTextbookSolChapter()");
        // A null list leaves the tables untouched. An empty list commits an empty transaction.
        if (gridModelList == null) {
            return;
        }
        DBHelper dbHelper = DBHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // All rows go in one transaction. If a put or insert throws before
        // setTransactionSuccessful, endTransaction in the finally block rolls back every row of
        // this call.
        db.beginTransaction();
        try {
            for (QuestionGridModel gridModel : gridModelList) {
                ContentValues mContentValues = new ContentValues();
                mContentValues.put(COLUMN_CHAPTER_TOPIC_ID, gridModel.getChapterTopicId());
                mContentValues.put(COLUMN_EXERCISE_NAME, gridModel.getExerciseName());
                mContentValues.put(COLUMN_CHAPTER_ID, gridModel.getChapterId());
                mContentValues.put(COLUMN_IS_DOWNLOADED, gridModel.getIsDownloaded());
                dbHelper.insertOrReplace(TABLE_TEXTBOOK_SOL_CHAPTER, mContentValues);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Stores the questions; a question already stored (same question id) is replaced, together
     * with its favourite flag and sync status.
     */
    public void insertUpdateSolutionIndex(List<QuestionIndexModel> questionIndexModels) {
        Logging.d(TAG, "insertUpdateSolutionIndex()");
        if (questionIndexModels == null) {
            return;
        }
        DBHelper dbHelper = DBHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Same single transaction as for exercises: the list is stored whole or, on an exception,
        // not at all.
        db.beginTransaction();
        try {
            for (QuestionIndexModel model : questionIndexModels) {
                ContentValues mContentValues = new ContentValues();
                mContentValues.put(COLUMN_QUESTION_ID, model.getQuestionId());
                mContentValues.put(COLUMN_CHAPTER_TOPIC_ID, model.getChapterTopicId());
                mContentValues.put(COLUMN_CHAPTER_ID, model.getChapterID());
                mContentValues.put(COLUMN_PAPER_SET_ID, model.getPaperSetId());
                // The flag and status are also written to their own columns, so they can later
                // change without rewriting the JSON.
                mContentValues.put(COLUMN_IS_FAVOURITE, model.getIsFavourite());
                mContentValues.put(COLUMN_SYNC_STATUS, model.getSyncStatus());
                // The whole model as JSON, which readQuestions turns back into the class and then
                // corrects from the columns.
                mContentValues.put(COLUMN_DATA, gson.toJson(model));
                dbHelper.insertOrReplace(TABLE_QUESTION_INDEX, mContentValues);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Number of exercises stored for the chapter.
     */
    public int getOfflineListCount(String chapterId) {
        SQLiteDatabase db = DBHelper.getInstance(context).getReadableDatabase();
        return (int) DatabaseUtils.queryNumEntries(db, TABLE_TEXTBOOK_SOL_CHAPTER, COLUMN_CHAPTER_ID + " = ?", new String[]{chapterId});
    }

    /**
     * The chapter's exercises in the order they were stored, each with its stored questions.
     */
    public List<QuestionGridModel> getQuestionListByChapterId(String chapterId) {
        List<QuestionGridModel> gridModelList = new ArrayList<>();
        Cursor cursor = DBHelper.getInstance(context).selectAllWhere(TABLE_TEXTBOOK_SOL_CHAPTER,
                COLUMN_CHAPTER_ID + " = ?", new String[]{chapterId}, "rowid");
        try {
            while (cursor.moveToNext()) {
                // Read first because it is also the key for looking up the exercise's questions.
                String chapterTopicId = cursor.getString(cursor.getColumnIndex(COLUMN_CHAPTER_TOPIC_ID));
                QuestionGridModel gridModel = new QuestionGridModel(chapterTopicId,
                        cursor.getString(cursor.getColumnIndex(COLUMN_EXERCISE_NAME)),
                        cursor.getString(cursor.getColumnIndex(COLUMN_CHAPTER_ID)));
                gridModel.setIsDownloaded(cursor.getInt(cursor.getColumnIndex(COLUMN_IS_DOWNLOADED)));
                // Runs one more query per exercise while the outer cursor is still open.
                // readQuestions closes each inner cursor.
                gridModel.setQuestions(getQuesIndexListByChapterTopicId(chapterTopicId));
                gridModelList.add(gridModel);
            }
        } finally {
            cursor.close();
        }
        return gridModelList;
    }

    /**
     * The questions of one exercise in the order they were stored.
     */
    public List<QuestionIndexModel> getQuesIndexListByChapterTopicId(String chapterTopicId) {
        Cursor cursor = DBHelper.getInstance(context).selectAllWhere(TABLE_QUESTION_INDEX,
                COLUMN_CHAPTER_TOPIC_ID + " = ?", new String[]{chapterTopicId}, "rowid");
        return readQuestions(cursor, QuestionIndexModel.class);
    }

    /**
     * The questions of one question paper in the order they were stored.
     */
    public List<QuestionIndexModel> getQuesIndexListByPaperSetId(String paperSetId) {
        Cursor cursor = DBHelper.getInstance(context).selectAllWhere(TABLE_QUESTION_INDEX,
                COLUMN_PAPER_SET_ID + " = ?", new String[]{paperSetId}, "rowid");
        return readQuestions(cursor, QuestionIndexModel.class);
    }

    /**
     * Writes the model's favourite flag and sync status onto its stored textbook question.
     */
    public void updateFavSyncQuestionIndex(QuestionIndexModel model) {
        // Matches on question id alone, so every stored row with that id gets the new flag and
        // status.
        updateFavSync(context, TABLE_QUESTION_INDEX, model, COLUMN_QUESTION_ID + " = ?", new String[]{model.getQuestionId()});
    }

    /**
     * Writes the model's favourite flag and sync status onto its stored question-paper question.
     */
    public void updateFavSyncQuestionPaperIndex(QuestionIndexModel model) {
        // Compared with the textbook variant, the extra paper set condition narrows the update to
        // rows stored under this question id and this paper set.
        updateFavSync(context, TABLE_QUESTION_INDEX, model, COLUMN_QUESTION_ID + " = ? AND " + COLUMN_PAPER_SET_ID + " = ?",
                new String[]{model.getQuestionId(), model.getPaperSetId()});
    }

    /**
     * Records the latest favourite mark or unmark of a textbook question; one row per question.
     */
    public void insertUpdateFav(QuestionIndexModel model) {
        insertUpdateFavourite(context, model, FAV_TYPE_TEXTBOOK);
    }

    /**
     * Records the latest favourite mark or unmark of a question-paper question; one row per
     * question.
     */
    public void insertUpdateFavForQuesPaper(QuestionIndexModel model) {
        insertUpdateFavourite(context, model, FAV_TYPE_QUESTION_PAPER);
    }

    /**
     * Textbook favourite marks whose sync status is not SUCCESS_STATUS.
     */
    public List<QuestionIndexModel> getFavouriteNonSyncList() {
        return getFavouriteNonSync(context, FAV_TYPE_TEXTBOOK, QuestionIndexModel.class);
    }

    /**
     * Question-paper favourite marks whose sync status is not SUCCESS_STATUS.
     */
    public List<QuestionIndexModel> getFavouriteQPaperNonSyncList() {
        return getFavouriteNonSync(context, FAV_TYPE_QUESTION_PAPER, QuestionIndexModel.class);
    }

    /**
     * One row per subject and cart section: adding the same item again replaces it.
     */
    public void insertIntoCart(CartLocalData cartLocalData) {
        // A null item stores nothing.
        if (cartLocalData == null) {
            return;
        }
        ContentValues mContentValues = new ContentValues();
        mContentValues.put(COLUMN_SUBJECT_ID, cartLocalData.getSubjectID());
        mContentValues.put(COLUMN_SECTION, cartLocalData.getSection());
        mContentValues.put(COLUMN_SUBJECT_NAME, cartLocalData.getSubject());
        mContentValues.put(COLUMN_CURRENCY, cartLocalData.getCurrency());
        mContentValues.put(COLUMN_PRICE, cartLocalData.getPrice());
        DBHelper.getInstance(context).insertOrReplace(TABLE_CART, mContentValues);
    }

    /**
     * True when the item's subject is in the cart under the same section; false for null (a free
     * subject has no cart data).
     */
    public boolean isCartItemExist(CartLocalData cartLocalData) {
        if (cartLocalData == null) {
            return false;
        }
        Cursor cursor = DBHelper.getInstance(context).selectAllWhere(TABLE_CART,
                COLUMN_SUBJECT_ID + " = ? AND " + COLUMN_SECTION + " = ?",
                new String[]{cartLocalData.getSubjectID(), cartLocalData.getSection()});
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Every cart row in the order it was added.
     */
    public List<CartLocalData> getCartList() {
        List<CartLocalData> cartList = new ArrayList<>();
        Cursor cursor = DBHelper.getInstance(context).selectAllWhere(TABLE_CART, null, null, "rowid");
        try {
            while (cursor.moveToNext()) {
                // Arguments follow the CartLocalData constructor order: price, currency, subject
                // name, subject id, section. Swapping any two of the string columns would still
                // compile.
                cartList.add(new CartLocalData(cursor.getDouble(cursor.getColumnIndex(COLUMN_PRICE)),
                        cursor.getString(cursor.getColumnIndex(COLUMN_CURRENCY)),
                        cursor.getString(cursor.getColumnIndex(COLUMN_SUBJECT_NAME)),
                        cursor.getString(cursor.getColumnIndex(COLUMN_SUBJECT_ID)),
                        cursor.getString(cursor.getColumnIndex(COLUMN_SECTION))));
            }
        } finally {
            cursor.close();
        }
        return cartList;
    }

    /**
     * Removes one item (its subject in its section) from the cart.
     */
    public void deleteCartItem(CartLocalData cartLocalData) {
        // cartLocalData must not be null here, unlike in insertIntoCart and isCartItemExist.
        DBHelper.getInstance(context).delete(TABLE_CART, COLUMN_SUBJECT_ID + " = ? AND " + COLUMN_SECTION + " = ?",
                new String[]{cartLocalData.getSubjectID(), cartLocalData.getSection()});
    }

    /**
     * Empties the cart (after a successful payment).
     */
    public void deleteCart() {
        // A null where clause deletes every cart row.
        DBHelper.getInstance(context).delete(TABLE_CART, null, null);
    }

    /**
     * Keeps the search whole as JSON with the time it was stored, newest last.
     */
    public void insertRecentSearchText(RecentSearch recentSearch) {
        ContentValues mContentValues = new ContentValues();
        mContentValues.put(COLUMN_DATA, gson.toJson(recentSearch));
        // Seconds since the epoch, e.g. 1700000000123 ms is stored as 1700000000.
        mContentValues.put(COLUMN_CREATED_AT, System.currentTimeMillis() / 1000L);
        DBHelper.getInstance(context).insert(TABLE_RECENT_SEARCH, mContentValues);
    }

    /**
     * The stored searches, newest first.
     */
    public List<RecentSearch> getRecentSearchList() {
        List<RecentSearch> list = new ArrayList<>();
        // Newest first by row id, not by the stored time.
        Cursor cursor = DBHelper.getInstance(context).selectAllWhere(TABLE_RECENT_SEARCH, null, null, COLUMN_ROW_ID + " DESC");
        try {
            while (cursor.moveToNext()) {
                list.add(gson.fromJson(cursor.getString(cursor.getColumnIndex(COLUMN_DATA)), RecentSearch.class));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Records the latest favourite mark or unmark of a question of the favourite type; one row per
     * question. Also serves SamplePaperDBController.
     */
    static void insertUpdateFavourite(Context context, FavouriteQuestion model, String favType) {
        ContentValues mContentValues = new ContentValues();
        mContentValues.put(COLUMN_QUESTION_ID, model.getQuestionId());
        mContentValues.put(COLUMN_FAV_TYPE, favType);
        mContentValues.put(COLUMN_IS_FAVOURITE, model.getIsFavourite());
        mContentValues.put(COLUMN_SYNC_STATUS, model.getSyncStatus());
        mContentValues.put(COLUMN_DATA, gson.toJson(model));
        DBHelper.getInstance(context).insertOrReplace(TABLE_FAVOURITE, mContentValues);
    }

    /**
     * Writes the model's favourite flag and sync status onto its stored question(s) in the table.
     */
    static void updateFavSync(Context context, String table, FavouriteQuestion model, String where, String[] whereArgs) {
        ContentValues mContentValues = new ContentValues();
        mContentValues.put(COLUMN_IS_FAVOURITE, model.getIsFavourite());
        mContentValues.put(COLUMN_SYNC_STATUS, model.getSyncStatus());
        // Only updates. When no row matches, nothing is written and nothing is inserted.
        DBHelper.getInstance(context).update(table, mContentValues, where, whereArgs);
    }

    /**
     * Favourite marks of the type whose sync status is not SUCCESS_STATUS, as questions of the
     * class.
     */
    static <T extends FavouriteQuestion> List<T> getFavouriteNonSync(Context context, String favType, Class<T> type) {
        // A NULL status does not satisfy "!=", so only rows with a status string come back.
        Cursor cursor = DBHelper.getInstance(context).selectAllWhere(TABLE_FAVOURITE,
                COLUMN_FAV_TYPE + " = ? AND " + COLUMN_SYNC_STATUS + " != ?",
                new String[]{favType, Constant.SUCCESS_STATUS}, "rowid");
        return readQuestions(cursor, type);
    }

    /**
     * Rebuilds each row's question from its JSON and applies the favourite and sync columns.
     * Closes the cursor.
     */
    static <T extends FavouriteQuestion> List<T> readQuestions(Cursor cursor, Class<T> type) {
        List<T> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                // The favourite and sync columns overwrite what the JSON holds, because
                // updateFavSync writes only the columns and leaves the JSON as it was first
                // stored.
                T model = gson.fromJson(cursor.getString(cursor.getColumnIndex(COLUMN_DATA)), type);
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
