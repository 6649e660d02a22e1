/*
 * Keeps the signed-in user's session, course choice, the item being viewed and the per-screen UI
 * flags in one shared object, backed by a private SharedPreferences file. getInstance builds the
 * object on first use, and load copies every stored key into its fields. Changes go first into the
 * fields, so every screen holding the instance sees them at once; a change is written to the file
 * only when save is called. clear wipes the file and reloads the defaults. The cart's default
 * discount tiers are read straight from the file and never cached in the instance.
 */
package com.velvitec.smartstudy.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.GetDefaultDiscountResponse;
import com.velvitec.smartstudy.repository.pojo.reSysllbabus.SyllabusList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Main preference store of the app: session and course data of the signed-in user, the content
 * being looked at and the "guide already shown" flags of the screens. Values are read once into
 * the single instance; setters change that instance only, and save(Context) writes all values to
 * the SharedPreferences file. Strings that were never stored read as "".
 */
public class Preference {
    /**
     * Name of the backing file. Renaming it leaves the old values behind in the old file, and the
     * next load then returns only the defaults.
     */
    private static final String PREF_NAME = "smartstudy_pref";

    /**
     * Each key has one matching field: load reads it and save writes it. A renamed key makes a
     * stored value unreadable, so the field falls back to its default.
     */
    private static final String KEY_HEADER = "header";
    private static final String KEY_USER_TOKEN = "user_token";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_USER_PROFILE = "user_profile";
    private static final String KEY_URI_PROFILE_IMAGE = "uri_profile_image";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_COUNTRY = "country";
    private static final String KEY_FREE_DATE = "free_date";
    private static final String KEY_BOARD_ID = "board_id";
    private static final String KEY_BOARD_NAME = "board_name";
    private static final String KEY_MEDIUM_ID = "medium_id";
    private static final String KEY_MEDIUM_NAME = "medium_name";
    private static final String KEY_CLASS_ID = "class_id";
    private static final String KEY_CLASS_NAME = "class_name";
    private static final String KEY_INSTITUDE_ID = "institude_id";
    private static final String KEY_INSTITUDE_PHONE = "institude_phone";
    private static final String KEY_INSTITUTE_CODE = "institute_code";
    private static final String KEY_INSTITUTE_NAME = "institute_name";
    private static final String KEY_APP_ICON_IMAGE_PATH = "app_icon_image_path";
    private static final String KEY_CHAPTER_ID = "chapter_id";
    private static final String KEY_CHAPTER_TOPIC_ID = "chapter_topic_id";
    private static final String KEY_TOPIC_ID = "topic_id";
    private static final String KEY_TEXT_BOOK_ID = "text_book_id";
    private static final String KEY_TEXT_BOOK_NAME = "text_book_name";
    private static final String KEY_SYNC_CHAPTER_LIST = "sync_chapter_list";
    private static final String KEY_SYLLABUS_LIST = "syllabus_list";
    private static final String KEY_QUESTION_ID_LIST = "question_id_list";
    private static final String KEY_QUESTION_INDEX = "question_index";
    private static final String KEY_QUES_BANK_INDEX = "ques_bank_index";
    private static final String KEY_QUES_PAPER_INDEX = "ques_paper_index";
    private static final String KEY_PREV_POSITION = "prev_position";
    private static final String KEY_FROM_GRID = "from_grid";
    private static final String KEY_FROM_BANK_GRID = "from_bank_grid";
    private static final String KEY_FROM_PAPER_GRID = "from_paper_grid";
    private static final String KEY_GRAPH_SCREEN = "graph_screen";
    private static final String KEY_VIDEO_DETAIL_SCREEN = "video_detail_screen";
    private static final String KEY_CHECK_QUESTION_BANK_SCREEN = "check_question_bank_screen";
    private static final String KEY_CHECK_SAMPLE_PAPER_SCREEN = "check_sample_paper_screen";
    private static final String KEY_SAMPLE_PAPER_ACTIVITY_STARTED = "sample_paper_activity_started";
    private static final String KEY_NOT_ELIGIBLE_TO_PAPER_API_CALL = "not_eligible_to_paper_api_call";
    private static final String KEY_NOT_ELIGIBLE_TO_SOLUTION_API_CALL = "not_eligible_to_solution_api_call";
    /**
     * load and save do not use this key, so saving the instance leaves the stored discount tiers
     * alone. clear(Context) does remove them, because it wipes the whole file.
     */
    private static final String KEY_DEFAULT_DISCOUNT_DATA = "default_discount_data";

    /**
     * One object per process, created on the first getInstance call; all screens share its fields.
     */
    private static Preference instance = null;

