/*
 * Maps one JSON reply into several lists of nested records: default discount rows, payment module
 * statuses, currencies, content-setting modules, paper sets, question bank chapters, and textbooks
 * with their chapters and PDFs. The reply also carries a success flag and two device-session
 * flags. Gson fills each field from the key named in its @SerializedName. A key missing from the
 * reply leaves its list or boxed value null and a primitive flag false. Every nested type is an
 * inner class whose getters return what Gson stored, except Datum's device-flag accessors and the
 * chapter list's null-to-false getter.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDefaultDiscountResponse {

    @SerializedName("data_textBookMaster")
    @Expose
    public List<DataTextBookMaster> dataTextBookMaster = null;
    /**
     * Filled from the JSON key "PaymentDefaultDiscountMaster", not "data". This list of Datum rows
     * and the PaymentDefaultDiscountMaster list below have keys that cross their field names, so
     * go by the annotation when changing either.
     */
    @SerializedName("PaymentDefaultDiscountMaster")
    @Expose
    public List<Datum> data = null;
    @SerializedName("data_papersetModels")
    @Expose
    public List<DataPapersetModel> dataPapersetModels = null;
    @SerializedName("data_QuestionBankChapterList")
    @Expose
    public List<DataQuestionBankChapterList> dataQuestionBankChapterList = null;
    @SerializedName("data_textBookPdf")
    @Expose
    public List<DataTextBookPdf> dataTextBookPdf = null;
    @SerializedName("dataPaymentCurrency")
    @Expose
    public List<DataPaymentCurrency> dataPaymentCurrency = null;
    /**
     * Filled from the reply's "data" key. It holds module code, name and status rows, not Datum
     * rows.
     */
    @SerializedName("data")
    @Expose
    public List<PaymentDefaultDiscountMaster> paymentDefaultDiscountMaster = null;
    @SerializedName("CCSModules")
    @Expose
    public List<CCSModule> cCSModules = null;
    /**
     * Boxed, so it is null when the reply has no "success" key, and unboxing it directly in a
     * condition then throws NullPointerException.
     */
    @SerializedName("success")
    @Expose
    public Boolean success;
    /**
     * Primitive, so a reply without this key reads as false.
     */
    @SerializedName("isUserActiveOnOtherDevice")
    @Expose
    public boolean isUserActiveOnOtherDevice;

    /**
     * This class has no getter for this flag. It is read and written through Datum's
     * isLogeedinFromOtherDevice and setLogeedinFromOtherDevice, which reach it via the enclosing
     * instance.
     */
    @SerializedName("isLoggedinFromOtherDevice")
    @Expose
    public boolean isLogeedinFromOtherDevice;

    public List<Datum> getData() {
        return data;
    }

    public List<DataPapersetModel> getDataPapersetModels() {
        return dataPapersetModels;
    }

    public List<DataPaymentCurrency> getDataPaymentCurrency() {
        return dataPaymentCurrency;
    }

    public List<DataQuestionBankChapterList> getDataQuestionBankChapterList() {
        return dataQuestionBankChapterList;
    }

    public List<DataTextBookMaster> getDataTextBookMaster() {
        return dataTextBookMaster;
    }

    public List<DataTextBookPdf> getDataTextBookPdf() {
        return dataTextBookPdf;
    }

    public List<PaymentDefaultDiscountMaster> getPaymentDefaultDiscountMaster() {
        return paymentDefaultDiscountMaster;
    }

    public Boolean getSuccess() {
        return success;
    }

    public List<CCSModule> getcCSModules() {
        return cCSModules;
    }

    public boolean isUserActiveOnOtherDevice() {
        return isUserActiveOnOtherDevice;
    }

    public void setUserActiveOnOtherDevice(boolean userActiveOnOtherDevice) {
        isUserActiveOnOtherDevice = userActiveOnOtherDevice;
    }

    /**
     * One row of the list filled from "PaymentDefaultDiscountMaster". Its counts and flags, such
     * as NoOfSubject, QuestionBank, SamplePapers and Status, are boxed Integers and come back null
     * when their keys are missing.
     */
    public class Datum {

        @SerializedName("CreatedBy")
        @Expose
        public String createdBy;
        /**
         * Typed Object, so Gson stores whatever JSON shape arrives: a String, a Double for any
         * number, a Map for an object, a List for an array, or null.
         */
        @SerializedName("CreatedByName")
        @Expose
        public Object createdByName;
        @SerializedName("CreatedDateTime")
        @Expose
        public String createdDateTime;
        @SerializedName("DefaultMessage")
        @Expose
        public String defaultMessage;
        @SerializedName("Details")
        @Expose
        public String details;
        @SerializedName("DiscountID")
        @Expose
        public String discountID;
        /**
         * Boxed Integer, so check for null before unboxing, or compare with equals.
         */
        @SerializedName("EntryMode")
        @Expose
        public Integer entryMode;
        /**
         * Typed Object like createdByName, so its runtime type follows the JSON value that
         * arrives.
         */
        @SerializedName("FieldCollection")
        @Expose
        public Object fieldCollection;
        @SerializedName("IsDefaultMessage")
        @Expose
        public Integer isDefaultMessage;
        @SerializedName("NoOfSubject")
        @Expose
        public Integer noOfSubject;
        @SerializedName("PatternAnalysis")
        @Expose
        public Integer patternAnalysis;
        @SerializedName("PreviousPapers")
        @Expose
        public Integer previousPapers;
        @SerializedName("QuestionBank")
        @Expose
        public Integer questionBank;
        @SerializedName("SamplePapers")
        @Expose
        public Integer samplePapers;
        @SerializedName("Status")
        @Expose
        public Integer status;
        /**
         * Kept as the raw string, with its format string alongside in SystemDateTimeFormat;
         * nothing here parses either one.
         */
        @SerializedName("SystemDateTime")
        @Expose
        public String systemDateTime;
        @SerializedName("SystemDateTimeFormat")
        @Expose
        public String systemDateTimeFormat;
        @SerializedName("TableName")
        @Expose
        public String tableName;
        @SerializedName("UpdatedBy")
        @Expose
        public String updatedBy;
        @SerializedName("UpdatedByName")
        @Expose
        public Object updatedByName;
        @SerializedName("UpdatedDateTime")
        @Expose
        public String updatedDateTime;

        public String getCreatedBy() {
            return createdBy;
        }

        public Object getCreatedByName() {
            return createdByName;
        }

        public String getCreatedDateTime() {
            return createdDateTime;
        }

        public String getDefaultMessage() {
            return defaultMessage;
        }

        public String getDetails() {
            return details;
        }

        public String getDiscountID() {
            return discountID;
        }

        public Integer getEntryMode() {
            return entryMode;
        }

        public Object getFieldCollection() {
            return fieldCollection;
        }

        public Integer getIsDefaultMessage() {
            return isDefaultMessage;
        }

        public Integer getNoOfSubject() {
            return noOfSubject;
        }

        public Integer getPatternAnalysis() {
            return patternAnalysis;
        }

        public Integer getPreviousPapers() {
            return previousPapers;
        }

        public Integer getQuestionBank() {
            return questionBank;
        }

        public Integer getSamplePapers() {
            return samplePapers;
        }

        public Integer getStatus() {
            return status;
        }

        public String getSystemDateTime() {
            return systemDateTime;
        }

        public String getSystemDateTimeFormat() {
            return systemDateTimeFormat;
        }

        public String getTableName() {
            return tableName;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public Object getUpdatedByName() {
            return updatedByName;
        }

        public String getUpdatedDateTime() {
            return updatedDateTime;
        }

        /**
         * Reads the enclosing response's field, not a Datum field. Every Datum under one response
         * therefore returns the same value, and false when Gson built it without one.
         */
        public boolean isLogeedinFromOtherDevice() {
            return GetDefaultDiscountResponse.this != null && isLogeedinFromOtherDevice;
        }

        /**
         * Writes the enclosing response's field, so every Datum of the same response then reports
         * the new value, and the outer object holds it too.
         */
        public void setLogeedinFromOtherDevice(boolean logeedinFromOtherDevice) {
            isLogeedinFromOtherDevice = logeedinFromOtherDevice;
        }
    }

    /**
     * Module entry from "CCSModules". Here ShowInAppStatus is an Integer, while the same key in
     * DataQuestionBankChapterList maps to a Boolean, so the two fields are not interchangeable.
     */
    public class CCSModule {

        @SerializedName("CustomContentSettingModuleCode")
        @Expose
        public String customContentSettingModuleCode;
        @SerializedName("CustomContentSettingModuleID")
        @Expose
        public String customContentSettingModuleID;
        @SerializedName("CustomContentSettingModuleName")
        @Expose
        public String customContentSettingModuleName;
        @SerializedName("ShowInAppStatus")
        @Expose
        public Integer showInAppStatus;

        public String getCustomContentSettingModuleCode() {
            return customContentSettingModuleCode;
        }

        public String getCustomContentSettingModuleID() {
            return customContentSettingModuleID;
        }

        public String getCustomContentSettingModuleName() {
            return customContentSettingModuleName;
        }

        public Integer getShowInAppStatus() {
            return showInAppStatus;
        }
    }

    /**
     * Currency row from "dataPaymentCurrency". It has the same audit fields as Datum, and
     * CurrencyID, Code and Name identify the currency.
     */
    public class DataPaymentCurrency {
        @SerializedName("Code")
        @Expose
        public String code;
        @SerializedName("CreatedBy")
        @Expose
        public String createdBy;
        /**
         * Typed Object, so its runtime type follows the JSON value, as with Datum's createdByName.
         */
        @SerializedName("CreatedByName")
        @Expose
        public Object createdByName;
        @SerializedName("CreatedDateTime")
        @Expose
        public String createdDateTime;
        @SerializedName("CurrencyID")
        @Expose
        public String currencyID;
        @SerializedName("EntryMode")
        @Expose
        public Integer entryMode;
        @SerializedName("FieldCollection")
        @Expose
        public Object fieldCollection;
        @SerializedName("Name")
        @Expose
        public String name;
        @SerializedName("Status")
        @Expose
        public Integer status;
        @SerializedName("SystemDateTime")
        @Expose
        public String systemDateTime;
        @SerializedName("SystemDateTimeFormat")
        @Expose
        public String systemDateTimeFormat;
        @SerializedName("TableName")
        @Expose
        public String tableName;
        @SerializedName("UpdatedBy")
        @Expose
        public String updatedBy;
        @SerializedName("UpdatedByName")
        @Expose
        public Object updatedByName;
        @SerializedName("UpdatedDateTime")
        @Expose
        public String updatedDateTime;

        public String getCode() {
            return code;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public Object getCreatedByName() {
            return createdByName;
        }

        public String getCreatedDateTime() {
            return createdDateTime;
        }

        public String getCurrencyID() {
            return currencyID;
        }

        public Integer getEntryMode() {
            return entryMode;
        }

        public Object getFieldCollection() {
            return fieldCollection;
        }

        public String getName() {
            return name;
        }

        public Integer getStatus() {
            return status;
        }

        public String getSystemDateTime() {
            return systemDateTime;
        }

        public String getSystemDateTimeFormat() {
            return systemDateTimeFormat;
        }

        public String getTableName() {
            return tableName;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public Object getUpdatedByName() {
            return updatedByName;
        }

        public String getUpdatedDateTime() {
            return updatedDateTime;
        }
    }


    /**
     * Paper set entry. getShowAnswer returns the boxed isShowAnswer unchanged, so it returns null
     * when "IsShowAnswer" is missing.
     */
    public class DataPapersetModel {

        @SerializedName("IsShowAnswer")
        @Expose
        public Boolean isShowAnswer;
        @SerializedName("PaperSetID")
        @Expose
        public String paperSetID;
        @SerializedName("PaperSetName")
        @Expose
        public String paperSetName;

        public String getPaperSetID() {
            return paperSetID;
        }

        public String getPaperSetName() {
            return paperSetName;
        }

        public Boolean getShowAnswer() {
            return isShowAnswer;
        }
    }

    /**
     * Chapter entry from "data_QuestionBankChapterList". Unlike the other Boolean getters in this
     * file, its visibility getter turns a missing flag into false.
     */
    public class DataQuestionBankChapterList {
        @SerializedName("ChapterID")
        @Expose
        public String chapterID;
        @SerializedName("ChapterName")
        @Expose
        public String chapterName;
        @SerializedName("ShowInAppStatus")
        @Expose
        public Boolean showInAppStatus;

        public String getChapterID() {
            return chapterID;
        }

        public String getChapterName() {
            return chapterName;
        }


        /**
         * Returns a primitive boolean from a Boolean field. When the field is null, it returns
         * false.
         */
        public boolean getShowInAppStatus() {
            return showInAppStatus != null && showInAppStatus;
        }
    }

    /**
     * Textbook from "data_textBookMaster" with its chapters nested as TextBookChapter entries. The
     * chapter list is null when a book has no "TextBookChapters" key, which callers must tell
     * apart from an empty list.
     */
    public class DataTextBookMaster {

        @SerializedName("IsTextbookVisible")
        @Expose
        public Boolean isTextbookVisible;
        @SerializedName("TextBookChapters")
        @Expose
        public List<TextBookChapter> textBookChapters = null;
        @SerializedName("TextBookID")
        @Expose
        public String textBookID;
        @SerializedName("TextBookName")
        @Expose
        public String textBookName;

        public List<TextBookChapter> getTextBookChapters() {
            return textBookChapters;
        }

        public String getTextBookID() {
            return textBookID;
        }

        public String getTextBookName() {
            return textBookName;
        }

        /**
         * Returns the boxed flag unchanged, so a missing "IsTextbookVisible" yields null rather
         * than false.
         */
        public Boolean getTextbookVisible() {
            return isTextbookVisible;
        }
    }

    /**
     * PDF entry with the same TextBookID and TextBookName fields as DataTextBookMaster, plus its
     * own visibility flag. getPDFVisible returns null when "IsPDFVisible" is missing.
     */
    public class DataTextBookPdf {

        @SerializedName("IsPDFVisible")
        @Expose
        public Boolean isPDFVisible;
        @SerializedName("TextBookID")
        @Expose
        public String textBookID;
        @SerializedName("TextBookName")
        @Expose
        public String textBookName;

        public Boolean getPDFVisible() {
            return isPDFVisible;
        }

        public String getTextBookID() {
            return textBookID;
        }

        public String getTextBookName() {
            return textBookName;
        }
    }

    /**
     * Maintenance and support settings record. Its getters return stored values as they are, so
     * getMaintenance returns null when "IsMaintenance" is absent.
     */
    public class LstSetting {

        @SerializedName("IsMaintenance")
        @Expose
        public Boolean isMaintenance;
        @SerializedName("MaintenanceDescription")
        @Expose
        public String maintenanceDescription;
        @SerializedName("SupportEmail")
        @Expose
        public String supportEmail;
        @SerializedName("SupportWhatsapp")
        @Expose
        public String supportWhatsapp;


        public Boolean getMaintenance() {
            return isMaintenance;
        }

        public String getMaintenanceDescription() {
            return maintenanceDescription;
        }

        public String getSupportEmail() {
            return supportEmail;
        }

        public String getSupportWhatsapp() {
            return supportWhatsapp;
        }
    }

    /**
     * Module status row from the reply's "data" key. ModuleStatus is boxed and null when its key
     * is absent.
     */
    public class PaymentDefaultDiscountMaster {

        @SerializedName("ModuleCode")
        @Expose
        public String moduleCode;
        @SerializedName("ModuleName")
        @Expose
        public String moduleName;
        @SerializedName("ModuleStatus")
        @Expose
        public Integer moduleStatus;
        @SerializedName("PaymentModuleStatusId")
        @Expose
        public String paymentModuleStatusId;

        public String getModuleCode() {
            return moduleCode;
        }

        public String getModuleName() {
            return moduleName;
        }

        public Integer getModuleStatus() {
            return moduleStatus;
        }

        public String getPaymentModuleStatusId() {
            return paymentModuleStatusId;
        }
    }

    /**
     * One chapter or topic of a DataTextBookMaster. It carries its own TextBookID exactly as sent
     * in the reply.
     */
    public class TextBookChapter {

        @SerializedName("ChapterTopicID")
        @Expose
        public String chapterTopicID;
        @SerializedName("ChapterTopicName")
        @Expose
        public String chapterTopicName;
        @SerializedName("ShowAnswers")
        @Expose
        public Boolean showAnswers;
        @SerializedName("TextBookID")
        @Expose
        public String textBookID;

        public String getChapterTopicID() {
            return chapterTopicID;
        }

        public String getChapterTopicName() {
            return chapterTopicName;
        }

        /**
         * Boxed, so it returns null when "ShowAnswers" is missing.
         */
        public Boolean getShowAnswers() {
            return showAnswers;
        }

        public String getTextBookID() {
            return textBookID;
        }
    }
}
