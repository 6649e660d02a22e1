/*
 * Gson model of an assignment summary reply: a success flag, a message and a Data payload. Data
 * carries the class, section and subject names, the paper template id, a list of InstructionList
 * entries, a list of textbook groups, and lists of PDF and image file records. Each group
 * (QuestionData) holds its own list of QuestionList question records. All nested types are
 * non-static inner classes. Two helpers build display strings from the parsed fields, and
 * QuestionList adds an HTML-rendered description and a mainPosition field with no JSON annotation.
 */
package com.velvitec.smartstudy.repository.pojo.rf_myassigmentdetails;

import android.text.Html;
import android.text.Spanned;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Outer holder for the three top-level keys. The nested types are declared inside it, so creating
 * one with new needs an instance of this class (outer.new Data()).
 */
public class ResponseGetAssignmentSummaryModel {

    @SerializedName("data")
    private Data data;
    @SerializedName("message")
    private String message;
    @SerializedName("success")
    private Boolean success;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Boxed Boolean: it is null when "success" is missing, and an unchecked if (getSuccess()) then
     * throws NullPointerException.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * One question of the paper as the server sends it: ids and names for chapter, textbook,
     * difficulty, taxonomy, length and nature, plus marks, ordering indexes, answer text and an
     * HTML description.
     */
    public class QuestionList {


        @Expose
        @SerializedName("BloomTaxonomyID")
        private String bloomTaxonomyID;
        @Expose
        @SerializedName("BloomTaxonomyName")
        private String bloomTaxonomyName;
        @Expose
        @SerializedName("ChapterId")
        private String chapterId;
        @Expose
        @SerializedName("ChapterName")
        private String chapterName;
        @Expose
        @SerializedName("DifficultyLevelID")
        private String difficultyLevelID;
        @Expose
        @SerializedName("DifficultyLevelName")
        private String difficultyLevelName;
        @Expose
        @SerializedName("EAPaperTemplateID")
        private String eAPaperTemplateID;
        @Expose
        @SerializedName("InstructionId")
        private String instructionId;
        /**
         * Boxed Boolean, so getIsOr can return null as well as true or false.
         */
        @Expose
        @SerializedName("IsOr")
        private Boolean isOr;
        /**
         * Untyped like questionHint below: Gson builds generic maps, lists and values for it, so
         * readers must cast.
         */
        @Expose
        @SerializedName("ListUserValidationInfoMember")
        private Object listUserValidationInfoMember;
        /**
         * Marks, queIndex, questionSource, questionType and subQuestionIndex are boxed Integer, so
         * any of them may be null when its key is missing. questionSource and questionType stay
         * raw codes with no mapping in this class.
         */
        @Expose
        @SerializedName("Marks")
        private Integer marks;
        @Expose
        @SerializedName("PaperQuestionId")
        private String paperQuestionId;
        @Expose
        @SerializedName("PaperSetMappingId")
        private String paperSetMappingId;
        @Expose
        @SerializedName("QueIndex")
        private Integer queIndex;
        /**
         * The number arrives as text while QueIndex arrives as an integer. They are separate keys,
         * and nothing here keeps them in step.
         */
        @Expose
        @SerializedName("QueNumber")
        private String queNumber;
        @Expose
        @SerializedName("QuestionAnswer")
        private String questionAnswer;
        @Expose
        @SerializedName("QuestionDescription")
        private String questionDescription;

        @Expose
        @SerializedName("QuestionHint")
        private Object questionHint;
        @Expose
        @SerializedName("QuestionLengthID")
        private String questionLengthID;
        @Expose
        @SerializedName("QuestionLengthName")
        private String questionLengthName;
        @Expose
        @SerializedName("QuestionNatureID")
        private String questionNatureID;
        @Expose
        @SerializedName("QuestionNatureName")
        private String questionNatureName;
        @Expose
        @SerializedName("QuestionSource")
        private Integer questionSource;
        @Expose
        @SerializedName("QuestionType")
        private Integer questionType;
        @Expose
        @SerializedName("Questionid")
        private String questionid;
        @Expose
        @SerializedName("SubQuestionIndex")
        private Integer subQuestionIndex;
        @Expose
        @SerializedName("TextBookID")
        private String textBookID;
        @Expose
        @SerializedName("TextBookName")
        private String textBookName;
        @Expose
        @SerializedName("TextbookChapterId")
        private String textbookChapterId;
        @Expose
        @SerializedName("TextbookChapterName")
        private String textbookChapterName;

