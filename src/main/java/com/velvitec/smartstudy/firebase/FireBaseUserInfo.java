/*
 * Holds a set of integer usage counters and a date string for one user. A no-argument constructor
 * plus getters and setters fill it field by field, and a full constructor builds it in one step.
 * It has no logic of its own: values are stored and returned unchanged, and nothing checks ranges
 * or the date's format.
 */
package com.velvitec.smartstudy.firebase;

public class FireBaseUserInfo {
    /**
     * Counters default to 0 and are never adjusted here; callers set whole values, not increments.
     */
    private int totalSession,totalQuestionView,videosWatched,tbDownLoad,tbQuestion_View,ppQuestion_view,qbView,importantQuestionView,syllbusDownLoad,questionSearch,favoriteMark;
    /**
     * Null until set by the full constructor or setCurrentDate; stored as given, in whatever
     * format the caller uses.
     */
    private String currentDate;


    public int getFavoriteMark() {
        return favoriteMark;
    }

    public void setFavoriteMark(int favoriteMark) {
        this.favoriteMark = favoriteMark;
    }

    /**
     * Leaves every counter at 0 and currentDate null, so an instance can be created first and then
     * populated through the setters.
     */
    public FireBaseUserInfo(){

    }


    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    /**
     * Accessor names follow the field spellings exactly, underscores and odd casing included;
     * bean-style tools derive property names from them, so renaming one changes that name.
     */
    public int getImportantQuestionView() {
        return importantQuestionView;
    }

    public void setImportantQuestionView(int importantQuestionView) {
        this.importantQuestionView = importantQuestionView;
    }

    public int getPpQuestion_view() {
        return ppQuestion_view;
    }

    public void setPpQuestion_view(int ppQuestion_view) {
        this.ppQuestion_view = ppQuestion_view;
    }

    public int getQbView() {
        return qbView;
    }

    public void setQbView(int qbView) {
        this.qbView = qbView;
    }

    public int getQuestionSearch() {
        return questionSearch;
    }

    public void setQuestionSearch(int questionSearch) {
        this.questionSearch = questionSearch;
    }

    public int getSyllbusDownLoad() {
        return syllbusDownLoad;
    }

    public void setSyllbusDownLoad(int syllbusDownLoad) {
        this.syllbusDownLoad = syllbusDownLoad;
    }

    public int getTbDownLoad() {
        return tbDownLoad;
    }

    public void setTbDownLoad(int tbDownLoad) {
        this.tbDownLoad = tbDownLoad;
    }

    public int getTbQuestion_View() {
        return tbQuestion_View;
    }

    public void setTbQuestion_View(int tbQuestion_View) {
        this.tbQuestion_View = tbQuestion_View;
    }

    public int getTotalQuestionView() {
        return totalQuestionView;
    }

    public void setTotalQuestionView(int totalQuestionView) {
        this.totalQuestionView = totalQuestionView;
    }

    public int getTotalSession() {
        return totalSession;
    }

    public void setTotalSession(int totalSession) {
        this.totalSession = totalSession;
    }

    public int getVideosWatched() {
        return videosWatched;
    }

    public void setVideosWatched(int videosWatched) {
        this.videosWatched = videosWatched;
    }

    /**
     * Parameters run in the same order as the fields are declared; eleven of them are int, so
     * swapping two still compiles and stores counts in the wrong fields.
     */
    public FireBaseUserInfo(int totalSession, int totalQuestionView, int videosWatched, int tbDownLoad, int tbQuestion_View, int ppQuestion_view, int qbView, int importantQuestionView, int syllbusDownLoad, int questionSearch , int favoriteMark , String currentDate) {
        this.totalSession = totalSession;
        this.totalQuestionView = totalQuestionView;
        this.videosWatched = videosWatched;
        this.tbDownLoad = tbDownLoad;
        this.tbQuestion_View = tbQuestion_View;
        this.ppQuestion_view = ppQuestion_view;
        this.qbView = qbView;
        this.importantQuestionView = importantQuestionView;
        this.syllbusDownLoad = syllbusDownLoad;
        this.questionSearch = questionSearch;
        this.favoriteMark=favoriteMark;
        this.currentDate=currentDate;
    }
}
