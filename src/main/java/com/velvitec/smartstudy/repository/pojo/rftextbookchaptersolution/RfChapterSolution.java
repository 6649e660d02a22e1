package com.velvitec.smartstudy.repository.pojo.rftextbookchaptersolution;

import exam.library.json.JsonExposed;
import exam.library.json.JsonKey;

import java.util.List;

/**
 * Response body of the chapter-solution lookup, filled from JSON through the JsonKey names, which
 * must match the server's keys exactly.
 */
public class RfChapterSolution {
    @JsonKey("success")
    @JsonExposed
    public Boolean success;
    @JsonKey("TextBookSolutionChapterList")
    @JsonExposed
    public List<TextBookSolutionChapterList> textBookSolutionChapterList = null;

    public Boolean getSuccess() {
        return success;
    }

    public List<TextBookSolutionChapterList> getTextBookSolutionChapterList() {
        return textBookSolutionChapterList;
    }
}
