/*
 * Collects a subject name and a book name from two text fields and submits them as a textbook
 * request over the network. onCreate builds the API client, then calls inItHeader and inItUi. A
 * button click runs checkValidation, then either requestBook or the no-connection dialog, whose
 * retry button leads back to onRetryClick. requestBook shows a blocking progress dialog, enqueues
 * the call and acts on the HTTP status: on success it shows a thank-you message and closes the
 * screen two seconds later, a 401 logs the user out, and a 500 or a transport failure shows an
 * error. The text watchers remove the error icon that validation puts on an empty field.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.textbookseeall.request;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rfrequestbook.RfRequestBook;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import androidx.appcompat.app.AppCompatActivity;
import retrofit2.Call;
import retrofit2.Callback;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

public class RequestActivity extends AppCompatActivity implements View.OnClickListener, Utility.onRetryButtonClick {
    /**
     * Created in onCreate, before any click can reach requestBook or onRetryClick.
     */
    public RfApi apiInterface;
    private Button btRequest;
    private TextView etSubName, etBookName;
    private Disposable disposable;
    private ProgressDialog dialog;
    /**
     * Set in inItHeader and read on each submit for the header value passed to the request.
     */
    private Preference preference;
    /**
     * Category label shared by the screen-view event and every submit event, so all analytics from
     * this screen group together.
     */
    private String screenEvent = "TB Request";
    /**
     * Any edit to the subject field clears the trailing error icon that checkValidation sets, so
     * the mark goes away as soon as the user starts fixing the field.
     */
    private TextWatcher subNameTextWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            etSubName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

    };
    /**
     * Does the same for the book field, clearing its error icon on each edit.
     */
    private TextWatcher bookNameTextWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            etBookName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Must run before any click: it creates preference and dialog, which onClick and requestBook
     * read.
     */
    private void inItHeader() {
        preference = Preference.getInstance(this);
        dialog = new ProgressDialog(this,R.style.ProgressDialogStyle);
        final TextView tvHeading = findViewById(R.id.tvTitleHeader);
        ImageView im_back = findViewById(R.id.im_back);
        im_back.setVisibility(View.VISIBLE);
        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvHeading.setText(getString(R.string.tv_request_textbook));

    }

    /**
     * The fields must be found here before either watcher or checkValidation touches them.
     */
    private void inItUi() {
        etSubName = findViewById(R.id.etSubName);
        etBookName = findViewById(R.id.etBookName);
        btRequest = findViewById(R.id.btRequest);
        btRequest.setOnClickListener(this);
        etSubName.addTextChangedListener(subNameTextWatcher);
        etBookName.addTextChangedListener(bookNameTextWatcher);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btRequest:
                // Validation comes first, so an empty field never reaches the connection check or
                // the request.
                if (checkValidation()) {
                    if (Utility.checkInternetConnection(this)) {
                        String bookName = etBookName.getText().toString();
                        String subName = etSubName.getText().toString();
                        requestBook(preference.getHeader(), bookName, subName);
                    } else {
                        showAlertInternet();
                    }
                }
                break;
        }
    }

    /**
     * Checks the subject before the book, so only the first empty field is flagged. With both
     * fields empty, only the subject field gets focus, the error icon and its message, and false
     * is returned. It returns true only when both fields hold at least one character, and spaces
     * count, so "  " passes.
     */
    private boolean checkValidation() {
        String bookName = etBookName.getText().toString();
        String subName = etSubName.getText().toString();

        try {
            Utility.hideSoftKeyboard(this);
            if (subName.isEmpty()) {
                etSubName.requestFocus();
                etSubName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error, 0);
                Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.sub_name_empty));
                return false;
            } else if (bookName.isEmpty()) {
                etBookName.requestFocus();
                etBookName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error, 0);
                Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.book_name_empty));
                return false;
            }
            Utility.hideSoftKeyboard(this);
        } catch (Exception e) {
            e.printStackTrace();
            Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.check_internet));
            return false;
        }

        return true;
    }

    /**
     * The dialog cannot be cancelled, so the user waits until a callback dismisses it. Retrofit
     * runs the call off the main thread and delivers the callbacks on it, so they can update views
     * directly.
     */
    private void requestBook(String header, String bookName, String subName) {
        dialog.setMessage("Please wait");
        dialog.setCancelable(false);
        dialog.show();

        Call<RfRequestBook> callData = apiInterface.requestBook(header, bookName, subName);
        callData.enqueue(new Callback<RfRequestBook>() {
            @Override
            public void onResponse(Call<RfRequestBook> call, Response<RfRequestBook> response) {
                // body() is null for non-2xx responses, so data is only inspected in the 200
                // branch.
                RfRequestBook data = response.body();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Codes other than 200, 401 and 500 show nothing beyond the dismissed dialog.
                switch (response.code()) {
                    case 200:
                        // A 200 still counts as a failure unless the body reports success as true.
                        // A missing body or a null flag shows the generic error.
                        if (data != null && data.getSuccess() != null && data.getSuccess()) {
                            AnalyticsUtil.getInstance().trackEvent(screenEvent, "TB Request Submit", "Success");
                            Utility.showSnackBar(btRequest, "Thanks for requesting book, we will try to get this book as soon as possible.");
                            // The two-second delay leaves the snackbar visible before finish
                            // closes the screen.
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 2000);
                        } else
                            Utility.showErrorSnackBar(btRequest, getResources().getString(R.string.something_wrong));
                        break;
                    case 401:
                        // No message is shown here; all handling of a rejected session is left to
                        // Utility.logout.
                        Utility.logout(getApplicationContext());
                        break;
                    case 500:
                        AnalyticsUtil.getInstance().trackEvent(screenEvent, "TB Request Submit", "Failure");
                        Utility.showErrorSnackBar(btRequest, getResources().getString(R.string.something_wrong));

                        break;
                }
            }

            @Override
            public void onFailure(Call<RfRequestBook> call, Throwable t) {
                // onFailure covers transport problems such as no connection or an unreadable body,
                // not HTTP error codes, which arrive in onResponse.
                call.cancel();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                AnalyticsUtil.getInstance().trackEvent(screenEvent, "TB Request Submit", "Failure");
                Utility.showErrorSnackBar(btRequest, getResources().getString(R.string.something_wrong));
            }
        });

    }

    /**
     * Registers this activity as the retry target, so the dialog's retry button calls
     * onRetryClick.
     */
    private void showAlertInternet() {
        Utility.dailogInetrnet(this);
        Utility.setOnRetryClick(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request);
        // Must come before any click, because requestBook uses apiInterface without checking it.
        apiInterface = ApiClient.getClient().create(RfApi.class);
        AnalyticsUtil.getInstance().trackScreenView(screenEvent);
        inItHeader();
        inItUi();

    }

    @Override
    public void onRetryClick() {
        if (Utility.checkInternetConnection(this)) {
            String bookName = etBookName.getText().toString();
            String subName = etSubName.getText().toString();
            requestBook(preference.getHeader(), bookName, subName);
        }
    }
}
