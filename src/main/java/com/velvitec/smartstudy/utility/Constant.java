package com.velvitec.smartstudy.utility;

/**
 * Keys and fixed values shared by the screens: Intent/Bundle extra keys, module codes, cart
 * section names, currencies, sync states and file name parts of the content server.
 */
public class Constant {

    /* share text */
    public static final String playStoreUrl = "https://play.google.com/store/apps/details?id=com.velvitec.smartstudy";

    /* content server: host + UPLOAD + "TextBook/<id>/TextBookFace_<id>" + PNG */
    public static final String UPLOAD = "/Upload/";
    /**
     * Already starts with "/Upload/", so it is joined to the host in place of UPLOAD; putting it
     * after UPLOAD would give "/Upload/" twice.
     */
    public static final String UPLOAD_PAPER_SET = "/Upload/PaperSet/";
    /**
     * Extensions carry their dot, so they go straight after the name: for id 5 the face image is
     * host + "/Upload/TextBook/5/TextBookFace_5.png".
     */
    public static final String JPG = ".jpg";
    public static final String PNG = ".png";

    /* country and currencies */
    public static final String INDIA = "India";
    public static final String INR = "INR";
    public static final String USD = "USD";

    /* sync state of a locally stored change */
    public static final String SUCCESS_STATUS = "success";
    public static final String FAILURE_STATUS = "failure";

    /* custom content setting module codes (CCSModule.customContentSettingModuleCode) */
    public static final String MODULE_CODE_TB = "TB";
    /**
     * Codes are compared as case-sensitive strings with CCSModule.customContentSettingModuleCode,
     * so "tb" would not match.
     */
    public static final String MODULE_CODE_QB = "QB";
    public static final String MODULE_CODE_SOLVED_PAPER = "SP";

    /* cart sections, also shown as the section titles of the cart */
    public static final String VALUE_CART_QUESTION_BANK = "Question Bank";
    /**
     * These strings are also the visible section titles, so changing one changes the cart's text
     * as well as its section key.
     */
    public static final String COLUMN_CART_EXAM_ANALYSIS = "Exam Analysis";
    public static final String VALUE_CART_SOLVED = "Solved Papers";
    public static final String VALUE_CART_SAMPLE_PAPER = "Sample Papers";
    public static final String VALUE_CART_WORKSHEET = "Worksheets";

    /* module type of a sample paper item (Samplepaper.typeModule) */
    public static final String KEY_SAMPLE_PAPER = "Sample Paper";
    /**
     * Matched as exact text against Samplepaper.typeModule; note the singular here against the
     * plural cart section names above.
     */
    public static final String KEY_WORKSHEET = "Worksheet";

    /* kind of a downloaded item passed to the delete callbacks */
    public static final String TYPE_SYLLABUS = "syllabus";
    public static final String TYPE_TEXTBOOK = "textbook";

    /* page of the important question list, starts at 1 */
    public static int pageIndexIQ = 1;

    /* Intent and Bundle keys */
    public static final String OTP_EMAIL = "otp_email";
    /**
     * Bundle keys are matched by exact string, so every value in this block must stay unique; two
     * keys with the same text would overwrite each other in one Intent.
     */
    public static final String KEY_SUBJECT_ID = "key_subject_id";
    public static final String KEY_SUBJECT_NAME = "key_subject_name";
    public static final String KEY_SUB_TITLE = "key_sub_title";
    public static final String KEY_CHAPTER_ID = "key_chapter_id";
    public static final String KEY_CHAPTER_NAME = "key_chapter_name";
    public static final String KEY_TEXTBOOK_ID = "key_textbook_id";
    public static final String KEY_IS_CHAPTER = "key_is_chapter";
    public static final String KEY_QUES_TYPE_NAME = "key_ques_type_name";
    public static final String KEY_CURRENT_POSITION = "key_current_position";
    public static final String KEY_EXERCISE_COUNT = "key_exercise_count";
    public static final String KEY_HEADING_TITLE = "key_heading_title";
    public static final String KEY_DESCRIPTION_TITLE = "key_description_title";
    public static final String KEY_HIDDEN = "key_hidden";
    public static final String KEY_SLECTED_QUE = "key_selected_que";
    public static final String KEY_SLECTED_SECTION = "key_selected_section";
    public static final String KEY_POSITION_INDEX = "key_position_index";
    public static final String KEY_POSITION_PAGER = "key_position_pager";
    public static final String KEY_PAPER_ID = "key_paper_id";
    public static final String KEY_PAPER_NAME = "key_paper_name";
    public static final String KEY_YEAR_ID = "key_year_id";
    public static final String KEY_SAMPLE_PAPER_ID = "key_sample_paper_id";
    public static final String KEY_SAMPLE_PAPER_NAME = "key_sample_paper_name";
    public static final String KEY_SAMPLE_PAPER_URL = "key_sample_paper_url";
    public static final String KEY_SAMPLE_PAPER_SOLVED = "key_sample_paper_solved";
    public static final String KEY_SAMPLE_PAPER_STATUS = "key_sample_paper_status";
    public static final String KEY_SAMPLE_PAPER_QUESTION_COUNT = "key_sample_paper_question_count";
    public static final String KEY_SAMPLE_WORKSHEET_URL = "key_sample_worksheet_url";
    public static final String KEY_WORKSHEET_OR_SAMPLE_PAPER = "key_worksheet_or_sample_paper";
    public static final String KEY_TYPE = "key_type";
}
