package com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model;

import exam.accountkit.internal.rj4;
import exam.accountkit.internal.tj4;

import java.util.List;

/**
 * Response bundling default-discount, currency, paper-set, textbook, chapter and module lists with
 * session flags. Every list starts as null, so a missing list stays null, not empty.
 */
public class GetDefaultDiscountResponse {

    /**
     * Each list below begins as null, so callers must null-check before iterating.
     */
    @tj4("data_textBookMaster")
    @rj4
    public List<DataTextBookMaster> dataTextBookMaster = null;
    /**
     * The field names and annotation keys are crossed in this class. This field, data, carries the
     * "PaymentDefaultDiscountMaster" annotation and holds Datum items.
     */
    @tj4("PaymentDefaultDiscountMaster")
    @rj4
    public List<Datum> data = null;
    @tj4("data_papersetModels")
    @rj4
    public List<DataPapersetModel> dataPapersetModels = null;
    @tj4("data_QuestionBankChapterList")
    @rj4
    public List<DataQuestionBankChapterList> dataQuestionBankChapterList = null;
    @tj4("data_textBookPdf")
    @rj4
    public List<DataTextBookPdf> dataTextBookPdf = null;
    @tj4("dataPaymentCurrency")
    @rj4
    public List<DataPaymentCurrency> dataPaymentCurrency = null;
    /**
     * This field is the other half of the crossing. It is named paymentDefaultDiscountMaster but
     * carries the "data" annotation. Renaming either field without moving its annotation changes
     * which list lands where.
     */
    @tj4("data")
    @rj4
    public List<PaymentDefaultDiscountMaster> paymentDefaultDiscountMaster = null;
    @tj4("CCSModules")
    @rj4
    public List<CCSModule> cCSModules = null;
    /**
     * Boxed, so this stays null when never set. The two device flags below are primitives and read
     * false in that case.
     */
    @tj4("success")
    @rj4
    public Boolean success;
    @tj4("isUserActiveOnOtherDevice")
    @rj4
    public boolean isUserActiveOnOtherDevice;

    /**
     * Only Datum exposes accessors for this field, not the outer class. Datum is a non-static
     * inner class, so those accessors read and write this flag on the enclosing response.
     */
    @tj4("isLoggedinFromOtherDevice")
    @rj4
    public boolean isLogeedinFromOtherDevice;

    /**
     * Returns the Datum list tied to the "PaymentDefaultDiscountMaster" annotation, not the "data"
     * one.
     */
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

    /**
     * Returns the list tied to the "data" annotation.
     */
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
     * Non-static inner class, so every Datum needs an enclosing GetDefaultDiscountResponse. The
     * inner classes below follow the same rule.
     */
    public class Datum {

        @tj4("CreatedBy")
        @rj4
        public String createdBy;
        /**
         * Declared as Object, so callers must check the runtime type before casting. The same
         * holds for fieldCollection and updatedByName.
         */
        @tj4("CreatedByName")
        @rj4
        public Object createdByName;
        @tj4("CreatedDateTime")
        @rj4
        public String createdDateTime;
        @tj4("DefaultMessage")
        @rj4
        public String defaultMessage;
        @tj4("Details")
        @rj4
        public String details;
        @tj4("DiscountID")
        @rj4
        public String discountID;
        @tj4("EntryMode")
        @rj4
        public Integer entryMode;
        @tj4("FieldCollection")
        @rj4
        public Object fieldCollection;
        @tj4("IsDefaultMessage")
        @rj4
        public Integer isDefaultMessage;
        @tj4("NoOfSubject")
        @rj4
        public Integer noOfSubject;
        @tj4("PatternAnalysis")
        @rj4
        public Integer patternAnalysis;
        @tj4("PreviousPapers")
        @rj4
        public Integer previousPapers;
        @tj4("QuestionBank")
        @rj4
        public Integer questionBank;
        @tj4("SamplePapers")
        @rj4
        public Integer samplePapers;
        @tj4("Status")
        @rj4
        public Integer status;
        @tj4("SystemDateTime")
        @rj4
        public String systemDateTime;
        @tj4("SystemDateTimeFormat")
        @rj4
        public String systemDateTimeFormat;
        @tj4("TableName")
        @rj4
        public String tableName;
        @tj4("UpdatedBy")
        @rj4
        public String updatedBy;
        @tj4("UpdatedByName")
        @rj4
        public Object updatedByName;
        @tj4("UpdatedDateTime")
        @rj4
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
         * therefore returns the same value.
         */
        public boolean isLogeedinFromOtherDevice() {
            return isLogeedinFromOtherDevice;
        }

        /**
         * Writes to the enclosing response. The change is seen by all sibling Datum items and by
         * the outer object.
         */
        public void setLogeedinFromOtherDevice(boolean logeedinFromOtherDevice) {
            isLogeedinFromOtherDevice = logeedinFromOtherDevice;
        }
    }

