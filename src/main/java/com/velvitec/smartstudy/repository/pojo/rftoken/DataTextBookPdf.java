package com.velvitec.smartstudy.repository.pojo.rftoken;

import exam.library.json.JsonExposed;
import exam.library.json.JsonKey;

/**
 * Textbook entry for the PDF list in the token response.
 */
public class DataTextBookPdf {
    @JsonKey("IsPDFVisible")
    @JsonExposed
    public Boolean isPDFVisible;
    @JsonKey("TextBookID")
    @JsonExposed
    public String textBookID;
    @JsonKey("TextBookName")
    @JsonExposed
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
