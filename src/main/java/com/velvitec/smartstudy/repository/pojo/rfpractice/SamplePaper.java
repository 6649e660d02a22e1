/*
 * One subject entry for sample papers or worksheets, parsed by Gson. It holds subject fields,
 * purchase and institute flags, two lists of Samplepaper items, and INR and USD prices with
 * currency IDs and market prices. typeSamplePaperAndWorkSheet and samplePaperCount have no key
 * mapping and are filled in code through their setters. Several accessors box or unbox differently
 * from their fields, which shifts null handling onto callers.
 */
package com.velvitec.smartstudy.repository.pojo.rfpractice;

import com.velvitec.smartstudy.repository.pojo.rfsamplepaperbysub.Samplepaper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SamplePaper {

    /**
     * No key mapping; in the shown code it changes only through setTypeSamplePaperAndWorkSheet.
     */
    private String typeSamplePaperAndWorkSheet;
    @Expose
    @SerializedName("SubjectID")
    public String subjectID;
    @Expose
    @SerializedName("SubjectName")
    public String subjectName;
    @Expose
    @SerializedName("SubjectCode")
    public String subjectCode;

    @Expose
    @SerializedName("isUserBuySubject")
    public boolean isUserBuySubject;
    @Expose
    @SerializedName("isInstitutePaper")
    public boolean isInstitutePaper;
    /**
     * Public and unannotated; it starts at 0 and in the shown code changes only through
     * setSamplePaperCount.
     */
    public int samplePaperCount;

    /**
     * Institute papers and regular paper sets arrive as separate lists of the same Samplepaper
     * type; each is null when its key is absent.
     */
    @Expose
    @SerializedName("InstitutePaperSetMaster")
    public List<Samplepaper> institutePaperSetMaster;

    @Expose
    @SerializedName("PaperSetMaster")
    public List<Samplepaper> paperSetMaster;

    @Expose
    @SerializedName("INRCurrencyID")
    public String iNRCurrencyID;
    /**
     * Primitive doubles, so a missing INR_PaperSet or USD_PaperSet key reads as 0.0. The market
     * prices below are boxed and read as null instead.
     */
    @Expose
    @SerializedName("INR_PaperSet")
    public double iNRSamplePaper;

    @Expose
    @SerializedName("INR_PaperSetMarket")
    public Double INR_PaperSetMarket;

    @Expose
    @SerializedName("USDCurrencyID")
    public String uSDCurrencyID;

    @Expose
    @SerializedName("USD_PaperSet")
    public double uSDSamplePaper;


    @Expose
    @SerializedName("USD_PaperSetMarket")
    public Double USD_PaperSetMarket;

    public Double getINR_PaperSetMarket() {
        return INR_PaperSetMarket;
    }

    /**
     * Named get rather than is, and returns the primitive, so it is false when the key was
     * missing.
     */
    public boolean getInstitutePaper() {
        return isInstitutePaper;
    }

    public List<Samplepaper> getInstitutePaperSetMaster() {
        return institutePaperSetMaster;
    }

    public List<Samplepaper> getPaperSetMaster() {
        return paperSetMaster;
    }

    public int getSamplePaperCount() {
        return samplePaperCount;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public String getSubjectID() {
        return subjectID;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTypeSamplePaperAndWorkSheet() {
        return typeSamplePaperAndWorkSheet;
    }

    public Double getUSD_PaperSetMarket() {
        return USD_PaperSetMarket;
    }

    /**
     * Boxes the primitive field, so it never returns null.
     */
    public Boolean getUserBuySubject() {
        return isUserBuySubject;
    }

    public String getiNRCurrencyID() {
        return iNRCurrencyID;
    }

    public double getiNRSamplePaper() {
        return iNRSamplePaper;
    }

    public String getuSDCurrencyID() {
        return uSDCurrencyID;
    }

    public double getuSDSamplePaper() {
        return uSDSamplePaper;
    }

    public void setINR_PaperSetMarket(Double INR_PaperSetMarket) {
        this.INR_PaperSetMarket = INR_PaperSetMarket;
    }

    /**
     * Takes a boxed Boolean but stores it in a primitive, so passing null throws
     * NullPointerException on unboxing. setUserBuySubject below behaves the same way.
     */
    public void setInstitutePaper(Boolean institutePaper) {
        isInstitutePaper = institutePaper;
    }

    public void setInstitutePaperSetMaster(List<Samplepaper> institutePaperSetMaster) {
        this.institutePaperSetMaster = institutePaperSetMaster;
    }

    public void setPaperSetMaster(List<Samplepaper> paperSetMaster) {
        this.paperSetMaster = paperSetMaster;
    }

    public void setSamplePaperCount(int samplePaperCount) {
        this.samplePaperCount = samplePaperCount;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public void setSubjectID(String subjectID) {
        this.subjectID = subjectID;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTypeSamplePaperAndWorkSheet(String typeSamplePaperAndWorkSheet) {
        this.typeSamplePaperAndWorkSheet = typeSamplePaperAndWorkSheet;
    }

    public void setUSD_PaperSetMarket(Double USD_PaperSetMarket) {
        this.USD_PaperSetMarket = USD_PaperSetMarket;
    }

    public void setUserBuySubject(Boolean userBuySubject) {
        isUserBuySubject = userBuySubject;
    }

    public void setiNRCurrencyID(String iNRCurrencyID) {
        this.iNRCurrencyID = iNRCurrencyID;
    }

    public void setiNRSamplePaper(double iNRSamplePaper) {
        this.iNRSamplePaper = iNRSamplePaper;
    }

    public void setuSDCurrencyID(String uSDCurrencyID) {
        this.uSDCurrencyID = uSDCurrencyID;
    }

    public void setuSDSamplePaper(double uSDSamplePaper) {
        this.uSDSamplePaper = uSDSamplePaper;
    }
}
