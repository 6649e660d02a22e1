package com.velvitec.smartstudy.repository.pojo.rfsignup;

import exam.accountkit.internal.rj4;
import exam.accountkit.internal.tj4;

import java.util.List;

/**
 * The visibility flag is a primitive, so a missing value reads as false. The chapter list and the
 * strings may still be null.
 */
public class DataTextBookMaster {
    @rj4
    @tj4("IsTextbookVisible")
    public boolean isTextbookVisible;
    @rj4
    @tj4("TextBookChapters")
    public List<TextBookChapter> textBookChapters;
    @rj4
    @tj4("TextBookID")
    public String textBookID;
    @rj4
    @tj4("TextBookName")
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
     * The getter is named getTextbookVisible, not isTextbookVisible, while the field keeps the
     * "is" prefix.
     */
    public boolean getTextbookVisible() {
        return isTextbookVisible;
    }
}
