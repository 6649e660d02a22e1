package com.velvitec.smartstudy.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;

import com.velvitec.smartstudy.utility.Logging;

/**
 * Practice items per section (question bank, exam analysis, solved papers, sample papers and
 * worksheets) with their INR and USD prices and whether the user has bought them. The cart asks
 * how many items of a section can still be bought in the user's currency.
 */
public class PracticeDBController implements DBConstant {
    private Context context = null;
    private static PracticeDBController instance = null;
    public String TAG = "PracticeDBController ";

    /**
     * Lazy singleton that keeps the first Context it is given, like the other controllers.
     */
    public static PracticeDBController getInstance(Context context) {
        if (instance == null) {
            instance = new PracticeDBController(context);
        }
        return instance;
    }

    private PracticeDBController(Context context) {
        this.context = context;
    }

    /**
     * Question-bank items priced above 0 in the given price column ("priceInr" or "priceUsd")
     * and not bought yet.
     */
    public int getQuesBankCount(String priceColumn) {
        return getBuyableCount(PRACTICE_SECTION_QUESTION_BANK, priceColumn, null);
    }

    public int getAnalysisListCount(String priceColumn) {
        return getBuyableCount(PRACTICE_SECTION_ANALYSIS, priceColumn, null);
    }

    public int getSolvedPaperCount(String priceColumn) {
        return getBuyableCount(PRACTICE_SECTION_SOLVED_PAPER, priceColumn, null);
    }

    /**
     * Same count for sample papers of one type (sample paper or worksheet).
     */
    public int getSamplePaperCount(String priceColumn, String type) {
        return getBuyableCount(PRACTICE_SECTION_SAMPLE_PAPER, priceColumn, type);
    }

    public void updateBuyStatusSolved(boolean isBuy, String subjectId) {
        updateBuyStatus(PRACTICE_SECTION_SOLVED_PAPER, isBuy, subjectId);
    }

    public void updateBuyStatusBank(boolean isBuy, String subjectId) {
        updateBuyStatus(PRACTICE_SECTION_QUESTION_BANK, isBuy, subjectId);
    }

    public void updateBuyStatusAnalysis(boolean isBuy, String subjectId) {
        updateBuyStatus(PRACTICE_SECTION_ANALYSIS, isBuy, subjectId);
    }

    /**
     * Marks every type (sample paper and worksheet) of the subject.
     */
    public void updateBuyStatusSample(boolean isBuy, String subjectId) {
        updateBuyStatus(PRACTICE_SECTION_SAMPLE_PAPER, isBuy, subjectId);
    }

    /**
     * Keeps one practice item (section, subject and, for sample papers, the type) with its prices
     * and whether it is bought; an item stored before is replaced. A missing price counts 0.
     */
    public void insertUpdatePractice(String section, String subjectId, String type, Double priceInr, Double priceUsd, boolean isBuy) {
        ContentValues mContentValues = new ContentValues();
        mContentValues.put(COLUMN_PRACTICE_SECTION, section);
        mContentValues.put(COLUMN_SUBJECT_ID, subjectId);
        // A null type is stored as an empty type, so a type-filtered count matches these rows only
        // with type "".
        mContentValues.put(COLUMN_PRACTICE_TYPE, type == null ? "" : type);
        // A missing price is stored as 0, which getBuyableCount treats as not for sale.
        mContentValues.put(COLUMN_PRICE_INR, priceInr == null ? 0 : priceInr);
        mContentValues.put(COLUMN_PRICE_USD, priceUsd == null ? 0 : priceUsd);
        mContentValues.put(COLUMN_IS_BUY, isBuy ? 1 : 0);
        DBHelper.getInstance(context).insertOrReplace(TABLE_PRACTICE, mContentValues);
    }

    /**
     * The price column is one of the two price columns of the table; any other name counts 0.
     */
    private int getBuyableCount(String section, String priceColumn, String type) {
        // The price column name goes into the SQL text, not a bound argument, so only the two
        // known names are let through; any other returns 0 without a query.
        if (!COLUMN_PRICE_INR.equals(priceColumn) && !COLUMN_PRICE_USD.equals(priceColumn)) {
            Logging.d(TAG, "getBuyableCount() unknown price column " + priceColumn);
            return 0;
        }
        // Price 0 means free or unpriced and a bought item has isBuy 1; neither is counted.
        String where = COLUMN_PRACTICE_SECTION + " = ? AND " + priceColumn + " > 0 AND " + COLUMN_IS_BUY + " = 0";
        String[] args = new String[]{section};
        // A null type drops the type filter and counts every type of the section; the argument
        // array must match the placeholders in number and order.
        if (type != null) {
            where += " AND " + COLUMN_PRACTICE_TYPE + " = ?";
            args = new String[]{section, type};
        }
        return (int) DatabaseUtils.queryNumEntries(DBHelper.getInstance(context).getReadableDatabase(),
                TABLE_PRACTICE, where, args);
    }

    private void updateBuyStatus(String section, boolean isBuy, String subjectId) {
        ContentValues mContentValues = new ContentValues();
        mContentValues.put(COLUMN_IS_BUY, isBuy ? 1 : 0);
        // The type is not in the filter, so every type of the subject in the section gets the same
        // status.
        DBHelper.getInstance(context).update(TABLE_PRACTICE, mContentValues,
                COLUMN_PRACTICE_SECTION + " = ? AND " + COLUMN_SUBJECT_ID + " = ?", new String[]{section, subjectId});
    }
}
