package com.velvitec.smartstudy.utility;

import android.view.View;

/**
 * Callbacks of the edit/delete popup shown by FeedDeleteAndEditPopup.
 */
public interface FeedEditDeletePopup {

    /**
     * view is the tapped Edit or Delete text of the popup, not the feed row.
     */
    void onClickfeedDeleteData(View view);

    void onClickfeedEditData(View view);
}
