/*
 * Wraps a favourite-video list reply: a success flag and the MyFavouriteVideo entries read from
 * the "data" key.
 */
package com.velvitec.smartstudy.repository.pojo.myfavoritevideo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfMyFavoriteVideo {
    @Expose
    @SerializedName("success")
    public Boolean success;
    /**
     * Stays null, not empty, when "data" is missing or null, so iterate only after a null check.
     */
    @Expose
    @SerializedName("data")
    public List<MyFavouriteVideo> data = null;

    public List<MyFavouriteVideo> getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(List<MyFavouriteVideo> data) {
        this.data = data;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }


}
