/*
 * Sends the important-question request through Retrofit and turns the HTTP outcome into a callback
 * on the creating screen. The constructor binds the activity as both the UI host and the callbacks
 * receiver. The activity must therefore implement ImportantQuestionCallBacks, or construction
 * fails with a ClassCastException. getImpQues enqueues asynchronously, and Retrofit on Android
 * delivers the result on the main thread, where the dialog is dismissed and the callbacks run.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.impl;

import android.app.Activity;
import android.app.ProgressDialog;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.importantquestion.ImportantQuestionCallBacks;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.model.ImportantQuestionResponse;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.Utility;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs the important-question request and reports to the screen that created it, which must
 * implement ImportantQuestionCallBacks.
 */
public class ImpQuestionImpl {
    public Activity activity;
    public ImportantQuestionCallBacks importantQuestionCallBacks;
    public RfApi apiInterface;
    /**
     * Set only when a call asks for the progress dialog. It stays referenced after dismissal and
     * is checked before each dismiss.
     */
    private ProgressDialog progressDialog;

    public ImpQuestionImpl(Activity activity) {
        this.activity = activity;
        this.importantQuestionCallBacks = (ImportantQuestionCallBacks) activity;
        apiInterface = ApiClient.getClient().create(RfApi.class);
    }

    /**
     * isShowProgress false is used while the swipe-to-refresh spinner is already showing.
     */
    public void getImpQues(String header, RequestBody boardId, RequestBody mediumId, RequestBody classId,
                           RequestBody subjectId, RequestBody pageIndex, boolean isShowProgress) {
        if (isShowProgress) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
        }
        Call<ImportantQuestionResponse> call = apiInterface.getImpQues(header, boardId, mediumId, classId, subjectId, pageIndex);
        call.enqueue(new Callback<ImportantQuestionResponse>() {
            @Override
            public void onResponse(Call<ImportantQuestionResponse> call, Response<ImportantQuestionResponse> response) {
                ImportantQuestionResponse importantQuestionResponse = response.body();
                // The dialog is closed before branching, so every status code, 401 included,
                // closes it first.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                switch (response.code()) {
                    case 200:
                        // A 200 counts as success only when the body parsed, success is true (null
                        // is treated as false) and the question list is present. Anything short of
                        // that goes to onFail.
                        if (importantQuestionResponse != null && importantQuestionResponse.getSuccess() != null
                                && importantQuestionResponse.getSuccess() && importantQuestionResponse.getImportantQuestion() != null) {
                            importantQuestionCallBacks.onSuccess(importantQuestionResponse);
                        } else {
                            importantQuestionCallBacks.onFail();
                        }
                        break;
                    case 401:
                        // A 401 logs the user out and calls neither onSuccess nor onFail, so the
                        // screen gets no result for this request.
                        Utility.logout(activity);
                        break;
                    case 500:
                        // Only a 500 shows the generic error snackbar; the other non-200 codes
                        // reach the screen only through onFail.
                        Utility.showErrorSnackBar(activity.findViewById(android.R.id.content), activity.getResources().getString(R.string.something_wrong));
                        importantQuestionCallBacks.onFail();
                        break;
                    default:
                        importantQuestionCallBacks.onFail();
                        break;
                }
            }

            @Override
            public void onFailure(Call<ImportantQuestionResponse> call, Throwable t) {
                // On a network or parsing failure the call is cancelled, the dialog closed and
                // onFail called.
                call.cancel();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                importantQuestionCallBacks.onFail();
            }
        });
    }
}
