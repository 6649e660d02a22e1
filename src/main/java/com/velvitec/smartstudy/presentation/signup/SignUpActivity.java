/*
 * One form switches between sign-up and login through setMode, which stores isLogin and shows or
 * hides the fields that only sign-up uses; the KEY_IS_LOGIN extra picks the starting mode. A tap
 * on the main button validates, checks the connection, then runs performLogin or performSignUp in
 * an AsyncTask behind a progress dialog. saveLoginData and openNextScreen are static so that
 * OtpActivity can run the same steps after its own sign-in. These two methods share state only
 * through Preference: saveLoginData writes it, and openNextScreen reads the class id from it
 * afterwards.
 */
package com.velvitec.smartstudy.presentation.signup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.boardselection.chooseboard.ChooseBoardActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.model.SignUpModel;
import com.velvitec.smartstudy.presentation.dashboard.HomeTabActivity;
import com.velvitec.smartstudy.presentation.login.ForgotPasswordActivity;
import com.velvitec.smartstudy.presentation.login.OtpActivity;
import com.velvitec.smartstudy.presentation.login.TermsWebViewActivity;
import com.velvitec.smartstudy.repository.pojo.rfsignup.RfSignUp;
import com.velvitec.smartstudy.repository.pojo.rftoken.RfToken;
import com.velvitec.smartstudy.repository.pojo.rftoken.RfUserProfileData;
import com.velvitec.smartstudy.repository.server.ServerRepository;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

/**
 * Sign-up and login on one screen. Sign-up registers the user and moves on to OtpActivity, where
 * the code sent to the e-mail signs the user in; login asks for a token with the e-mail and
 * password. After a sign-in the session is stored in Preference and the user goes to the board
 * choice, or to the dashboard when a class is already chosen.
 */
public class SignUpActivity extends AppCompatActivity implements View.OnClickListener, Utility.onRetryButtonClick {

    /**
     * Extra: true opens the screen in login mode.
     */
    public static final String KEY_IS_LOGIN = "isLogin";

