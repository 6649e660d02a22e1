/*
 * Verifies the e-mailed one-time code and then either signs the user in or resets the password,
 * depending on the "isOnlyLogin" extra read in onCreate. onClick validates the fields, checks the
 * connection and calls verifyOtp. verifyOtp shows a progress dialog and runs the server calls in
 * an AsyncTask. doInBackground returns an Object, and its type picks the outcome in onPostExecute:
 * an RfToken stores the session through SignUpActivity and opens the next screen, a successful
 * RfOtp goes back to SignUpActivity in login mode, and anything else shows an error snackbar.
 */
package com.velvitec.smartstudy.presentation.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.model.SetPassword;
import com.velvitec.smartstudy.model.SignUpModel;
import com.velvitec.smartstudy.presentation.signup.SignUpActivity;
import com.velvitec.smartstudy.repository.pojo.rfotp.RfOtp;
import com.velvitec.smartstudy.repository.pojo.rfsignup.RfSignUp;
import com.velvitec.smartstudy.repository.pojo.rftoken.RfToken;
import com.velvitec.smartstudy.repository.pojo.rfverifyotp.RfVerifyOtp;
import com.velvitec.smartstudy.repository.server.ServerRepository;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

/**
 * Checks the one-time code sent to Constant.OTP_EMAIL. With "isOnlyLogin" the verified code signs
 * the user in (after sign-up, or a login without password); without it the user sets a new
 * password (the reset path of ForgotPasswordActivity) and logs in again.
 */
public class OtpActivity extends AppCompatActivity implements View.OnClickListener, Utility.onRetryButtonClick {

