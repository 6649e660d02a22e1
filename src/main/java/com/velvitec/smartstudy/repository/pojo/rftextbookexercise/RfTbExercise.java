/*
 * Gson target for the exercise-list reply: a success flag plus the ExcerciseList rows, read from
 * the key spelt ExcerciseList.
 */
package com.velvitec.smartstudy.repository.pojo.rftextbookexercise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfTbExercise {
    @SerializedName("ExcerciseList")
    @Expose
    public List<ExcerciseList> excerciseList = null;
    @SerializedName("success")
    @Expose
    public Boolean success;

    public List<ExcerciseList> getExcerciseList() {
        return excerciseList;
    }

    public Boolean getSuccess() { return success; }
}
