/*
 * One subject in the solved-paper list, parsed by Gson. It holds subject ID and name, a purchase
 * flag, INR and USD prices with currency IDs and market prices, and the PaperSetMaster entries for
 * that subject. Price fields are boxed Doubles and may be null. The paper set getter never returns
 * null, so callers can iterate it without a check.
 */
package com.velvitec.smartstudy.repository.pojo.rfpractice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SolvedPaper {
    @Expose
    @SerializedName("SubjectID")
    public String subjectID;
    @Expose
    @SerializedName("SubjectName")
    public String subjectName;

    /**
     * Primitive, so a missing isUserBuySubject key reads as false.
     */
    @Expose
    @SerializedName("isUserBuySubject")
    public boolean isUserBuySubject;

    /**
     * USDPrice and INRPrice are bound to the USD_PaperSet and INR_PaperSet keys; neither has a
     * setter.
     */
    @Expose
    @SerializedName("USD_PaperSet")
    public Double USDPrice;
    @Expose
    @SerializedName("USD_PaperSetMarket")
    public Double USD_PaperSetMarket;
    @Expose
    @SerializedName("INR_PaperSet")
    public Double INRPrice;
    @Expose
    @SerializedName("USDCurrencyID")
    public String USDCurrencyID;
    @Expose
    @SerializedName("INRCurrencyID")
    public String INRCurrencyID;
    @Expose
    @SerializedName("INR_PaperSetMarket")
    public Double INR_PaperSetMarket;
    @Expose
    @SerializedName("PaperSetMaster")
    public List<PaperSetMaster> paperSetMaster = null;

    public String getINRCurrencyID() {
        return INRCurrencyID;
    }

    public Double getINRPrice() {
        return INRPrice;
    }

    public Double getINR_PaperSetMarket() {
        return INR_PaperSetMarket;
    }

    /**
     * Returns a new empty ArrayList when the key was absent. That list is not stored, so adding to
     * it leaves this object unchanged. A non-null list is returned as it is, so changes to it do
     * affect this object.
     */
    public List<PaperSetMaster> getPaperSetMaster() {
        if (paperSetMaster == null)
            return new ArrayList<>();
        else
            return paperSetMaster;
    }

    public String getSubjectID() {
        return subjectID;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getUSDCurrencyID() {
        return USDCurrencyID;
    }

    public Double getUSDPrice() {
        return USDPrice;
    }

    public Double getUSD_PaperSetMarket() {
        return USD_PaperSetMarket;
    }

    public boolean isUserBuySubject() {
        return isUserBuySubject;
    }

    public void setINRCurrencyID(String INRCurrencyID) {
        this.INRCurrencyID = INRCurrencyID;
    }

    public void setINR_PaperSetMarket(Double INR_PaperSetMarket) {
        this.INR_PaperSetMarket = INR_PaperSetMarket;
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
}
