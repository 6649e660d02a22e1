/*
 * Gson target for a reply that carries only a success flag; the flag is a primitive, so it reads
 * false when the key is missing.
 */
package com.velvitec.smartstudy.repository.pojo.rfsolutionquesans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RfSolutionViewCount {

    @SerializedName("success")
    @Expose
    public boolean success;

    public boolean getSuccess() {
        return success;
    }
}