    private TextView tvHeader, tvForgotPassword, tvSwitchMode, tvTerms;
    private EditText etName, etMobile, etEmail, etPassword;
    private Button btnSignUp;
    private ProgressDialog dialog;
    /**
     * Written only by setMode; onClick and checkValidation read it to pick the flow and the rules.
     */
    private boolean isLogin;
    private String screenEvent = "Sign Up Screen";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        AnalyticsUtil.getInstance().trackScreenView(screenEvent);
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
        initUi();
        // A missing extra opens the screen in sign-up mode.
        setMode(getIntent().getBooleanExtra(KEY_IS_LOGIN, false));
    }

    private void initUi() {
        tvHeader = findViewById(R.id.tv_header);
        etName = findViewById(R.id.etName);
        etMobile = findViewById(R.id.etMobile);
        etEmail = findViewById(R.id.etEmail);
        etPassword = findViewById(R.id.etPassword);
        btnSignUp = findViewById(R.id.btnSignUp);
        tvForgotPassword = findViewById(R.id.tvForgotPassword);
        tvSwitchMode = findViewById(R.id.tvSwitchMode);
        tvTerms = findViewById(R.id.tvTerms);
        // The terms text is followed by an underlined privacy-policy label; a tap anywhere on the
        // view opens terms_url.
        tvTerms.setText(Html.fromHtml(Utility.getTermsConditionText(this) + "<font color='#228FFF'><u>" + getResources().getString(R.string.privacy_policy) + "</u></font>"));
        dialog = new ProgressDialog(this, R.style.ProgressDialogStyle);
        btnSignUp.setOnClickListener(this);
        tvForgotPassword.setOnClickListener(this);
        tvSwitchMode.setOnClickListener(this);
        tvTerms.setOnClickListener(this);
    }

    /**
     * Login mode hides the name and mobile fields and the terms; sign-up mode shows them.
     */
    private void setMode(boolean login) {
        isLogin = login;
        // The same visibility is applied to all three sign-up-only views.
        int signUpOnly = login ? View.GONE : View.VISIBLE;
        etName.setVisibility(signUpOnly);
        etMobile.setVisibility(signUpOnly);
        tvTerms.setVisibility(signUpOnly);
        // The forgot-password link is visible only in login mode, the opposite of the sign-up
        // fields.
        tvForgotPassword.setVisibility(login ? View.VISIBLE : View.GONE);
        // The same string serves as both header and button label.
        String title = getResources().getString(login ? R.string.txt_login : R.string.txt_signup);
        tvHeader.setText(title);
        btnSignUp.setText(title);
        tvSwitchMode.setText(getResources().getString(login ? R.string.txt_new_user : R.string.txt_have_account));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSignUp:
                if (checkValidation()) {
                    if (Utility.checkInternetConnection(this)) {
                        if (isLogin) {
                            // The e-mail is trimmed; the password is sent exactly as typed.
                            performLogin(etEmail.getText().toString().trim(), etPassword.getText().toString());
                        } else {
                            performSignUp();
                        }
                    } else {
                        showAlertInternet();
                    }
                }
                break;
            case R.id.tvSwitchMode:
                // Switching only changes visibility and labels; text already typed in the fields
                // is kept.
                setMode(!isLogin);
                break;
            case R.id.tvForgotPassword:
                AnalyticsUtil.getInstance().trackEvent(screenEvent, "Forgot Password", null);
                startActivity(new Intent(SignUpActivity.this, ForgotPasswordActivity.class));
                break;
            case R.id.tvTerms:
                Intent intent = new Intent(SignUpActivity.this, TermsWebViewActivity.class);
                // The terms address comes from resources and is passed as the "url" extra
                // TermsWebViewActivity reads.
                intent.putExtra("url", getResources().getString(R.string.terms_url));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Validate input
     */
    private boolean checkValidation() {
        Utility.hideSoftKeyboard(SignUpActivity.this);
        String name = etName.getText().toString().trim();
        String emailId = etEmail.getText().toString().trim();
        String password = etPassword.getText().toString();
        // The first failing check focuses its field and ends validation, e.g. a sign-up with
        // password "12345" stops at the six-character rule, while login accepts any non-empty
        // password.
        if (!isLogin && name.isEmpty()) {
            return showError(etName, R.string.name_empty);
        }
        if (emailId.isEmpty()) {
            return showError(etEmail, R.string.email_empty);
        }
        if (!Utility.isEmailValid(emailId)) {
            return showError(etEmail, R.string.email_invalid);
        }
        if (password.isEmpty()) {
            return showError(etPassword, R.string.password_empty);
        }
        if (!isLogin && password.length() < 6) {
            return showError(etPassword, R.string.password_must_be_six);
        }
        return true;
    }

    /**
     * Always returns false, so each check can return its result directly.
     */
    private boolean showError(EditText editText, int message) {
        editText.requestFocus();
        Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(message));
        return false;
    }

    private void showProgress() {
        dialog.setMessage(getResources().getString(R.string.pleasewait));
        // Not cancelable, so the back key cannot close it while a request runs.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void hideProgress() {
        // Works when no dialog is showing, which is how onDestroy calls it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void performLogin(final String email, final String password) {
        showProgress();
        new AsyncTask<Void, Void, RfToken>() {
            @Override
            protected RfToken doInBackground(Void... voids) {
                // Uses the "password" grant with the e-mail and password; a null answer or a
                // missing token is treated as a failed login.
                return new ServerRepository(getApplicationContext()).rfToken("password", email, password);
            }

            @Override
            protected void onPostExecute(RfToken rfToken) {
                hideProgress();
                if (rfToken != null && rfToken.getAccessToken() != null) {
                    AnalyticsUtil.getInstance().trackEvent(screenEvent, "Login", "Success");
                    // The session is saved before openNextScreen, which decides the target from
                    // the stored class id.
                    saveLoginData(SignUpActivity.this, rfToken);
                    openNextScreen(SignUpActivity.this);
                } else {
                    AnalyticsUtil.getInstance().trackEvent(screenEvent, "Login", "Failure");
                    Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.invalid_login));
                }
            }
        }.execute();
    }

    private void performSignUp() {
        // The form values and the model are built on the main thread before the task starts.
        final String email = etEmail.getText().toString().trim();
        Preference preference = Preference.getInstance(this);
        final SignUpModel model = new SignUpModel(email, etPassword.getText().toString(), etMobile.getText().toString().trim(),
                etName.getText().toString().trim(), "", "", "", "1", "", Utility.androidDeveiceID(this),
                preference.getInstitudeID(), "", "", false);
        showProgress();
        new AsyncTask<Void, Void, RfSignUp>() {
            @Override
            protected RfSignUp doInBackground(Void... voids) {
                return new ServerRepository(getApplicationContext()).rfSignUp(model);
            }

            @Override
            protected void onPostExecute(RfSignUp rfSignUp) {
                hideProgress();
                // No answer shows the generic error, and the screen stays in sign-up mode.
                if (rfSignUp == null) {
                    Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
                } else if (rfSignUp.getHashRegistred() != null && rfSignUp.getHashRegistred()) {
                    // Already registered: log in with the password instead.
                    setMode(true);
                    Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.already_registered));
                } else {
                    // This screen is not finished, so back from the code screen returns here.
                    AnalyticsUtil.getInstance().trackEvent(screenEvent, "Sign Up", "Success");
                    Intent intent = new Intent(SignUpActivity.this, OtpActivity.class);
                    intent.putExtra("isOnlyLogin", true);
                    intent.putExtra(Constant.OTP_EMAIL, email);
                    startActivity(intent);
                }
            }
        }.execute();
    }

    /**
     * Stores the session of a sign-in (token answer or OTP sign-in answer): the authorization
     * header, the user, the course and the institute.
     */
    public static void saveLoginData(Context context, RfToken rfToken) {
        Preference preference = Preference.getInstance(context);
        preference.setUserToken(rfToken.getAccessToken());
        // The header joins token type and token with a space, e.g. type "Bearer" and token "abc"
        // give "Bearer abc".
        preference.setHeader(rfToken.getTokenType() + " " + rfToken.getAccessToken());
        preference.setDeviceID(Utility.androidDeveiceID(context));
        RfUserProfileData profile = rfToken.getUserProfile();
        // Without a profile, only the token, header and device id are updated; the other stored
        // values keep their earlier contents.
        if (profile != null) {
            preference.setUserId(profile.getUserID());
            preference.setUserName(profile.getName());
            preference.setUserProfile(profile.getProfileImageLink());
            preference.setBoardId(profile.getBoardID());
            preference.setBoardName(profile.getBoardNameDisp());
            preference.setMediumId(profile.getMediumID());
            preference.setMediumName(profile.getMediumNameDisp());
            preference.setClassId(profile.getClassID());
            preference.setClassName(profile.getClassNameDisp());
            // Institute values are replaced only when the profile has a non-empty institute code;
            // otherwise the stored institute stays as it was.
            if (profile.getInstituteCode() != null && !profile.getInstituteCode().isEmpty()) {
                preference.setInstituteCode(profile.getInstituteCode());
                preference.setInstitudeID(profile.getInstituteID());
                preference.setInstituteName(profile.getInstituteName());
                preference.setInstitudePhone(profile.getInstituteMobileNo());
                preference.setAppIconImagePath(profile.getAppIconImagePath());
            }
        }
        // Called once, after all the setters above.
        preference.save(context);
    }

    /**
     * After a sign-in: the board choice while no class is stored, the dashboard otherwise.
     */
    public static void openNextScreen(Activity activity) {
        Preference preference = Preference.getInstance(activity);
        Intent intent;
        // A null or empty class id sends the user to the board choice.
        if (preference.getClassId() == null || preference.getClassId().isEmpty()) {
            intent = new Intent(activity, ChooseBoardActivity.class);
        } else {
            intent = new Intent(activity, HomeTabActivity.class);
        }
        // CLEAR_TASK together with NEW_TASK clears the back stack, so back cannot return to the
        // login or code screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * The retry listener does nothing, so the user taps the button again once online.
     */
    private void showAlertInternet() {
        Utility.dailogInetrnet(SignUpActivity.this);
        Utility.setOnRetryClick(SignUpActivity.this);
    }

    @Override
    public void onRetryClick() {
        // The dialog closes itself once online; the user then taps the button again.
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a dialog left open when the activity is destroyed.
        hideProgress();
    }
}