    private EditText etOtp, etNewPassword, etConfirmPassword;
    private TextView tvOtpMessage;
    private Button btnVerify;
    private ImageView imgBack;
    private ProgressDialog dialog;
    private String email;
    private boolean isOnlyLogin;
    private String screenEvent = "OTP Screen";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        AnalyticsUtil.getInstance().trackScreenView(screenEvent);
        // The shared controller in SplashActivity's static field is created here if needed, so
        // insertDataActivity can be called even when this screen is the first one opened.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
        // The e-mail is used both in the message and in every server call of verifyOtp.
        email = getIntent().getStringExtra(Constant.OTP_EMAIL);
        // A missing extra defaults to false, which takes the password-reset path.
        isOnlyLogin = getIntent().getBooleanExtra("isOnlyLogin", false);
        initUi();
    }

    private void initUi() {
        etOtp = findViewById(R.id.etOtp);
        etNewPassword = findViewById(R.id.etNewPassword);
        etConfirmPassword = findViewById(R.id.etConfirmPassword);
        tvOtpMessage = findViewById(R.id.tvOtpMessage);
        btnVerify = findViewById(R.id.btnVerify);
        imgBack = findViewById(R.id.imgBack);
        // One dialog is created here and reused for every verify tap.
        dialog = new ProgressDialog(this, R.style.ProgressDialogStyle);
        // Shows the sent-code text followed by a space and the e-mail address.
        tvOtpMessage.setText(getResources().getString(R.string.otp_sent) + " " + email);
        // The new password is asked for only on the reset path.
        etNewPassword.setVisibility(isOnlyLogin ? View.GONE : View.VISIBLE);
        etConfirmPassword.setVisibility(isOnlyLogin ? View.GONE : View.VISIBLE);
        btnVerify.setOnClickListener(this);
        imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnVerify:
                if (checkValidation()) {
                    if (Utility.checkInternetConnection(this)) {
                        // The code is trimmed; the password fields are read untrimmed in
                        // verifyOtp.
                        verifyOtp(etOtp.getText().toString().trim());
                    } else {
                        // When offline, this activity is registered as the retry listener; its
                        // onRetryClick does nothing, so the user taps verify again.
                        Utility.dailogInetrnet(OtpActivity.this);
                        Utility.setOnRetryClick(OtpActivity.this);
                    }
                }
                break;
            case R.id.imgBack:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Validate input
     */
    private boolean checkValidation() {
        Utility.hideSoftKeyboard(OtpActivity.this);
        String message = null;
        String password = etNewPassword.getText().toString();
        // Checks run in order and only the first failure is reported; the code is required on both
        // paths.
        if (etOtp.getText().toString().trim().isEmpty()) {
            message = getResources().getString(R.string.otp_empty);
        } else if (!isOnlyLogin && password.isEmpty()) {
            message = getResources().getString(R.string.password_empty);
        } else if (!isOnlyLogin && password.length() < 6) {
            message = getResources().getString(R.string.password_must_be_six);
        } else if (!isOnlyLogin && !password.equals(etConfirmPassword.getText().toString())) {
            message = getResources().getString(R.string.password_not_match);
        }
        // One snackbar shows the single failing message and the tap goes no further.
        if (message != null) {
            Utility.showErrorSnackBar(findViewById(android.R.id.content), message);
            return false;
        }
        return true;
    }

    private void verifyOtp(final String otp) {
        dialog.setMessage(getResources().getString(R.string.pleasewait));
        // Not cancelable, so the back key cannot close the dialog while the task runs.
        dialog.setCancelable(false);
        dialog.show();
        // Field texts, institute id and device id are read on the main thread before the task
        // starts; doInBackground uses only these finals and the e-mail.
        final String password = etNewPassword.getText().toString();
        final String confirmPassword = etConfirmPassword.getText().toString();
        final String instituteId = Preference.getInstance(this).getInstitudeID();
        final String deviceId = Utility.androidDeveiceID(this);
        new AsyncTask<Void, Void, Object>() {
            /**
             * Answers the sign-in (RfToken) or reset (RfOtp) result, or a message to show.
             */
            @Override
            protected Object doInBackground(Void... voids) {
                // A new repository is built for each verify, using the application context.
                ServerRepository serverRepository = new ServerRepository(getApplicationContext());
                RfVerifyOtp rfVerifyOtp = serverRepository.verifyOtp(email, otp);
                // No verify answer returns null, which onPostExecute turns into the generic error
                // message.
                if (rfVerifyOtp == null) {
                    return null;
                }
                // A failed check returns the server's message as a String; onPostExecute shows it,
                // or the generic text when it is null or empty.
                if (rfVerifyOtp.getSuccess() == null || !rfVerifyOtp.getSuccess()) {
                    return rfVerifyOtp.getMessage();
                }
                if (isOnlyLogin) {
                    // Only the e-mail, device id and institute id come from this screen; the other
                    // arguments are the same fixed values performSignUp passes, with empty
                    // password, mobile and name.
                    SignUpModel model = new SignUpModel(email, "", "", "", "", "", "", "1", "", deviceId, instituteId, "", "", false);
                    model.setIsOnlyLogin(1);
                    RfSignUp rfSignUp = serverRepository.rfSignUp(model);
                    // No answer or no access token returns null, which gives the generic error.
                    if (rfSignUp == null || rfSignUp.getAccessToken() == null) {
                        return null;
                    }
                    // The OTP sign-in answers the same keys as the token call.
                    return new Gson().fromJson(new Gson().toJson(rfSignUp), RfToken.class);
                }
                // The reset answer may be null (generic error) or an RfOtp; onPostExecute checks
                // its success flag.
                return serverRepository.resetPassword(new SetPassword(email, password, confirmPassword));
            }

            @Override
            protected void onPostExecute(Object result) {
                // The dialog is dismissed first, whatever the outcome.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (result instanceof RfToken) {
                    AnalyticsUtil.getInstance().trackEvent(screenEvent, "Verify OTP", "Success");
                    // The session is saved before openNextScreen because openNextScreen reads the
                    // stored class id.
                    SignUpActivity.saveLoginData(OtpActivity.this, (RfToken) result);
                    SignUpActivity.openNextScreen(OtpActivity.this);
                } else if (result instanceof RfOtp && ((RfOtp) result).getSuccess() != null && ((RfOtp) result).getSuccess()) {
                    AnalyticsUtil.getInstance().trackEvent(screenEvent, "Reset Password", "Success");
                    Toast.makeText(OtpActivity.this, getResources().getString(R.string.password_reset_successfully), Toast.LENGTH_LONG).show();
                    // After a reset, the user logs in again with the new password; this screen is
                    // finished so back does not return to it.
                    Intent intent = new Intent(OtpActivity.this, SignUpActivity.class);
                    intent.putExtra(SignUpActivity.KEY_IS_LOGIN, true);
                    startActivity(intent);
                    finish();
                } else {
                    AnalyticsUtil.getInstance().trackEvent(screenEvent, "Verify OTP", "Failure");
                    // A String result is shown as it is, an RfOtp gives its message, and anything
                    // else gives null.
                    String message = result instanceof String ? (String) result
                            : result instanceof RfOtp ? ((RfOtp) result).getMessage() : null;
                    if (message == null || message.isEmpty()) {
                        message = getResources().getString(R.string.something_wrong);
                    }
                    Utility.showErrorSnackBar(findViewById(android.R.id.content), message);
                }
            }
        }.execute();
    }

    @Override
    public void onRetryClick() {
        // The dialog closes itself once online; the user then taps the button again.
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing keeps it from outliving the activity window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
