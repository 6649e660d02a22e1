package com.velvitec.smartstudy.repository.pojo.rftoken;

import exam.library.json.JsonExposed;
import exam.library.json.JsonKey;

import java.util.List;

/**
 * Textbook with its chapter list, as delivered in the token response.
 */
public class DataTextBookMaster {
    @JsonKey("IsTextbookVisible")
    @JsonExposed
    public boolean isTextbookVisible;
    @JsonKey("TextBookChapters")
    @JsonExposed
    public List<TextBookChapter> textBookChapters = null;
    @JsonKey("TextBookID")
    @JsonExposed
    public String textBookID;
    @JsonKey("TextBookName")
    @JsonExposed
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
     * Named without the "is" prefix, unlike the field; it returns the same value.
     */
    public boolean getTextbookVisible() {return isTextbookVisible;}
}
