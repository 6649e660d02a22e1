/*
 * Collects an email address, validates it and asks the server to send a one-time password to it,
 * moving to the OTP screen on success. A tap on the OTP button runs checkValidation, then a
 * connectivity check, then sendOtp. sendOtp shows a blocking progress dialog and enqueues a
 * Retrofit call whose callback either opens OtpActivity with the email or shows the server's
 * message. When offline, a retry dialog is shown with this activity as its listener. The pending
 * call and the dialog live in fields so onDestroy can cancel and dismiss them.
 */
package com.velvitec.smartstudy.presentation.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.signup.SignUpActivity;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rfotp.RfOtp;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import androidx.appcompat.app.AppCompatActivity;
import retrofit2.Call;
import retrofit2.Callback;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

public class ForgotPasswordActivity extends AppCompatActivity implements View.OnClickListener, Utility.onRetryButtonClick {
    public RfApi apiInterface;
    private Button btnOtp;
    private EditText etEmail;
    private Disposable disposable;
    private ProgressDialog dialog;
    /**
     * Each sendOtp overwrites this, so onDestroy cancels only the most recent request.
     */
    private Call<RfOtp> otpCall;
    /**
     * Used as the analytics screen name and as the category of every event sent from this screen.
     */
    private String screenEvent = "Forgot Password Screen";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot);
        apiInterface = ApiClient.getClient().create(RfApi.class);
        AnalyticsUtil.getInstance().trackScreenView(screenEvent);
        initHeader();
        initUi();
    }

    private void initHeader() {
        TextView tvHeader = findViewById(R.id.tv_header);
        ImageView imgBack = findViewById(R.id.imgBack);
        ((TextView) tvHeader).setText(getResources().getString(R.string.txt_signup));
        imgBack.setVisibility(View.VISIBLE);
        // A missing extra counts as false. INVISIBLE hides the header but keeps its layout space.
        if (getIntent().getBooleanExtra("isOnlyLogin", false)) {
            ((TextView) tvHeader).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) tvHeader).setVisibility(View.VISIBLE);
        }
        imgBack.setOnClickListener((View v) -> {
            onBackImageClicked(v);
        });
        tvHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtil.getInstance().trackEvent(screenEvent, "Direct Signup Forgot Password Screen", null);
                Intent intent = new Intent(ForgotPasswordActivity.this, SignUpActivity.class);
                startActivity(intent);
                // Finishing here means Back on the sign-up screen does not return to this screen.
                finish();
            }
        });

    }

    /**
     * initialize UI
     */
    private void initUi() {
        this.btnOtp = findViewById(R.id.btnOtp);
        this.etEmail = findViewById(R.id.etEmail);
        // Created once and reused by every sendOtp call.
        dialog = new ProgressDialog(this, R.style.ProgressDialogStyle);
        this.btnOtp.setOnClickListener(this);
        // The watcher clears the error icon that checkValidation sets.
        this.etEmail.addTextChangedListener(emailTextWatcher);
    }

    /**
     * back button
     */
    private void onBackImageClicked(View v) {
        AnalyticsUtil.getInstance().trackEvent(screenEvent, "Forgot Password Back", null);
        onBackPressed();
    }

    /**
     * Validate input
     */
    private boolean checkValidation() {
        // Returns true only for non-empty text that passes Utility.isEmailValid. Emptiness is
        // checked first so it gets its own message. Any exception counts as a failure and opens
        // the no-internet dialog.
        boolean isAllValidate = true;
        String emailId = "";
        try {
            emailId = this.etEmail.getText().toString();
            Utility.hideSoftKeyboard(ForgotPasswordActivity.this);
            if (emailId.isEmpty()) {
                etEmail.requestFocus();
                // Places the error drawable at the right end. emailTextWatcher removes it on the
                // next edit.
                etEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error, 0);
                Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.email_empty));
                isAllValidate = false;
            } else if (!Utility.isEmailValid(emailId)) {
                isAllValidate = false;
                etEmail.requestFocus();
                etEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error, 0);
                Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.email_invalid));
            } else {
                Utility.hideSoftKeyboard(ForgotPasswordActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            isAllValidate = false;
            showAlertInternet();
        }
        return isAllValidate;
    }

    /**
     * Send data to server
     */
    private void sendOtp(final String email) {
        dialog.setMessage("Please wait");
        dialog.show();
        // Not cancelable, so Back or an outside tap cannot hide it while the request is pending.
        dialog.setCancelable(false);
        // Sends the email together with the institute code stored in Preference.
        Call<RfOtp> call = this.apiInterface.sendOtp(email, Preference.getInstance(ForgotPasswordActivity.this).getInstituteCode());
        otpCall = call;
        call.enqueue(new Callback<RfOtp>() {
            @Override
            public void onResponse(Call<RfOtp> call, Response<RfOtp> response) {
                RfOtp rfOtp = response.body();
                // The dialog is dismissed before branching, so it closes on both success and
                // failure.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Success needs a non-null body whose getSuccess is true. A response without a
                // parsed body takes the failure branch, and because rfOtp is null, no snackbar
                // appears.
                if (rfOtp != null && rfOtp.getSuccess()) {
                    AnalyticsUtil.getInstance().trackEvent(screenEvent, "Request OTP", "Success");
                    Intent i = new Intent(ForgotPasswordActivity.this, OtpActivity.class);
                    // Passes the same isOnlyLogin mode on to OtpActivity, defaulting to false.
                    i.putExtra("isOnlyLogin", getIntent().getBooleanExtra("isOnlyLogin", false));
                    i.putExtra(Constant.OTP_EMAIL, email);
                    startActivity(i);
                    finish();
                } else {
                    AnalyticsUtil.getInstance().trackEvent(screenEvent, "Request OTP", "Failure");
                    if (rfOtp != null) {
                        Utility.showErrorSnackBar(findViewById(android.R.id.content), rfOtp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<RfOtp> call, Throwable t) {
                // On a transport failure the dialog is closed and no message is shown to the user.
                call.cancel();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * When no internet available
     */
    private void showAlertInternet() {
        Utility.dailogInetrnet(ForgotPasswordActivity.this);
        // Registers this activity so the dialog's retry button calls onRetryClick.
        Utility.setOnRetryClick(ForgotPasswordActivity.this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnOtp:
                if (checkValidation()) {
                    // Validation runs before the connectivity check, so invalid input never opens
                    // the offline dialog from this path.
                    if (Utility.checkInternetConnection(ForgotPasswordActivity.this)) {
                        sendOtp(this.etEmail.getText().toString());
                    } else {
                        showAlertInternet();
                    }
                }
                break;

            default:
                break;
        }

    }

    @Override
    public void onRetryClick() {
        // Skips checkValidation and resends whatever text the field holds now. If the device is
        // still offline, nothing happens.
        if (Utility.checkInternetConnection(ForgotPasswordActivity.this)) {
            sendOtp(this.etEmail.getText().toString());
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (disposable != null) disposable.dispose();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the pending call stops its callback from opening OtpActivity or touching the
        // dialog after the activity is gone. The dialog is dismissed before super.onDestroy so its
        // window is not left attached.
        if (otpCall != null) otpCall.cancel();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }


    private TextWatcher emailTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // Any change to the text removes the error icon from the field.
            etEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };
}