    private String header;
    private String userToken;
    private String userId;
    private String userName;
    private String userProfile;
    private String uriProfileImage;
    private String deviceID;
    private String country;
    private String freeDate;
    private String boardId;
    private String boardName;
    private String mediumId;
    private String mediumName;
    private String classId;
    private String className;
    private String institudeID;
    private String institudePhone;
    private String instituteCode;
    private String instituteName;
    private String appIconImagePath;
    private String chapterId;
    private String chapterTopicId;
    private String topicId;
    private String textBookId;
    private String textBookName;
    private String syncChapterList;
    /**
     * Kept as the stored JSON; getSyllabusArrayList builds a new list from it on every call.
     */
    private String syllabusList;
    /**
     * Held as a list in memory but stored as a JSON array string. load gives an empty list when
     * nothing is stored.
     */
    private ArrayList<String> questionIdArrayList;
    private int questionIndex;
    private int quesBankIndex;
    private int quesPaperIndex;
    /**
     * Starts at -1 when nothing is stored, unlike the other int fields, which start at 0.
     */
    private int prevPosition;
    /**
     * All the boolean flags default to false, so a fresh install or a cleared store starts with
     * every flag off.
     */
    private boolean fromGrid;
    private boolean fromBankGrid;
    private boolean fromPaperGrid;
    private boolean graphScreen;
    private boolean videoDetailScreen;
    private boolean ischeckQuestionBankScreen;
    private boolean ischeckSamplePapperScreen;
    private boolean samplePaperActivtyStarted;
    private boolean notEligibleToPaperApiCall;
    private boolean notEligibleToSolutionApiCall;

    /**
     * Synchronized, so two threads calling this at the same time cannot each build an instance.
     * The context only matters on the first call; later calls return the loaded instance and
     * ignore it.
     */
    public static synchronized Preference getInstance(Context context) {
        if (instance == null) {
            instance = new Preference(context);
        }
        return instance;
    }

    private Preference(Context context) {
        load(context);
    }

