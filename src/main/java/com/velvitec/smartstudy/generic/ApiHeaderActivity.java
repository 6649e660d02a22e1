package com.velvitec.smartstudy.generic;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the screens with the plain header (back arrow and title) that call the app's API: it
 * keeps the API client, Preference and the progress dialog, runs a request only when online (else
 * the no-internet dialog, whose retry runs it again), and answers a 401 and other codes alike.
 */
public abstract class ApiHeaderActivity extends AppCompatActivity implements Utility.onRetryButtonClick {

    public Preference preference;
    public RfApi apiInterface;
    public ProgressDialog progressDialog;
    /**
     * Holds the request waiting for the no-internet dialog's retry. Only the latest offline
     * request is kept, because each new one replaces it.
     */
    private Runnable retryRequest;

    /**
     * Creates the API client and Preference, and shows the title and the back arrow, which
     * finishes the screen.
     */
    protected void initHeader(String title) {
        apiInterface = ApiClient.getClient().create(RfApi.class);
        preference = Preference.getInstance(this);
        ImageView im_back = findViewById(R.id.im_back);
        im_back.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tvTitleHeader)).setText(title);
        im_back.setOnClickListener(v -> finish());
    }

    /**
     * Records the screen with FireBaseDataController, once it is set up.
     */
    protected void insertDataActivity() {
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
    }

    /**
     * Runs the request at once when a connection is present. Otherwise it stores the request for
     * onRetryClick and shows the no-internet dialog with this screen as the retry target.
     */
    protected void requestIfOnline(Runnable request) {
        if (Utility.checkInternetConnection(this)) {
            request.run();
        } else {
            retryRequest = request;
            Utility.dailogInetrnet(this);
            Utility.setOnRetryClick(this);
        }
    }

    @Override
    public void onRetryClick() {
        // Goes back through the connection check, so a retry while still offline shows the dialog
        // again instead of running the request.
        requestIfOnline(retryRequest);
    }

    protected void showProgress(boolean cancelable) {
        // Each call builds a new dialog. The field keeps only the latest one, and that is the one
        // dismissProgress closes.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    private void dismissProgress() {
        // The field is null until showProgress has run. The isShowing check leaves an already
        // closed dialog alone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Dismisses the progress dialog on any outcome; hands a 200's body to onOk, logs out on a 401
     * and shows the generic error for other codes.
     */
    protected abstract class ApiCallback<T> implements Callback<T> {

        protected abstract void onOk(T body);

        /**
         * Used for every code other than 200 and 401. Subclasses override it to show their own
         * message.
         */
        protected void onOtherCode() {
            Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // Dismissed before the switch, so the dialog closes whatever the code, including the
            // 401 logout path.
            dismissProgress();
            switch (response.code()) {
                case 200:
                    onOk(response.body());
                    break;
                case 401:
                    Utility.logout(ApiHeaderActivity.this);
                    break;
                default:
                    onOtherCode();
                    break;
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // A failed call only shows the generic message. It never logs out.
            dismissProgress();
            Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
        }
    }
}
