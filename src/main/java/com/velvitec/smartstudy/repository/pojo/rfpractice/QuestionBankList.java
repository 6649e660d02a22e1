/*
 * Question bank entry for one subject, parsed by Gson. It holds question and chapter counts,
 * subject code, ID and name, the question type, unlock and purchase flags, and INR and USD prices
 * with currency IDs and market prices. Every bound field has a getter and a setter. Implements
 * Serializable; all its fields are Strings, boxed numbers or a boolean, which serialize as they
 * are.
 */
package com.velvitec.smartstudy.repository.pojo.rfpractice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuestionBankList implements Serializable {
    @Expose
    @SerializedName("TotalQuestion")
    public Integer totalQues;
    @Expose
    @SerializedName("SubjectCode")
    public String subjectCode;
    @Expose
    @SerializedName("QuestionTypeName")
    public String quesTypeName;
    @Expose
    @SerializedName("ChapterCount")
    public Integer chapCount;
    /**
     * Bound to SubjectID, though its accessors call it subQuesID.
     */
    @Expose
    @SerializedName("SubjectID")
    public String subQuesID;
    @Expose
    @SerializedName("SubjectNameDisp")
    public String subName;
    /**
     * Boxed Boolean: null when isUserUnlocked is absent. This differs from isUserBuySubject below,
     * which is primitive and reads false. Its accessors are getUserUnlocked and setUserUnlocked.
     */
    @Expose
    @SerializedName("isUserUnlocked")
    public Boolean isUserUnlocked;


    @Expose
    @SerializedName("INRCurrencyID")
    public String INRCurrencyID;
    /**
     * Prices come from the question bank keys: INR_QuestionBank here and USD_QuestionBank below.
     */
    @Expose
    @SerializedName("INR_QuestionBank")
    public Double priceInr;

    /**
     * Bound to INR_QuestionBankMarket, while the field and its accessors use the
     * INR_PaperSetMarket name. USD_PaperSetMarket below is bound the same way, to
     * USD_QuestionBankMarket.
     */
    @Expose
    @SerializedName("INR_QuestionBankMarket")
    public Double INR_PaperSetMarket;

    @Expose
    @SerializedName("USDCurrencyID")
    public String USDCurrencyID;

    @Expose
    @SerializedName("USD_QuestionBank")
    public Double priceUsd;

    @Expose
    @SerializedName("USD_QuestionBankMarket")
    public Double USD_PaperSetMarket;

    /**
     * Primitive, so a missing key reads as false.
     */
    @Expose
    @SerializedName("isUserBuySubject")
    public boolean isUserBuySubject;

    public Integer getChapCount() {
        return chapCount;
    }

    public String getINRCurrencyID() {
        return INRCurrencyID;
    }

    public Double getINR_PaperSetMarket() {
        return INR_PaperSetMarket;
    }

    public Double getPriceInr() {
        return priceInr;
    }

    public Double getPriceUsd() {
        return priceUsd;
    }

    public String getQuesTypeName() {
        return quesTypeName;
    }

    public String getSubName() {
        return subName;
    }

    public String getSubQuesID() {
        return subQuesID;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public Integer getTotalQues() {
        return totalQues;
    }

    public String getUSDCurrencyID() {
        return USDCurrencyID;
    }

    public Double getUSD_PaperSetMarket() {
        return USD_PaperSetMarket;
    }

    /**
     * Returns the boxed value as it is, so a caller that tests it directly in a condition must
     * handle null first.
     */
    public Boolean getUserUnlocked() {
        return isUserUnlocked;
    }

    public boolean isUserBuySubject() {
        return isUserBuySubject;
    }

    public void setChapCount(Integer chapCount) {
        this.chapCount = chapCount;
    }

    public void setINRCurrencyID(String INRCurrencyID) {
        this.INRCurrencyID = INRCurrencyID;
    }

    public void setINR_PaperSetMarket(Double INR_PaperSetMarket) {
        this.INR_PaperSetMarket = INR_PaperSetMarket;
    }

    public void setPriceInr(Double priceInr) {
        this.priceInr = priceInr;
    }

    public void setPriceUsd(Double priceUsd) {
        this.priceUsd = priceUsd;
    }

    public void setQuesTypeName(String quesTypeName) {
        this.quesTypeName = quesTypeName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public void setSubQuesID(String subQuesID) {
        this.subQuesID = subQuesID;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public void setTotalQues(Integer totalQues) {
        this.totalQues = totalQues;
    }

    public void setUSDCurrencyID(String USDCurrencyID) {
        this.USDCurrencyID = USDCurrencyID;
    }

    public void setUSD_PaperSetMarket(Double USD_PaperSetMarket) {
        this.USD_PaperSetMarket = USD_PaperSetMarket;
    }

    public void setUserBuySubject(boolean userBuySubject) {
        isUserBuySubject = userBuySubject;
    }

    public void setUserUnlocked(Boolean userUnlocked) {
        isUserUnlocked = userUnlocked;
    }
}
