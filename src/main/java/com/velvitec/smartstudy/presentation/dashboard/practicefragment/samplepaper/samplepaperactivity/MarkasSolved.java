/*
 * Sends a mark-as-solved request for one sample paper and reports the result back to the screen
 * that created it. Each constructor takes an activity that also implements callbacks, keeps it
 * both as the UI context and as the listener, and builds the Retrofit RfApi. markasSolved checks
 * connectivity, shows a progress dialog and posts a MarkSolvedModel with the token. It dismisses
 * the dialog when Retrofit's asynchronous callback arrives.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.samplepaper.samplepaperactivity;

import android.app.Activity;
import android.app.ProgressDialog;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.samplepaper.model.MarkSolvedModel;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.samplepaper.samplepaperactivity.samplequesans.samplegridview.SampleGridActivity;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rfmarksolved.RfMarkSolved;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarkasSolved {
    public ProgressDialog progressDialog;
    public callbacks markasSolved;
    public RfApi apiInterface;
    public Activity activity;


    public MarkasSolved(SamplePDFActivity mcontext) {
        this.activity = mcontext;
        this.markasSolved = mcontext;
        apiInterface = ApiClient.getClient().create(RfApi.class);
    }


    public MarkasSolved(AnswerPdfActivity mcontext) {
        this.activity = mcontext;
        this.markasSolved = mcontext;
        apiInterface = ApiClient.getClient().create(RfApi.class);
    }

    public MarkasSolved(SampleGridActivity mcontext) {
        this.activity = mcontext;
        this.markasSolved = mcontext;
        apiInterface = ApiClient.getClient().create(RfApi.class);
    }

    /**
     * Returns at once after a snackbar when offline. Otherwise the result arrives later through
     * onSuccess or onError on the listener.
     */
    public void markasSolved(String token, String samplePaperId) {

        if (!Utility.checkInternetConnection(activity)) {
            Utility.showErrorSnackBar(activity.findViewById(android.R.id.content), activity.getString(R.string.check_internet));
            return;
        }

        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();


        MarkSolvedModel model = new MarkSolvedModel();
        model.setSamplePaperId(samplePaperId);

        Call<RfMarkSolved> rfMarkSolvedCall = apiInterface.markAsSolved(token, model);
        rfMarkSolvedCall.enqueue(new Callback<RfMarkSolved>() {
            @Override
            public void onResponse(Call<RfMarkSolved> call, Response<RfMarkSolved> response) {
                RfMarkSolved rfMarkSolved = response.body();
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                // Only 200 and 401 are handled. Any other status just dismisses the dialog and
                // calls neither listener method.
                int statusCode = response.code();

                switch (statusCode) {
                    case 200:
                        // Success needs both HTTP 200 and the body's success flag. For example, a
                        // 200 reply with success false passes the server's message to onError.
                        if (rfMarkSolved != null && rfMarkSolved.getSuccess()) {
                            markasSolved.onSuccess(rfMarkSolved);
                        } else {
                            // This branch is also reached when the body is null, and in that case
                            // the HTTP status message is reported instead.
                            markasSolved.onError(rfMarkSolved != null ? rfMarkSolved.getMessage() : response.message());
                        }
                        break;
                    case 401: // session expired
                        // A 401 reply logs the user out instead of notifying the listener.
                        Utility.logout(activity);
                        break;
                }
            }

            @Override
            public void onFailure(Call<RfMarkSolved> call, Throwable t) {
                // A transport failure only cancels the call and dismisses the dialog, and no
                // listener method fires.
                call.cancel();
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();

            }
        });
    }

    /**
     * Implemented by the activities passed to the constructors. Both methods run in Retrofit's
     * callback, which on Android is delivered on the main thread, so they may touch views.
     */
    public interface callbacks {
        void onSuccess(RfMarkSolved rfMarkSolved);

        void onError(String message);
    }


}