    public class CCSModule {

        @tj4("CustomContentSettingModuleCode")
        @rj4
        public String customContentSettingModuleCode;
        @tj4("CustomContentSettingModuleID")
        @rj4
        public String customContentSettingModuleID;
        @tj4("CustomContentSettingModuleName")
        @rj4
        public String customContentSettingModuleName;
        @tj4("ShowInAppStatus")
        @rj4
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

    public class DataPaymentCurrency {
        @tj4("Code")
        @rj4
        public String code;
        @tj4("CreatedBy")
        @rj4
        public String createdBy;
        @tj4("CreatedByName")
        @rj4
        public Object createdByName;
        @tj4("CreatedDateTime")
        @rj4
        public String createdDateTime;
        @tj4("CurrencyID")
        @rj4
        public String currencyID;
        @tj4("EntryMode")
        @rj4
        public Integer entryMode;
        @tj4("FieldCollection")
        @rj4
        public Object fieldCollection;
        @tj4("Name")
        @rj4
        public String name;
        @tj4("Status")
        @rj4
        public Integer status;
        @tj4("SystemDateTime")
        @rj4
        public String systemDateTime;
        @tj4("SystemDateTimeFormat")
        @rj4
        public String systemDateTimeFormat;
        @tj4("TableName")
        @rj4
        public String tableName;
        @tj4("UpdatedBy")
        @rj4
        public String updatedBy;
        @tj4("UpdatedByName")
        @rj4
        public Object updatedByName;
        @tj4("UpdatedDateTime")
        @rj4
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


    public class DataPapersetModel {

        @tj4("IsShowAnswer")
        @rj4
        public Boolean isShowAnswer;
        @tj4("PaperSetID")
        @rj4
        public String paperSetID;
        @tj4("PaperSetName")
        @rj4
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

    public class DataQuestionBankChapterList {
        @tj4("ChapterID")
        @rj4
        public String chapterID;
        @tj4("ChapterName")
        @rj4
        public String chapterName;
        /**
         * Boxed, so this can be null.
         */
        @tj4("ShowInAppStatus")
        @rj4
        public Boolean showInAppStatus;

        public String getChapterID() {
            return chapterID;
        }

        public String getChapterName() {
            return chapterName;
        }


        /**
         * Returns a primitive boolean from a Boolean field. When the field is null, the unboxing
         * throws NullPointerException instead of returning false.
         */
        public boolean getShowInAppStatus() {
            return showInAppStatus;
        }
    }

    public class DataTextBookMaster {

        @tj4("IsTextbookVisible")
        @rj4
        public Boolean isTextbookVisible;
        @tj4("TextBookChapters")
        @rj4
        public List<TextBookChapter> textBookChapters = null;
        @tj4("TextBookID")
        @rj4
        public String textBookID;
        @tj4("TextBookName")
        @rj4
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

        public Boolean getTextbookVisible() {
            return isTextbookVisible;
        }
    }

    public class DataTextBookPdf {

        @tj4("IsPDFVisible")
        @rj4
        public Boolean isPDFVisible;
        @tj4("TextBookID")
        @rj4
        public String textBookID;
        @tj4("TextBookName")
        @rj4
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
     * No field in this class holds LstSetting values.
     */
    public class LstSetting {

        @tj4("IsMaintenance")
        @rj4
        public Boolean isMaintenance;
        @tj4("MaintenanceDescription")
        @rj4
        public String maintenanceDescription;
        @tj4("SupportEmail")
        @rj4
        public String supportEmail;
        @tj4("SupportWhatsapp")
        @rj4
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

    public class PaymentDefaultDiscountMaster {

        @tj4("ModuleCode")
        @rj4
        public String moduleCode;
        @tj4("ModuleName")
        @rj4
        public String moduleName;
        @tj4("ModuleStatus")
        @rj4
        public Integer moduleStatus;
        @tj4("PaymentModuleStatusId")
        @rj4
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
     * Nested inside DataTextBookMaster only through its textBookChapters list. It repeats
     * textBookID, so each chapter can be matched to its book on its own.
     */
    public class TextBookChapter {

        @tj4("ChapterTopicID")
        @rj4
        public String chapterTopicID;
        @tj4("ChapterTopicName")
        @rj4
        public String chapterTopicName;
        @tj4("ShowAnswers")
        @rj4
        public Boolean showAnswers;
        @tj4("TextBookID")
        @rj4
        public String textBookID;

        public String getChapterTopicID() {
            return chapterTopicID;
        }

        public String getChapterTopicName() {
            return chapterTopicName;
        }

        public Boolean getShowAnswers() {
            return showAnswers;
        }

        public String getTextBookID() {
            return textBookID;
        }
    }
}
