package com.velvitec.smartstudy.repository.pojo.rfpractice;

import exam.accountkit.internal.rj4;
import exam.accountkit.internal.tj4;

import java.util.ArrayList;
import java.util.List;

/**
 * Solved papers for one subject. Prices and currency ids come in INR and USD pairs, each with its
 * market value.
 */
public class SolvedPaper {
    @rj4
    @tj4("SubjectID")
    public String subjectID;
    @rj4
    @tj4("SubjectName")
    public String subjectName;

    @rj4
    @tj4("isUserBuySubject")
    public boolean isUserBuySubject;

    @rj4
    @tj4("USD_PaperSet")
    public Double USDPrice;
    @rj4
    @tj4("USD_PaperSetMarket")
    public Double USD_PaperSetMarket;
    @rj4
    @tj4("INR_PaperSet")
    public Double INRPrice;
    @rj4
    @tj4("USDCurrencyID")
    public String USDCurrencyID;
    @rj4
    @tj4("INRCurrencyID")
    public String INRCurrencyID;
    @rj4
    @tj4("INR_PaperSetMarket")
    public Double INR_PaperSetMarket;
    /**
     * Null when "PaperSetMaster" is missing; the getter hides this from callers.
     */
    @rj4
    @tj4("PaperSetMaster")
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
     * Returns a new empty list when the field is null, so additions to that list are not kept; a
     * non-null field is returned as the same list object.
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
