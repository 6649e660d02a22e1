package com.velvitec.smartstudy.database;

/**
 * Table and column names of the local database. DBHelper creates the tables from these names and
 * the controllers read and write through them.
 */
public interface DBConstant {

    /**
     * Renaming the file makes the app open a new, empty database.
     */
    String DATABASE_NAME = "smartstudy.db";
    /**
     * Raising this runs DBHelper.onUpgrade, which drops and rebuilds every table empty, including
     * the usage counters.
     */
    int DATABASE_VERSION = 1;

    /* common columns */
    String COLUMN_ROW_ID = "_id";
    /**
     * These shared names serve several tables, so renaming one changes the column in all of them.
     */
    String COLUMN_DATA = "data";
    String COLUMN_IS_FAVOURITE = "isFavourite";
    String COLUMN_SYNC_STATUS = "syncStatus";
    String COLUMN_SUBJECT_ID = "subjectId";
    String COLUMN_CHAPTER_ID = "chapterId";
    String COLUMN_USER_ID = "userId";

    /* sync time per id and API name (SyncDBController) */
    String TABLE_SYNC = "tblSync";
    /**
     * tblSync has no key, so the same id and API name can appear more than once.
     */
    String COLUMN_SYNC_ID = "id";
    String COLUMN_SYNC_API_NAME = "apiName";
    String COLUMN_SYNC_DATETIME = "datetime";

    /* textbook solution exercises of a chapter */
    String TABLE_TEXTBOOK_SOL_CHAPTER = "tblTextbookSolChapter";
    String COLUMN_CHAPTER_TOPIC_ID = "chapterTopicId";
    String COLUMN_EXERCISE_NAME = "exerciseName";
    String COLUMN_IS_DOWNLOADED = "isDownloaded";

    /* questions of textbook exercises and of question papers */
    String TABLE_QUESTION_INDEX = "tblQuestionIndex";
    String COLUMN_QUESTION_ID = "questionId";
    String COLUMN_PAPER_SET_ID = "paperSetId";

    /* favourite marks waiting for (or done with) their server sync */
    String TABLE_FAVOURITE = "tblFavourite";
    String COLUMN_FAV_TYPE = "favType";
    /**
     * These are the values of favType. Together with questionId they form the key of tblFavourite,
     * so one question can be a favourite once per type.
     */
    String FAV_TYPE_TEXTBOOK = "textbook";
    String FAV_TYPE_QUESTION_PAPER = "questionPaper";
    String FAV_TYPE_SAMPLE_PAPER = "samplePaper";

    /* cart */
    String TABLE_CART = "tblCart";
    String COLUMN_SECTION = "section";
    String COLUMN_SUBJECT_NAME = "subjectName";
    String COLUMN_CURRENCY = "currency";
    String COLUMN_PRICE = "price";

    /* recent searches */
    String TABLE_RECENT_SEARCH = "tblRecentSearch";
    String COLUMN_CREATED_AT = "createdAt";

    /* exam analysis graph */
    String TABLE_GRAPH_DATA = "tblGraphData";
    String COLUMN_YEAR_ID = "yearId";
    String COLUMN_CHAPTER_NAME = "chapterName";
    String COLUMN_YEAR_NAME = "yearName";
    String COLUMN_QUESTION_COUNT = "questionCount";
    String COLUMN_QUESTION_MARK = "questionMark";
    String COLUMN_BOARD_ID = "boardId";
    String COLUMN_MEDIUM_ID = "mediumId";
    String COLUMN_CLASS_ID = "classId";

    /* per-module content settings */
    String TABLE_MODULE_STATUS = "tblModuleStatus";
    String COLUMN_MODULE_CODE = "moduleCode";

    /* push notifications */
    String TABLE_NOTIFICATION = "tblNotification";
    String COLUMN_NOTIFICATION_ID = "notificationId";
    String COLUMN_TITLE = "title";
    String COLUMN_DESCRIPTION = "description";
    String COLUMN_IMAGE = "image";
    String COLUMN_IS_READ = "isRead";

