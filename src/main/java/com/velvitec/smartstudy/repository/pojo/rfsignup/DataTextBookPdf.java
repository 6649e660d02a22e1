package com.velvitec.smartstudy.repository.pojo.rfsignup;

import exam.accountkit.internal.rj4;
import exam.accountkit.internal.tj4;

/**
 * Unlike DataTextBookMaster, visibility here is a boxed Boolean. Unboxing it without a null check
 * throws when the flag is missing.
 */
public class DataTextBookPdf {
    @rj4
    @tj4("IsPDFVisible")
    public Boolean isPDFVisible;
    @rj4
    @tj4("TextBookID")
    public String textBookID;
    @rj4
    @tj4("TextBookName")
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
