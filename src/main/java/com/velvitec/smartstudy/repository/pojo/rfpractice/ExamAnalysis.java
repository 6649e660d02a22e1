/*
 * Subject-level exam analysis summary parsed by Gson. It holds subject ID and name, year and
 * chapter counts, a purchase flag, and prices in two currencies, each with a currency ID and a
 * market price. Every JSON-bound field has a getter and a setter, so callers can adjust values
 * after parsing. imgAnalysis is the one field with no key mapping and is set in code. Implements
 * Serializable, and all its field types serialize as they are.
 */
package com.velvitec.smartstudy.repository.pojo.rfpractice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExamAnalysis implements Serializable {

    @Expose
    @SerializedName("SubjectID")
    public String subId;
    @Expose
    @SerializedName("SubjectName")
    public String subName;
    /**
     * Primitive ints: a missing YearCount or ChapterCount key leaves 0, so a 0 cannot be told
     * apart from an absent value.
     */
    @Expose
    @SerializedName("YearCount")
    public int yearCount;
    @Expose
    @SerializedName("ChapterCount")
    public int chapterCount;
    /**
     * The field name starts with "is", so its getter is isUserBuySubject() and its setter,
     * setUserBuySubject(), drops the prefix.
     */
    @Expose
    @SerializedName("isUserBuySubject")
    public boolean isUserBuySubject;

    /**
     * Boxed Double prices are null when their key is missing; unboxing one into a double throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("INR_PaperSet")
    public Double priceInr;

    @Expose
    @SerializedName("INRCurrencyID")
    public String INRCurrencyID;
    @Expose
    @SerializedName("USD_PaperSet")
    public Double priceUsd;

    @Expose
    @SerializedName("USDCurrencyID")
    public String USDCurrencyID;

    @Expose
    @SerializedName("USD_PaperSetMarket")
    public Double USD_PaperSetMarket;
    @Expose
    @SerializedName("INR_PaperSetMarket")
    public Double INR_PaperSetMarket;

    /**
     * No key mapping; in the shown code it changes only through setImgAnalysis.
     */
    private String imgAnalysis;

    public int getChapterCount() {
        return chapterCount;
    }

    public String getINRCurrencyID() {
        return INRCurrencyID;
    }

    public Double getINR_PaperSetMarket() {
        return INR_PaperSetMarket;
    }

    public String getImgAnalysis() {
        return imgAnalysis;
    }

    public Double getPriceInr() {
        return priceInr;
    }

    public Double getPriceUsd() {
        return priceUsd;
    }

    public String getSubId() {
        return subId;
    }

    public String getSubName() {
        return subName;
    }

    public String getUSDCurrencyID() {
        return USDCurrencyID;
    }

    public Double getUSD_PaperSetMarket() {
        return USD_PaperSetMarket;
    }

    public int getYearCount() {
        return yearCount;
    }

    public boolean isUserBuySubject() {
        return isUserBuySubject;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public void setINRCurrencyID(String INRCurrencyID) {
        this.INRCurrencyID = INRCurrencyID;
    }

    public void setINR_PaperSetMarket(Double INR_PaperSetMarket) {
        this.INR_PaperSetMarket = INR_PaperSetMarket;
    }

    public void setImgAnalysis(String imgAnalysis) {
        this.imgAnalysis = imgAnalysis;
    }

    public void setPriceInr(Double priceInr) {
        this.priceInr = priceInr;
    }

    public void setPriceUsd(Double priceUsd) {
        this.priceUsd = priceUsd;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public void setSubName(String subName) {
        this.subName = subName;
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

    public void setYearCount(int yearCount) {
        this.yearCount = yearCount;
    }

}
