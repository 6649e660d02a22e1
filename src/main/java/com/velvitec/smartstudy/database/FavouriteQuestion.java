package com.velvitec.smartstudy.database;

/**
 * A question kept whole as JSON next to its own favourite and sync status columns, which win over
 * the JSON copy on reads (QuestionIndexModel, SampleQuesAnsModel; see DatabaseManager).
 */
public interface FavouriteQuestion {
    String getQuestionId();

    int getIsFavourite();

    void setIsFavourite(int isFavourite);

    /**
     * Compared with Constant.SUCCESS_STATUS to find favourite marks that are still waiting to
     * sync.
     */
    String getSyncStatus();

    void setSyncStatus(String syncStatus);
}
