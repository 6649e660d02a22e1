package com.velvitec.smartstudy.presentation.dashboard.profilefragment.changepassword;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rfchangepassword.RfChangepassword;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Change-password screen, started for result from EditProfileActvitiy. On success it finishes with
 * RESULT_OK and the extra "keyCheck" = "1", which the edit-profile screen answers with a snackbar.
 */
public class ChnagePasswordActivity extends AppCompatActivity implements View.OnClickListener, Utility.onRetryButtonClick {

    private EditText etOldPassword, etNewPassword, etConfirmPassword;
    private Button btnChangePassword;
    private TextView tvTitleHeader;
    private ImageView im_back;
    public Preference preference;
    public RfApi apiInterface;
    public ProgressDialog progressDialog;
    private String screenEvent = "Change Password Screen";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        AnalyticsUtil.getInstance().trackScreenView(screenEvent);
        initilized();
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
    }

    private void initilized() {
        apiInterface = ApiClient.getClient().create(RfApi.class);
        preference = Preference.getInstance(this);
        etOldPassword = (EditText) findViewById(R.id.etOldPassword);
        etNewPassword = (EditText) findViewById(R.id.etNewPassword);
        etConfirmPassword = (EditText) findViewById(R.id.etConfirmPassword);
        btnChangePassword = (Button) findViewById(R.id.btnChangePassword);
        tvTitleHeader = (TextView) findViewById(R.id.tvTitleHeader);
        im_back = (ImageView) findViewById(R.id.im_back);
        im_back.setVisibility(View.VISIBLE);
        tvTitleHeader.setText(getResources().getString(R.string.change_password));
        im_back.setOnClickListener(this);
        btnChangePassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_back:
                finish();
                break;
            case R.id.btnChangePassword:
                if (checkValidation()) {
                    if (Utility.checkInternetConnection(ChnagePasswordActivity.this)) {
                        changePassword();
                    } else {
                        Utility.dailogInetrnet(ChnagePasswordActivity.this);
                        Utility.setOnRetryClick(this);
                    }
                }
                break;
        }
    }

    private boolean checkValidation() {
        boolean valid = true;
        String oldPassword = etOldPassword.getText().toString();
        String newPassword = etNewPassword.getText().toString();
        String confirmPassword = etConfirmPassword.getText().toString();
        Utility.hideSoftKeyboard(ChnagePasswordActivity.this);
        if (oldPassword.isEmpty()) {
            etOldPassword.requestFocus();
            Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.password_empty));
            valid = false;
        } else if (newPassword.isEmpty()) {
            etNewPassword.requestFocus();
            Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.password_empty));
            valid = false;
        } else if (newPassword.length() < 6) {
            etNewPassword.requestFocus();
            Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.password_must_be_six));
            valid = false;
        } else if (!newPassword.equals(confirmPassword)) {
            etConfirmPassword.requestFocus();
            Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.password_not_match));
            valid = false;
        }
        return valid;
    }

    private void changePassword() {
        progressDialog = new ProgressDialog(ChnagePasswordActivity.this);
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        Call<RfChangepassword> call = apiInterface.changePassword(preference.getHeader(), etOldPassword.getText().toString(),
                etNewPassword.getText().toString(), etConfirmPassword.getText().toString());
        call.enqueue(new Callback<RfChangepassword>() {
            @Override
            public void onResponse(Call<RfChangepassword> call, Response<RfChangepassword> response) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                RfChangepassword rfChangepassword = response.body();
                switch (response.code()) {
                    case 200:
                        if (rfChangepassword != null && rfChangepassword.getEntryStatus() != null && rfChangepassword.getEntryStatus()) {
                            AnalyticsUtil.getInstance().trackEvent(screenEvent, "Change Password", "Success");
                            Intent intent = new Intent();
                            intent.putExtra("keyCheck", "1");
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            AnalyticsUtil.getInstance().trackEvent(screenEvent, "Change Password", "Failure");
                            showMessage(rfChangepassword);
                        }
                        break;
                    case 401:
                        Utility.logout(ChnagePasswordActivity.this);
                        break;
                    default:
                        Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
                        break;
                }
            }

            @Override
            public void onFailure(Call<RfChangepassword> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * The server sends its reasons either as the Message list or as the single Messages string.
     */
    private void showMessage(RfChangepassword rfChangepassword) {
        String message = getResources().getString(R.string.something_wrong);
        if (rfChangepassword != null) {
            if (rfChangepassword.getMessage() != null && rfChangepassword.getMessage().size() > 0) {
                message = TextUtils.join("\n", rfChangepassword.getMessage());
            } else if (rfChangepassword.getMessages() != null && rfChangepassword.getMessages().length() > 0) {
                message = rfChangepassword.getMessages();
            }
        }
        Utility.showErrorSnackBar(findViewById(android.R.id.content), message);
    }

    @Override
    public void onRetryClick() {
        if (Utility.checkInternetConnection(ChnagePasswordActivity.this)) {
            changePassword();
        }
    }
}
