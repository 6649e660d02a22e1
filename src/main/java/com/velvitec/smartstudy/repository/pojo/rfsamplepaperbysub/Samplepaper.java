/*
 * Describes one sample paper as read by Gson: its identity, institute details, marks, question
 * count, PDF paths, duration, and prices in two currencies. Several fields have a different name
 * from their JSON key, so the @SerializedName values are the contract with the server. A second
 * group of fields has no annotation and is set by code, such as the download state, the currency
 * IDs and the display labels. The accessors only read or write fields, and the public fields can
 * also be set directly.
 */
package com.velvitec.smartstudy.repository.pojo.rfsamplepaperbysub;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Samplepaper {

  @Expose
  @SerializedName("Answerpdf")
  public String answerpdf;
  @Expose
  @SerializedName("InstituteCode")
  public String instituteCode;
  @Expose
  @SerializedName("IsSolved")
  public Boolean isSolved;
  /**
   * The key PaperSetCode lands in paperCode, which is read through getPaperCode.
   */
  @Expose
  @SerializedName("PaperSetCode")
  public String paperCode;
  @Expose
  @SerializedName("PaperPassMark")
  public Integer passingMarks;
  @Expose
  @SerializedName("QuestionCount")
  public Integer quesCount;
  /**
   * PaperSetID is stored as samplePaperId, not paperSetId, so lookups by set ID go through
   * getSamplePaperId.
   */
  @Expose
  @SerializedName("PaperSetID")
  public String samplePaperId;
  @Expose
  @SerializedName("PaperSetName")
  public String samplePaperName;
  /**
   * Questionpdf fills samplePaperPdfPath, while Answerpdf above fills answerpdf. Both are strings
   * and are null when absent.
   */
  @Expose
  @SerializedName("Questionpdf")
  public String samplePaperPdfPath;
  @Expose
  @SerializedName("PaperTotalMarks")
  public Integer totalMarks;
  @Expose
  @SerializedName("isInstitutePaper")
  public Boolean isInstitutePaper;
  /**
   * The duration is kept as a String exactly as received, with no parsing into a number or time
   * unit here.
   */
  @Expose
  @SerializedName("PaperDuration")
  public String duration;
  /**
   * The prices are Integer, so a JSON value with a fraction, such as 99.5, fails to parse rather
   * than being rounded.
   */
  @Expose
  @SerializedName("PriceInr")
  public Integer iNRSamplePaperPrice;
  @Expose
  @SerializedName("PriceUsd")
  public Integer uSDSamplePaperPrice;

  /**
   * A plain int with no annotation, which stays 0 until code sets it through setAnsPdfStatus.
   */
  public int ansPdfStatus;

  /**
   * These are the accessors for chapterCount, a field declared just below them; Java allows this
   * use before the declaration inside a class.
   */
  public Integer getChapterCount() {
    return chapterCount;
  }

  public void setChapterCount(Integer chapterCount) {
    this.chapterCount = chapterCount;
  }

  public Integer chapterCount;
  /**
   * A primitive boolean, read by isDownloaded() and written by setDownloaded.
   */
  public boolean isDownloaded;

  public String getPaperCode() {
    return paperCode;
  }

  public void setPaperCode(String paperCode) {
    this.paperCode = paperCode;
  }

  /**
   * The currency ID strings have no JSON key here and stay null until they are set.
   */
  public String iNRCurrencyID;

  public String uSDCurrencyID;

  /**
   * These three fields are private and unannotated, so they can be reached only through their
   * getters and setters.
   */
  private String headerName;

  private String typeModule;

  private int typeWorksheetSamplePaper;

  public String subjectId;

  public String getDuration() {
    return this.duration;
  }

  public void setDuration(String s) {
    this.duration = s;
  }

  public int getAnsPdfStatus() {
    return ansPdfStatus;
  }

  public void setAnsPdfStatus(int ansPdfStatus) {
    this.ansPdfStatus = ansPdfStatus;
  }

  /**
   * Named getInstitutePaper, not getIsInstitutePaper. It returns a boxed Boolean that is null if
   * isInstitutePaper was absent.
   */
  public Boolean getInstitutePaper() {
    return isInstitutePaper;
  }

  public void setInstitutePaper(Boolean institutePaper) {
    isInstitutePaper = institutePaper;
  }

  public String getAnswerpdf() {
    return answerpdf;
  }

  public void setAnswerpdf(String answerpdf) {
    this.answerpdf = answerpdf;
  }

  public String getInstituteCode() {
    return instituteCode;
  }

  public void setInstituteCode(String instituteCode) {
    this.instituteCode = instituteCode;
  }

  /**
   * getSolved and setSolved access isSolved. It is boxed, so unboxing a missing value throws
   * NullPointerException.
   */
  public Boolean getSolved() {
    return isSolved;
  }

  public void setSolved(Boolean isSolved) {
    this.isSolved = isSolved;
  }

  public Integer getPassingMarks() {
    return passingMarks;
  }

  public void setPassingMarks(Integer passingMarks) {
    this.passingMarks = passingMarks;
  }

  public Integer getQuesCount() {
    return quesCount;
  }

  public void setQuesCount(Integer quesCount) {
    this.quesCount = quesCount;
  }

  public String getSamplePaperId() {
    return samplePaperId;
  }

  public void setSamplePaperId(String samplePaperId) {
    this.samplePaperId = samplePaperId;
  }

  public String getSamplePaperName() {
    return samplePaperName;
  }

  public void setSamplePaperName(String samplePaperName) {
    this.samplePaperName = samplePaperName;
  }

  public String getSamplePaperPdfPath() {
    return samplePaperPdfPath;
  }

  public void setSamplePaperPdfPath(String samplePaperPdfPath) {
    this.samplePaperPdfPath = samplePaperPdfPath;
  }

  public Integer getTotalMarks() {
    return totalMarks;
  }

  public void setTotalMarks(Integer totalMarks) {
    this.totalMarks = totalMarks;
  }

  public Integer getiNRSamplePaperPrice() {
    return iNRSamplePaperPrice;
  }

  public void setiNRSamplePaperPrice(Integer iNRSamplePaperPrice) {
    this.iNRSamplePaperPrice = iNRSamplePaperPrice;
  }

  public Integer getuSDSamplePaperPrice() {
    return uSDSamplePaperPrice;
  }

  public void setuSDSamplePaperPrice(Integer uSDSamplePaperPrice) {
    this.uSDSamplePaperPrice = uSDSamplePaperPrice;
  }

  public String getiNRCurrencyID() {
    return iNRCurrencyID;
  }

  public void setiNRCurrencyID(String iNRCurrencyID) {
    this.iNRCurrencyID = iNRCurrencyID;
  }

  public String getuSDCurrencyID() {
    return uSDCurrencyID;
  }

  public void setuSDCurrencyID(String uSDCurrencyID) {
    this.uSDCurrencyID = uSDCurrencyID;
  }

  public String getHeaderName() {
    return headerName;
  }

  public void setHeaderName(String headerName) {
    this.headerName = headerName;
  }

  public int getTypeWorksheetSamplePaper() {
    return typeWorksheetSamplePaper;
  }

  public void setTypeWorksheetSamplePaper(int typeWorksheetSamplePaper) {
    this.typeWorksheetSamplePaper = typeWorksheetSamplePaper;
  }

  public String getTypeModule() {
    return typeModule;
  }

  public void setTypeModule(String typeModule) {
    this.typeModule = typeModule;
  }

  public String getSubjectId() {
    return subjectId;
  }

  public void setSubjectId(String subjectId) {
    this.subjectId = subjectId;
  }

  public boolean isDownloaded() {
    return isDownloaded;
  }

  public void setDownloaded(boolean downloaded) {
    isDownloaded = downloaded;
  }

}
