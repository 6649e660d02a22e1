/*
 * Runs the first-launch gate. Each button reads and trims its field, rejects an empty value with a
 * snackbar and, when online, starts an AsyncTask that calls ServerRepository off the main thread.
 * On a successful reply with data, the institute details go into Preference and sign-up replaces
 * this screen; otherwise a failure snackbar shows. The activation path also stores the key's
 * expiry date and prefers the server's own message on failure. When offline, the shared
 * no-internet dialog is shown instead.
 */
package com.velvitec.smartstudy.generic;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.signup.SignUpActivity;
import com.velvitec.smartstudy.repository.pojo.ActivationKey;
import com.velvitec.smartstudy.repository.pojo.rfinstitudecode.Datum;
import com.velvitec.smartstudy.repository.pojo.rfinstitudecode.RfInstitudeCode;
import com.velvitec.smartstudy.repository.server.ServerRepository;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

/**
 * First screen of a new install: the user enters the institute code (looked up on the server) or
 * an activation key (verified on the server). Either one, once accepted, is stored and the user
 * moves on to sign-up / login. Also keeps the screen width that Utility.setImageDimentions scales
 * images to.
 */
public class InstitudeCodeActivity extends AppCompatActivity implements View.OnClickListener, Utility.onRetryButtonClick {

    /**
     * Width of the screen in pixels, set when this screen opens.
     */
    public static float pixel;