    /**
     * Uses the application context when there is one, and the given context otherwise; the file is
     * found by name with MODE_PRIVATE, so both lead to the same file.
     */
    private static SharedPreferences getPreferences(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Overwrites every field from the file. The constructor uses it to read stored values, and
     * clear uses it to reset fields after wiping the file.
     */
    private void load(Context context) {
        SharedPreferences sp = getPreferences(context);
        header = sp.getString(KEY_HEADER, "");
        userToken = sp.getString(KEY_USER_TOKEN, "");
        userId = sp.getString(KEY_USER_ID, "");
        userName = sp.getString(KEY_USER_NAME, "");
        userProfile = sp.getString(KEY_USER_PROFILE, "");
        // null until a picked image is stored, EditProfileActvitiy tests for that
        uriProfileImage = sp.getString(KEY_URI_PROFILE_IMAGE, null);
        deviceID = sp.getString(KEY_DEVICE_ID, "");
        country = sp.getString(KEY_COUNTRY, "");
        freeDate = sp.getString(KEY_FREE_DATE, "");
        boardId = sp.getString(KEY_BOARD_ID, "");
        boardName = sp.getString(KEY_BOARD_NAME, "");
        mediumId = sp.getString(KEY_MEDIUM_ID, "");
        mediumName = sp.getString(KEY_MEDIUM_NAME, "");
        classId = sp.getString(KEY_CLASS_ID, "");
        className = sp.getString(KEY_CLASS_NAME, "");
        institudeID = sp.getString(KEY_INSTITUDE_ID, "");
        institudePhone = sp.getString(KEY_INSTITUDE_PHONE, "");
        instituteCode = sp.getString(KEY_INSTITUTE_CODE, "");
        instituteName = sp.getString(KEY_INSTITUTE_NAME, "");
        appIconImagePath = sp.getString(KEY_APP_ICON_IMAGE_PATH, "");
        chapterId = sp.getString(KEY_CHAPTER_ID, "");
        chapterTopicId = sp.getString(KEY_CHAPTER_TOPIC_ID, "");
        topicId = sp.getString(KEY_TOPIC_ID, "");
        textBookId = sp.getString(KEY_TEXT_BOOK_ID, "");
        textBookName = sp.getString(KEY_TEXT_BOOK_NAME, "");
        syncChapterList = sp.getString(KEY_SYNC_CHAPTER_LIST, "");
        syllabusList = sp.getString(KEY_SYLLABUS_LIST, "");
        // The list is read as a JSON string, e.g. ["12","15"] gives a list of the two ids "12" and
        // "15"; an empty or absent value skips Gson.
        String questionIds = sp.getString(KEY_QUESTION_ID_LIST, "");
        if (questionIds.length() > 0) {
            questionIdArrayList = new Gson().fromJson(questionIds, new TypeToken<ArrayList<String>>() {
            }.getType());
        } else {
            questionIdArrayList = new ArrayList<>();
        }
        questionIndex = sp.getInt(KEY_QUESTION_INDEX, 0);
        quesBankIndex = sp.getInt(KEY_QUES_BANK_INDEX, 0);
        quesPaperIndex = sp.getInt(KEY_QUES_PAPER_INDEX, 0);
        // -1 works as "no previous position" because no list index is negative.
        prevPosition = sp.getInt(KEY_PREV_POSITION, -1);
        fromGrid = sp.getBoolean(KEY_FROM_GRID, false);
        fromBankGrid = sp.getBoolean(KEY_FROM_BANK_GRID, false);
        fromPaperGrid = sp.getBoolean(KEY_FROM_PAPER_GRID, false);
        graphScreen = sp.getBoolean(KEY_GRAPH_SCREEN, false);
        videoDetailScreen = sp.getBoolean(KEY_VIDEO_DETAIL_SCREEN, false);
        ischeckQuestionBankScreen = sp.getBoolean(KEY_CHECK_QUESTION_BANK_SCREEN, false);
        ischeckSamplePapperScreen = sp.getBoolean(KEY_CHECK_SAMPLE_PAPER_SCREEN, false);
        samplePaperActivtyStarted = sp.getBoolean(KEY_SAMPLE_PAPER_ACTIVITY_STARTED, false);
        notEligibleToPaperApiCall = sp.getBoolean(KEY_NOT_ELIGIBLE_TO_PAPER_API_CALL, false);
        notEligibleToSolutionApiCall = sp.getBoolean(KEY_NOT_ELIGIBLE_TO_SOLUTION_API_CALL, false);
    }

    /**
     * Writes every value of this instance to the preference file.
     */
    public void save(Context context) {
        // Writes every field, changed or not, so a value set but never saved is written here along
        // with the rest.
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString(KEY_HEADER, header);
        editor.putString(KEY_USER_TOKEN, userToken);
        editor.putString(KEY_USER_ID, userId);
        editor.putString(KEY_USER_NAME, userName);
        editor.putString(KEY_USER_PROFILE, userProfile);
        // Android treats putString with a null value as removing the key, so while no image is
        // picked the key is removed, and the next load reads null again. Any other String field
        // set to null is removed the same way and reads back as "".
        editor.putString(KEY_URI_PROFILE_IMAGE, uriProfileImage);
        editor.putString(KEY_DEVICE_ID, deviceID);
        editor.putString(KEY_COUNTRY, country);
        editor.putString(KEY_FREE_DATE, freeDate);
        editor.putString(KEY_BOARD_ID, boardId);
        editor.putString(KEY_BOARD_NAME, boardName);
        editor.putString(KEY_MEDIUM_ID, mediumId);
        editor.putString(KEY_MEDIUM_NAME, mediumName);
        editor.putString(KEY_CLASS_ID, classId);
        editor.putString(KEY_CLASS_NAME, className);
        editor.putString(KEY_INSTITUDE_ID, institudeID);
        editor.putString(KEY_INSTITUDE_PHONE, institudePhone);
        editor.putString(KEY_INSTITUTE_CODE, instituteCode);
        editor.putString(KEY_INSTITUTE_NAME, instituteName);
        editor.putString(KEY_APP_ICON_IMAGE_PATH, appIconImagePath);
        editor.putString(KEY_CHAPTER_ID, chapterId);
        editor.putString(KEY_CHAPTER_TOPIC_ID, chapterTopicId);
        editor.putString(KEY_TOPIC_ID, topicId);
        editor.putString(KEY_TEXT_BOOK_ID, textBookId);
        editor.putString(KEY_TEXT_BOOK_NAME, textBookName);
        editor.putString(KEY_SYNC_CHAPTER_LIST, syncChapterList);
        editor.putString(KEY_SYLLABUS_LIST, syllabusList);
        // Serialized from the list in memory, e.g. ids "7" and "9" are stored as ["7","9"], which
        // load parses back.
        editor.putString(KEY_QUESTION_ID_LIST, new Gson().toJson(questionIdArrayList));
        editor.putInt(KEY_QUESTION_INDEX, questionIndex);
        editor.putInt(KEY_QUES_BANK_INDEX, quesBankIndex);
        editor.putInt(KEY_QUES_PAPER_INDEX, quesPaperIndex);
        editor.putInt(KEY_PREV_POSITION, prevPosition);
        editor.putBoolean(KEY_FROM_GRID, fromGrid);
        editor.putBoolean(KEY_FROM_BANK_GRID, fromBankGrid);
        editor.putBoolean(KEY_FROM_PAPER_GRID, fromPaperGrid);
        editor.putBoolean(KEY_GRAPH_SCREEN, graphScreen);
        editor.putBoolean(KEY_VIDEO_DETAIL_SCREEN, videoDetailScreen);
        editor.putBoolean(KEY_CHECK_QUESTION_BANK_SCREEN, ischeckQuestionBankScreen);
        editor.putBoolean(KEY_CHECK_SAMPLE_PAPER_SCREEN, ischeckSamplePapperScreen);
        editor.putBoolean(KEY_SAMPLE_PAPER_ACTIVITY_STARTED, samplePaperActivtyStarted);
        editor.putBoolean(KEY_NOT_ELIGIBLE_TO_PAPER_API_CALL, notEligibleToPaperApiCall);
        editor.putBoolean(KEY_NOT_ELIGIBLE_TO_SOLUTION_API_CALL, notEligibleToSolutionApiCall);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after this already sees the new values.
        editor.apply();
    }

    /**
     * Removes everything stored (logout) and puts this instance back to the empty values.
     */
    public void clear(Context context) {
        // Clearing must come before load: apply makes the cleared state visible at once, so load
        // reads only defaults. Strings become "", the profile image URI null, prevPosition -1, the
        // id list empty and every flag false.
        getPreferences(context).edit().clear().apply();
        load(context);
    }

    /**
     * Default discount tiers of the cart as stored with the settings; null when none are stored.
     */
    public static GetDefaultDiscountResponse getDefaultDiscountData(Context context) {
        // Read from the file on each call, not from a field, so each call parses the JSON again
        // and sees what is stored at that moment.
        String json = getPreferences(context).getString(KEY_DEFAULT_DISCOUNT_DATA, "");
        if (json.length() == 0)
            return null;
        return new Gson().fromJson(json, GetDefaultDiscountResponse.class);
    }

    /* session */

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        // The new value is seen at once by every screen sharing this instance, but it reaches the
        // file only on save.
        this.header = header;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }

