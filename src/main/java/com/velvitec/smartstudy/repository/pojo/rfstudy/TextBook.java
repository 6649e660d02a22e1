/*
 * Holds one textbook entry, either parsed by Gson from the reply's TextBook list or built with the
 * three-argument constructor. It also keeps four locally set strings: image, isDownload,
 * isAdobeFirstTime and pdfLink. JSON keys map to shorter field names, such as TextBookName to
 * bookName and TextBookChaptersCount to bookCount, so the getters follow the field names rather
 * than the keys.
 */
package com.velvitec.smartstudy.repository.pojo.rfstudy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TextBook {

    @SerializedName("TextBookSizeLabel")
    @Expose
    public String tbSize;
    @SerializedName("SubjectNameDisp")
    @Expose
    public String subjectNameDisp;
    @SerializedName("TextBookDisplayIndex")
    @Expose
    public Integer textBookDisplayIndex;
    /**
     * textBookMirrorFor is a primitive int, so it reads 0 when the key is absent or null, whereas
     * the Integer fields beside it read null.
     */
    @SerializedName("TextBookMirrorFor")
    @Expose
    public int textBookMirrorFor;
    @SerializedName("TextBookDescription")
    @Expose
    public String tbDesc;
    @SerializedName("TextBookName")
    @Expose
    public String bookName;
    @SerializedName("TextBookID")
    @Expose
    public String bookId;
    @SerializedName("BookFaceName")
    @Expose
    public String bookFaceName;
    @SerializedName("TextBookChaptersCount")
    @Expose
    public Integer bookCount;

    /**
     * bookCount is passed as an int and boxed into the Integer field, so this path never leaves it
     * null. textBookDisplayIndex and the other fields stay null, and textBookMirrorFor stays 0.
     */
    public TextBook(String bookName, String bookId, int bookCount) {
        this.bookName = bookName;
        this.bookId = bookId;
        this.bookCount = bookCount;
    }

    private String image, isDownload, isAdobeFirstTime, pdfLink;

    public String getBookFaceName() {
        return bookFaceName;
    }

    public void setTbSize(String tbSize) {
        this.tbSize = tbSize;
    }

    public String getSubjectNameDisp() {
        return subjectNameDisp;
    }

    public Integer getTextBookDisplayIndex() {
        return textBookDisplayIndex;
    }

    public void setTextBookDisplayIndex(Integer textBookDisplayIndex) {
        this.textBookDisplayIndex = textBookDisplayIndex;
    }

    public int getTextBookMirrorFor() {
        return textBookMirrorFor;
    }

    public void setTextBookMirrorFor(int textBookMirrorFor) {
        this.textBookMirrorFor = textBookMirrorFor;
    }

    public void setTbDesc(String tbDesc) {
        this.tbDesc = tbDesc;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public Integer getBookCount() {
        return bookCount;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getTbSize() {
        return tbSize;
    }

    public String getTbDesc() {
        return tbDesc;
    }

    public String getIsDownload() {
        return isDownload;
    }

    public void setIsDownload(String isDownload) {
        this.isDownload = isDownload;
    }

    public String getIsAdobeFirstTime() {
        return isAdobeFirstTime;
    }

    public void setIsAdobeFirstTime(String isAdobeFirstTime) {
        this.isAdobeFirstTime = isAdobeFirstTime;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public void setPdfLink(String pdfLink) {
        this.pdfLink = pdfLink;
    }
}
