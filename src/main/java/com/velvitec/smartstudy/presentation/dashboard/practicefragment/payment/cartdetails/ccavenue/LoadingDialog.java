/*
 * Keeps one app-wide progress dialog in a static field: showLoadingDialog opens a dialog that back
 * presses and outside touches cannot dismiss, and cancelLoading closes it.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.ccavenue;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog {
    public static ProgressDialog progressDialog;

    public static void showLoadingDialog(Context mContext, String loadingMessage) {
        // A new dialog is built only when none is showing, so repeated calls keep the first
        // message instead of stacking dialogs.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(mContext);
            progressDialog.setMessage(loadingMessage);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    public static void cancelLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }
}