    public String getUriProfileImage() {
        return uriProfileImage;
    }

    public void setUriProfileImage(String uriProfileImage) {
        this.uriProfileImage = uriProfileImage;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getFreeDate() {
        return freeDate;
    }

    public void setFreeDate(String freeDate) {
        this.freeDate = freeDate;
    }

    /* course */

    public String getBoardId() {
        return boardId;
    }

    public void setBoardId(String boardId) {
        this.boardId = boardId;
    }

    public String getBoardName() {
        return boardName;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    public String getMediumId() {
        return mediumId;
    }

    public void setMediumId(String mediumId) {
        this.mediumId = mediumId;
    }

    public String getMediumName() {
        return mediumName;
    }

    public void setMediumName(String mediumName) {
        this.mediumName = mediumName;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /* institute */

    public String getInstitudeID() {
        return institudeID;
    }

    public void setInstitudeID(String institudeID) {
        this.institudeID = institudeID;
    }

    public String getInstitudePhone() {
        return institudePhone;
    }

    public void setInstitudePhone(String institudePhone) {
        this.institudePhone = institudePhone;
    }

    public String getInstituteCode() {
        return instituteCode;
    }

    public void setInstituteCode(String instituteCode) {
        this.instituteCode = instituteCode;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }

    public String getAppIconImagePath() {
        return appIconImagePath;
    }

    public void setAppIconImagePath(String appIconImagePath) {
        this.appIconImagePath = appIconImagePath;
    }

    /* content being looked at */

    public String getChapterId() {
        return chapterId;
    }

    /**
     * The chapter, chapter topic and topic ids are set on their own; setting one leaves the others
     * unchanged.
     */
    public String getChapterTopicId() {
        return chapterTopicId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterTopicId(String chapterTopicId) {
        this.chapterTopicId = chapterTopicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTextBookId() {
        return textBookId;
    }

    public void setTextBookId(String textBookId) {
        this.textBookId = textBookId;
    }

    public String getTextBookName() {
        return textBookName;
    }

    public void setTextBookName(String textBookName) {
        this.textBookName = textBookName;
    }

    public String getSyncChapterList() {
        return syncChapterList;
    }

    /**
     * A new list on every call, or null when no syllabus is stored.
     */
    public List<SyllabusList> getSyllabusArrayList() {
        // An empty string means nothing is stored. For example, setSyllabusArrayList(null) stores
        // "" and this returns null, while an empty list stores "[]" and this returns an empty
        // list.
        if (syllabusList == null || syllabusList.length() == 0)
            return null;
        return new Gson().fromJson(syllabusList, new TypeToken<ArrayList<SyllabusList>>() {
        }.getType());
    }

    /**
     * Stores the syllabus subjects as JSON; null stores nothing.
     */
    public void setSyllabusArrayList(List<SyllabusList> syllabusArrayList) {
        // null is kept as "", the same value as "never stored", so the getter returns null for
        // both.
        this.syllabusList = syllabusArrayList == null ? "" : new Gson().toJson(syllabusArrayList);
    }

    /**
     * A copy of the stored ids, empty when none are stored.
     */
    public ArrayList<String> getQuestionIdArrayList() {
        // The caller gets a copy, so changing it does not touch the stored ids until it is passed
        // back through the setter and saved.
        return new ArrayList<>(questionIdArrayList);
    }

    public void setQuestionIdArrayList(ArrayList<String> questionIdArrayList) {
        // The argument is copied, so later changes to the caller's list are not stored. A null
        // argument throws NullPointerException from the ArrayList constructor, so callers must
        // pass a list, even an empty one.
        this.questionIdArrayList = new ArrayList<>(questionIdArrayList);
    }

    public int getQuestionIndex() {
        return questionIndex;
    }

    public void setQuestionIndex(int questionIndex) {
        this.questionIndex = questionIndex;
    }

    public int getQuesBankIndex() {
        return quesBankIndex;
    }

    public void setQuesBankIndex(int quesBankIndex) {
        this.quesBankIndex = quesBankIndex;
    }

    public int getQuesPaperIndex() {
        return quesPaperIndex;
    }

    public void setQuesPaperIndex(int quesPaperIndex) {
        this.quesPaperIndex = quesPaperIndex;
    }

    public void setPrevPosition(int prevPosition) {
        // Has no getter here; the value is kept in memory and written by save.
        this.prevPosition = prevPosition;
    }

    /* returning from a grid screen */

    public boolean isFromGrid() {
        return fromGrid;
    }

    /**
     * fromGrid, fromBankGrid and fromPaperGrid are separate flags, so setting one leaves the other
     * two as they were.
     */
    public void setFromGrid(boolean fromGrid) {
        this.fromGrid = fromGrid;
    }

    public boolean getFromBankGrid() {
        return fromBankGrid;
    }

    public void setFromBankGrid(boolean fromBankGrid) {
        this.fromBankGrid = fromBankGrid;
    }

    public boolean getFromPaperGrid() {
        return fromPaperGrid;
    }

    public void setFromPaperGrid(boolean fromPaperGrid) {
        this.fromPaperGrid = fromPaperGrid;
    }

    /* guide overlays already shown */

    public boolean isGraphScreen() {
        return graphScreen;
    }

    /**
     * Once set and saved, a guide flag stays true across restarts, because load reads it back;
     * only clear or an explicit false turns it off again.
     */
    public void setGraphScreen(boolean graphScreen) {
        this.graphScreen = graphScreen;
    }

    public boolean isVideoDetailScreen() {
        return videoDetailScreen;
    }

    public void setVideoDetailScreen(boolean videoDetailScreen) {
        this.videoDetailScreen = videoDetailScreen;
    }

    public boolean isIscheckQuestionBankScreen() {
        return ischeckQuestionBankScreen;
    }

    public void setIscheckQuestionBankScreen(boolean ischeckQuestionBankScreen) {
        this.ischeckQuestionBankScreen = ischeckQuestionBankScreen;
    }

    public boolean isIscheckSamplePapperScreen() {
        return ischeckSamplePapperScreen;
    }

    public void setIscheckSamplePapperScreen(boolean ischeckSamplePapperScreen) {
        this.ischeckSamplePapperScreen = ischeckSamplePapperScreen;
    }

    /* sample paper and api call state */

    public void setSamplePaperActivtyStarted(boolean samplePaperActivtyStarted) {
        // Like the other setters, this changes only the instance; without save the flag returns to
        // its stored value after a restart.
        this.samplePaperActivtyStarted = samplePaperActivtyStarted;
    }

    public void setNotEligibleToPaperApiCall(boolean notEligibleToPaperApiCall) {
        this.notEligibleToPaperApiCall = notEligibleToPaperApiCall;
    }

    public void setNotEligibleToSolutionApiCall(boolean notEligibleToSolutionApiCall) {
        this.notEligibleToSolutionApiCall = notEligibleToSolutionApiCall;
    }
}
