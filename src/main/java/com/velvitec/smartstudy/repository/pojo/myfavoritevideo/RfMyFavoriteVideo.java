package com.velvitec.smartstudy.repository.pojo.myfavoritevideo;

import exam.accountkit.internal.JsonExposed;
import exam.accountkit.internal.JsonKey;

import java.util.List;

/**
 * Wrapper for the favourite-video list response: a success flag plus the entries under "data".
 */
public class RfMyFavoriteVideo {
    @JsonExposed
    @JsonKey("success")
    public Boolean success;
    /**
     * Defaults to null, not an empty list, so a response without "data" leaves it null and callers
     * must check before iterating.
     */
    @JsonExposed
    @JsonKey("data")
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