    /* popular searches (names as PopularSearchActivity passes them to getMaxPageNo) */
    String TABLE_POPULAR_SEARCH = "table_popular_search";
    String COLUMN_POPULAR_PAGE_NO = "popular_page_no";
    String COLUMN_POPULAR_INDEX = "popular_index";
    String COLUMN_POPULAR_QUESTION_DESCRIPTION = "popular_question_description";
    String COLUMN_POPULAR_QUESTION_ANSWER = "popular_question_answer";
    String COLUMN_POPULAR_SEARCH_COUNT = "popular_search_count";
    String COLUMN_POPULAR_SUBJECT_NAME = "popular_subject_name";

    /* practice items with their prices and bought state */
    String TABLE_PRACTICE = "tblPractice";
    String COLUMN_PRACTICE_SECTION = "practiceSection";
    String COLUMN_PRACTICE_TYPE = "practiceType";
    String COLUMN_PRICE_INR = "priceInr";
    String COLUMN_PRICE_USD = "priceUsd";
    String COLUMN_IS_BUY = "isBuy";
    /**
     * These are the values of practiceSection, which is part of the tblPractice key with subjectId
     * and practiceType.
     */
    String PRACTICE_SECTION_QUESTION_BANK = "questionBank";
    String PRACTICE_SECTION_ANALYSIS = "analysis";
    String PRACTICE_SECTION_SOLVED_PAPER = "solvedPaper";
    String PRACTICE_SECTION_SAMPLE_PAPER = "samplePaper";

    /* question views */
    String TABLE_QUESTION_COUNT = "tblQuestionCount";
    String COLUMN_QUESTION_TYPE = "questionType";
    String COLUMN_VIEW_COUNT = "viewCount";
    /**
     * This is the same string as COLUMN_SYNC_DATETIME; each names a "datetime" column in its own
     * table.
     */
    String COLUMN_DATETIME = "datetime";

    /* sample paper / worksheet questions */
    String TABLE_SAMPLE_QUESTION = "tblSampleQuestion";

    /* textbooks of the solution list */
    String TABLE_TEXTBOOK_SOLUTION = "tblTextBookSolution";
    String COLUMN_TEXTBOOK_ID = "textBookId";
    String COLUMN_TEXTBOOK_NAME = "textBookName";
    String COLUMN_CHAPTER_COUNT = "chapterCount";
    String COLUMN_DISPLAY_INDEX = "displayIndex";
    String COLUMN_MIRROR_FOR = "textBookMirrorFor";

    /* video series of a chapter and their videos */
    String TABLE_VIDEO_SERIES = "tblVideoSeries";
    String TABLE_VIDEO_SERIES_ITEM = "tblVideoSeriesItem";
    String COLUMN_SERIES_INDEX = "seriesIndex";
    String COLUMN_ITEM_INDEX = "itemIndex";
    String COLUMN_SERIES_NAME = "seriesName";
    String COLUMN_GROUP_CODE = "groupCode";
    String COLUMN_VIDEO_URL_ID = "videoUrlId";
    String COLUMN_FAVORITE_STATUS = "favoriteStatus";

    /* per-user and per-day usage counters (fields of firebase.FireBaseUserInfo) */
    String TABLE_USER_ACTIVITY = "tblUserActivity";
    String COLUMN_CURRENT_DATE = "currentDate";
    String COLUMN_TOTAL_SESSION = "totalSession";
    String COLUMN_TOTAL_QUESTION_VIEW = "totalQuestionView";
    String COLUMN_VIDEOS_WATCHED = "videos_Watched";
    String COLUMN_TB_DOWNLOAD = "tbDownLoad";
    String COLUMN_TB_QUESTION_VIEW = "tb_Question_View";
    String COLUMN_PP_QUESTION_VIEW = "pre_paper_Question_view";
    String COLUMN_QB_VIEW = "qbView";
    String COLUMN_IMPORTANT_QUESTION_VIEW = "important_Question_view";
    String COLUMN_SYLLABUS_DOWNLOAD = "syllbusDownLoad";
    String COLUMN_QUESTION_SEARCH = "question_search";
    String COLUMN_FAVORITE_MARK = "favorite_mark";
}