    private EditText etInstituteCode, etActivationKey;
    private Button btnSubmit, btnActivate;
    private ProgressDialog dialog;
    /**
     * Screen name used both for the screen-view hit and as the category of every success and
     * failure event.
     */
    private String screenEvent = "Institute Code Screen";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_institude_code);
        AnalyticsUtil.getInstance().trackScreenView(screenEvent);
        // Stored as a float in a static field, so other classes read the width last set here.
        pixel = getResources().getDisplayMetrics().widthPixels;
        // Creates the controller here if the splash screen did not, since insertDataActivity needs
        // it.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
        initUi();
    }

    private void initUi() {
        etInstituteCode = findViewById(R.id.etInstituteCode);
        etActivationKey = findViewById(R.id.etActivationKey);
        btnSubmit = findViewById(R.id.btnSubmit);
        btnActivate = findViewById(R.id.btnActivate);
        // One dialog is built up front and reused by both requests, so showProgress and
        // hideProgress always act on the same instance.
        dialog = new ProgressDialog(this, R.style.ProgressDialogStyle);
        btnSubmit.setOnClickListener(this);
        btnActivate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                // Trimming makes a field holding only spaces count as empty: "   " becomes "" and
                // gets the snackbar.
                String code = etInstituteCode.getText().toString().trim();
                Utility.hideSoftKeyboard(InstitudeCodeActivity.this);
                if (code.isEmpty()) {
                    // Focus moves back to the empty field so the user can type into it straight
                    // away.
                    etInstituteCode.requestFocus();
                    Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.institute_code_empty));
                } else if (Utility.checkInternetConnection(this)) {
                    checkInstituteCode(code);
                } else {
                    showAlertInternet();
                }
                break;
            case R.id.btnActivate:
                String key = etActivationKey.getText().toString().trim();
                Utility.hideSoftKeyboard(InstitudeCodeActivity.this);
                if (key.isEmpty()) {
                    etActivationKey.requestFocus();
                    Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.activation_key_empty));
                } else if (Utility.checkInternetConnection(this)) {
                    verifyActivationCode(key);
                } else {
                    showAlertInternet();
                }
                break;
            default:
                break;
        }
    }

    private void showProgress() {
        dialog.setMessage(getResources().getString(R.string.pleasewait));
        // Not cancelable, so the user cannot dismiss it and tap again while a lookup is running.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void hideProgress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void checkInstituteCode(final String code) {
        showProgress();
        new AsyncTask<Void, Void, RfInstitudeCode>() {
            @Override
            protected RfInstitudeCode doInBackground(Void... voids) {
                // A null result is treated as a failure in onPostExecute.
                return new ServerRepository(getApplicationContext()).rfInstitudeCode(code);
            }

            @Override
            protected void onPostExecute(RfInstitudeCode rfInstitudeCode) {
                // Runs on the main thread, and the dialog is hidden before either outcome so it
                // never stays up.
                hideProgress();
                // All three must hold, so a successful reply that carries no data still counts as
                // a failure.
                if (rfInstitudeCode != null && rfInstitudeCode.getSuccess() && rfInstitudeCode.getData() != null) {
                    AnalyticsUtil.getInstance().trackEvent(screenEvent, "Institute Code", "Success");
                    Datum data = rfInstitudeCode.getData();
                    saveInstitute(data.getInstituteCode(), data.getInstituteID(), data.getInstituteName(),
                            data.getInstituteMobileNo(), data.getAppIconImagePath());
                    // Saving first means the details are already stored when sign-up starts.
                    openSignUp();
                } else {
                    AnalyticsUtil.getInstance().trackEvent(screenEvent, "Institute Code", "Failure");
                    Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.invalid_institute_code));
                }
            }
        }.execute();
    }

    /**
     * The licence check: only a key the server accepts lets the user in.
     */
    private void verifyActivationCode(final String key) {
        showProgress();
        new AsyncTask<Void, Void, ActivationKey>() {
            @Override
            protected ActivationKey doInBackground(Void... voids) {
                return new ServerRepository(getApplicationContext()).verifyActivationCode(key);
            }

            @Override
            protected void onPostExecute(ActivationKey activationKey) {
                hideProgress();
                if (activationKey != null && activationKey.isSuccess() && activationKey.getData() != null) {
                    AnalyticsUtil.getInstance().trackEvent(screenEvent, "Activation Key", "Success");
                    ActivationKey.Data data = activationKey.getData();
                    // Only the activation path records an expiry date; the institute-code path
                    // leaves any stored date as it was.
                    Preference.getInstance(InstitudeCodeActivity.this).setFreeDate(data.getExpieryDate());
                    saveInstitute(data.getInstituteCode(), data.getInstituteID(), data.getInstituteName(),
                            data.getInstituteMobileNo(), data.getAppIconImagePath());
                    openSignUp();
                } else {
                    AnalyticsUtil.getInstance().trackEvent(screenEvent, "Activation Key", "Failure");
                    // The server's message is shown when it is non-empty; a null reply or an empty
                    // message falls back to the local invalid-key text.
                    String message = activationKey != null && activationKey.getMessage() != null && !activationKey.getMessage().isEmpty()
                            ? activationKey.getMessage() : getResources().getString(R.string.invalid_activation_key);
                    Utility.showErrorSnackBar(findViewById(android.R.id.content), message);
                }
            }
        }.execute();
    }

    private void saveInstitute(String code, String id, String name, String phone, String iconPath) {
        Preference preference = Preference.getInstance(this);
        preference.setInstituteCode(code);
        preference.setInstitudeID(id);
        preference.setInstituteName(name);
        preference.setInstitudePhone(phone);
        preference.setAppIconImagePath(iconPath);
        preference.save(this);
    }

    private void openSignUp() {
        startActivity(new Intent(InstitudeCodeActivity.this, SignUpActivity.class));
        // finish removes this screen from the back stack, so pressing back from sign-up does not
        // return to code entry.
        finish();
    }

    private void showAlertInternet() {
        Utility.dailogInetrnet(InstitudeCodeActivity.this);
        // Registers this screen for the dialog's retry callback, which does nothing here.
        Utility.setOnRetryClick(InstitudeCodeActivity.this);
    }

    @Override
    public void onRetryClick() {
        // The dialog closes itself once online; the user then taps the button again.
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog if the screen is destroyed while a request is still running; a
        // later onPostExecute calling hideProgress again is harmless because of the isShowing
        // check.
        hideProgress();
    }
}
