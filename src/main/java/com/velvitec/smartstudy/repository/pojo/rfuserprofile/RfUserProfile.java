package com.velvitec.smartstudy.repository.pojo.rfuserprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile of the signed-in user: the user's own record under "model" and the institute or partner
 * the user belongs to under "partnerDetail". Either stays null when its key is absent.
 */
public class RfUserProfile {

    @Expose
    @SerializedName("model")
    private Model model;

    @Expose
    @SerializedName("partnerDetail")
    private PartnerDetail partnerDetail;

    /**
     * Boxed like the two objects above: null, not false, when the key is missing.
     */
    @Expose
    @SerializedName("success")
    private Boolean success;

    public Model getModel() {
        return model;
    }

    public PartnerDetail getPartnerDetail() {
        return partnerDetail;
    }

    public Boolean getSuccess() {
        return success;
    }
}