        /**
         * Public, unannotated and 0 until set. It holds whatever position the caller assigns
         * rather than parsed data, and may be written directly or through setMainPosition.
         */
        public int mainPosition;

        public String getBloomTaxonomyID() {
            return bloomTaxonomyID;
        }

        public void setBloomTaxonomyID(String bloomTaxonomyID) {
            this.bloomTaxonomyID = bloomTaxonomyID;
        }

        public String getBloomTaxonomyName() {
            return bloomTaxonomyName;
        }

        public void setBloomTaxonomyName(String bloomTaxonomyName) {
            this.bloomTaxonomyName = bloomTaxonomyName;
        }

        public String getChapterId() {
            return chapterId;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public String getChapterName() {
            return chapterName;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public String getDifficultyLevelID() {
            return difficultyLevelID;
        }

        public void setDifficultyLevelID(String difficultyLevelID) {
            this.difficultyLevelID = difficultyLevelID;
        }

        public String getDifficultyLevelName() {
            return difficultyLevelName;
        }

        public void setDifficultyLevelName(String difficultyLevelName) {
            this.difficultyLevelName = difficultyLevelName;
        }

        public String getEAPaperTemplateID() {
            return eAPaperTemplateID;
        }

        public void setEAPaperTemplateID(String eAPaperTemplateID) {
            this.eAPaperTemplateID = eAPaperTemplateID;
        }

        public String getInstructionId() {
            return instructionId;
        }

        public void setInstructionId(String instructionId) {
            this.instructionId = instructionId;
        }

        public Boolean getIsOr() {
            return isOr;
        }

        public void setIsOr(Boolean isOr) {
            this.isOr = isOr;
        }

        public Object getListUserValidationInfoMember() {
            return listUserValidationInfoMember;
        }

        public void setListUserValidationInfoMember(Object listUserValidationInfoMember) {
            this.listUserValidationInfoMember = listUserValidationInfoMember;
        }

        public Integer getMarks() {
            return marks;
        }

        public void setMarks(Integer marks) {
            this.marks = marks;
        }

        public String getPaperQuestionId() {
            return paperQuestionId;
        }

        public void setPaperQuestionId(String paperQuestionId) {
            this.paperQuestionId = paperQuestionId;
        }

        public String getPaperSetMappingId() {
            return paperSetMappingId;
        }

        public void setPaperSetMappingId(String paperSetMappingId) {
            this.paperSetMappingId = paperSetMappingId;
        }

        public Integer getQueIndex() {
            return queIndex;
        }

        public void setQueIndex(Integer queIndex) {
            this.queIndex = queIndex;
        }

        public String getQueNumber() {
            return queNumber;
        }

        public void setQueNumber(String queNumber) {
            this.queNumber = queNumber;
        }

        public String getQuestionAnswer() {
            return questionAnswer;
        }

        public void setQuestionAnswer(String questionAnswer) {
            this.questionAnswer = questionAnswer;
        }

        /**
         * Returns the raw markup string; getQuestionDescriptionHtml below gives styled text.
         */
        public String getQuestionDescription() {
            return questionDescription;
        }


        /**
         * Parses questionDescription with android.text.Html on every call and caches nothing, so
         * calling it repeatedly while binding a list re-parses each time. The result is a Spanned
         * ready for a TextView.
         */
        public Spanned getQuestionDescriptionHtml() { return Html.fromHtml(questionDescription); }

        public void setQuestionDescription(String questionDescription) {
            this.questionDescription = questionDescription;
        }

        public Object getQuestionHint() {
            return questionHint;
        }

        public void setQuestionHint(Object questionHint) {
            this.questionHint = questionHint;
        }

        public String getQuestionLengthID() {
            return questionLengthID;
        }

        public void setQuestionLengthID(String questionLengthID) {
            this.questionLengthID = questionLengthID;
        }

        public String getQuestionLengthName() {
            return questionLengthName;
        }

        public void setQuestionLengthName(String questionLengthName) {
            this.questionLengthName = questionLengthName;
        }

        public String getQuestionNatureID() {
            return questionNatureID;
        }

        public void setQuestionNatureID(String questionNatureID) {
            this.questionNatureID = questionNatureID;
        }

        public String getQuestionNatureName() {
            return questionNatureName;
        }

        public void setQuestionNatureName(String questionNatureName) {
            this.questionNatureName = questionNatureName;
        }

        public Integer getQuestionSource() {
            return questionSource;
        }

        public void setQuestionSource(Integer questionSource) {
            this.questionSource = questionSource;
        }

        public Integer getQuestionType() {
            return questionType;
        }

        public void setQuestionType(Integer questionType) {
            this.questionType = questionType;
        }

        public String getQuestionid() {
            return questionid;
        }

        public void setQuestionid(String questionid) {
            this.questionid = questionid;
        }

        public Integer getSubQuestionIndex() {
            return subQuestionIndex;
        }

        public void setSubQuestionIndex(Integer subQuestionIndex) {
            this.subQuestionIndex = subQuestionIndex;
        }

        public String getTextBookID() {
            return textBookID;
        }

        public void setTextBookID(String textBookID) {
            this.textBookID = textBookID;
        }

        public String getTextBookName() {
            return textBookName;
        }

        public void setTextBookName(String textBookName) {
            this.textBookName = textBookName;
        }

        public String getTextbookChapterId() {
            return textbookChapterId;
        }

        public void setTextbookChapterId(String textbookChapterId) {
            this.textbookChapterId = textbookChapterId;
        }

        public String getTextbookChapterName() {
            return textbookChapterName;
        }

        public void setTextbookChapterName(String textbookChapterName) {
            this.textbookChapterName = textbookChapterName;
        }


        /**
         * Setter and getter for the non-JSON position; they add nothing over the public field.
         */
        public void setMainPosition( int mainPosition ) {
            this.mainPosition = mainPosition;
        }

        public int getMainPosition() {
            return mainPosition;
        }
    }

    /**
     * One textbook's group of questions: its id, its name, a declared count and its question
     * records.
     */
    public class QuestionData {

        /**
         * The declared count is stored as sent. Nothing here compares it with the size of
         * questionList, so the two can differ.
         */
        @Expose
        @SerializedName("QuestionCount")
        private Integer questionCount;
        /**
         * Data uses the same key name "QuestionList" for its list of these groups: at Data level
         * the key holds groups, and here it holds questions. The field stays null when the key is
         * absent.
         */
        @Expose
        @SerializedName("QuestionList")
        private List<QuestionList> questionList = null;
        @Expose
        @SerializedName("TextbookId")
        private String textbookId;
        @Expose
        @SerializedName("TextbookName")
        private String textbookName;

        /**
         * Builds the group heading by concatenation: textbookName "Physics" with questionCount 12
         * gives "Physics (12)". A null name or count prints as the text "null", e.g. "null (12)".
         */
        public String getTextBookTitle() {
            String nameCount = textbookName + " (" + questionCount + ")";
            return nameCount;
        }

        public Integer getQuestionCount() {
            return questionCount;
        }

        public void setQuestionCount(Integer questionCount) {
            this.questionCount = questionCount;
        }

        public List<QuestionList> getQuestionList() {
            return questionList;
        }

        public void setQuestionList(List<QuestionList> questionList) {
            this.questionList = questionList;
        }

        public String getTextbookId() {
            return textbookId;
        }

        public String getTextbookName() {
            return textbookName;
        }

        public void setTextbookId(String textbookId) {
            this.textbookId = textbookId;
        }

        public void setTextbookName(String textbookName) {
            this.textbookName = textbookName;
        }

    }

    /**
     * A PDF attachment record: file id, path, size and type code, each bound to its key.
     * PdfFileList and ImgFileList share the exact same keys and accessors, and only the list key
     * in Data decides which type an entry becomes.
     */
    public class PdfFileList {

        @Expose
        @SerializedName("EASchoolMaterialFileId")
        private String eASchoolMaterialFileId;
        @Expose
        @SerializedName("FilePath")
        private String filePath;
        /**
         * Both are Integer, so they are null when missing. The unit of fileSize and the codes of
         * fileType are not defined in this class.
         */
        @Expose
        @SerializedName("FileSize")
        private Integer fileSize;
        @Expose
        @SerializedName("FileType")
        private Integer fileType;


        public String getEASchoolMaterialFileId() {
            return eASchoolMaterialFileId;
        }

        public void setEASchoolMaterialFileId(String eASchoolMaterialFileId) {
            this.eASchoolMaterialFileId = eASchoolMaterialFileId;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public Integer getFileSize() {
            return fileSize;
        }

        public void setFileSize(Integer fileSize) {
            this.fileSize = fileSize;
        }

        public Integer getFileType() {
            return fileType;
        }

        public void setFileType(Integer fileType) {
            this.fileType = fileType;
        }

    }


    /**
     * Image counterpart of PdfFileList with identical keys and types; its entries arrive under
     * Data's "imgFileList" key.
     */
    public class ImgFileList {

        @Expose
        @SerializedName("EASchoolMaterialFileId")
        private String eASchoolMaterialFileId;
        @Expose
        @SerializedName("FilePath")
        private String filePath;
        @Expose
        @SerializedName("FileSize")
        private Integer fileSize;
        @Expose
        @SerializedName("FileType")
        private Integer fileType;


        public String getEASchoolMaterialFileId() {
            return eASchoolMaterialFileId;
        }

        public void setEASchoolMaterialFileId(String eASchoolMaterialFileId) {
            this.eASchoolMaterialFileId = eASchoolMaterialFileId;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public Integer getFileSize() {
            return fileSize;
        }

        public void setFileSize(Integer fileSize) {
            this.fileSize = fileSize;
        }

        public Integer getFileType() {
            return fileType;
        }

        public void setFileType(Integer fileType) {
            this.fileType = fileType;
        }

    }

    /**
     * Payload under "data". Only className and subjectName have setters, so the template id, the
     * four lists and sectionName can be set only by deserialization. The list getters hand out the
     * stored list itself, so changes made through them affect this object.
     */
    public class Data {


        @Expose
        @SerializedName("ClassName")
        private String className;
        @Expose
        @SerializedName("EAPaperTemplateID")
        private String eAPaperTemplateID;

        @Expose
        @SerializedName("lstInstruction")
        private List<InstructionList> instructionList = null;
        /**
         * The JSON key "QuestionList" here holds textbook groups (QuestionData), each with its own
         * "QuestionList" of questions. A question is therefore reached as
         * data.getQuestionData().get(i).getQuestionList().get(j).
         */
        @Expose
        @SerializedName("QuestionList")
        private List<QuestionData> questionData = null;
        /**
         * All four lists are explicitly null-initialized and stay null when their key is missing,
         * so iterate only after a null check.
         */
        @Expose
        @SerializedName("pdfFileList")
        private List<PdfFileList> pdfFileList = null;
        @Expose
        @SerializedName("imgFileList")
        private List<ImgFileList> imgFileList = null;
        @Expose
        @SerializedName("SectionName")
        private String sectionName;
        @Expose
        @SerializedName("SubjectName")
        private String subjectName;

        /**
         * Joins class, section and subject into one label: className "8", sectionName "B" and
         * subjectName "Science" give "Class-8-B - Science". The separators differ: plain hyphens
         * come before the section and a spaced " - " comes before the subject. Null parts print as
         * "null".
         */
        public String getClassDetails() {

            String classname = "Class-" + className + "-" + sectionName+" - "+subjectName;

            return classname;

        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        /**
         * Read-only accessor. Each QuestionList entry also has a field under the same key
         * "EAPaperTemplateID".
         */
        public String getEAPaperTemplateID() {
            return eAPaperTemplateID;
        }

        public List<InstructionList> getInstructionList() {
            return instructionList;
        }

        public List<QuestionData> getQuestionData() {
            return questionData;
        }

        public List<PdfFileList> getPdfFileList() {
            return pdfFileList;
        }


        public List<ImgFileList> getImgFileList() {
            return imgFileList;
        }


        public String getSectionName() {
            return sectionName;
        }


        /**
         * The setter comes before the getter here. Only this and setClassName allow changing
         * Data's text fields after parsing.
         */
        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getSubjectName() {
            return subjectName;
        }
    }
}
