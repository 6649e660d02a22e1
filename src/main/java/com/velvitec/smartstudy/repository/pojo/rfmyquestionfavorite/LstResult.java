/*
 * Groups favourite questions by subject. Gson fills the FavoriteQuestion list, the question count,
 * and the subject name and ID from one element of RfMyFavoriteQuestion's data array. The image
 * value is set only by callers through setImage.
 */
package com.velvitec.smartstudy.repository.pojo.rfmyquestionfavorite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LstResult {

    @Expose
    @SerializedName("FavoriteQuestion")
    public List<FavoriteQuestion> myQuestioAndAnswers = null;

    /**
     * Primitive int, so a missing QuestionCount reads as 0, not null. The count is stored as sent
     * and is not derived from the list's size.
     */
    @Expose
    @SerializedName("QuestionCount")
    public int numberOfQuestion;

    @Expose
    @SerializedName("SubjectName")
    public String subject;

    @Expose
    @SerializedName("SubjectID")
    public String subjectID;
    private String image;

    public void setImage(String image) {
        this.image = image;
    }

    public void setNumberOfQuestion(int numberOfQuestion) {
        this.numberOfQuestion = numberOfQuestion;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSubjectID(String subjectID) {
        this.subjectID = subjectID;
    }

    public String getImage() {
        return this.image;
    }

    public List<FavoriteQuestion> getMyQuestioAndAnswers() {
        return myQuestioAndAnswers;
    }

    public void setMyQuestioAndAnswers(List<FavoriteQuestion> myQuestioAndAnswers) {
        this.myQuestioAndAnswers = myQuestioAndAnswers;
    }

    public int getNumberOfQuestion() {
        return numberOfQuestion;
    }

    public String getSubject() {
        return subject;
    }

    public String getSubjectID() {
        return subjectID;
    }


}
