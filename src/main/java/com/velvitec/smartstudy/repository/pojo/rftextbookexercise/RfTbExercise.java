package com.velvitec.smartstudy.repository.pojo.rftextbookexercise;

import exam.library.json.JsonExposed;
import exam.library.json.JsonKey;

import java.util.List;

/**
 * The JSON key keeps the spelling "ExcerciseList" and must not be corrected without the server
 * changing too.
 */
public class RfTbExercise {
    @JsonKey("ExcerciseList")
    @JsonExposed
    public List<ExcerciseList> excerciseList = null;
    @JsonKey("success")
    @JsonExposed
    public Boolean success;

    public List<ExcerciseList> getExcerciseList() {
        return excerciseList;
    }

    public Boolean getSuccess() { return success; }
}
