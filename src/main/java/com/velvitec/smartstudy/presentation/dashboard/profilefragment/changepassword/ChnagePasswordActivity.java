/*
 * Checks the old, new and confirm password fields locally. When they pass, it sends them to the
 * server through requestIfOnline, using apiInterface and preference from ApiHeaderActivity. The
 * header, progress, online request and ApiCallback all come from that parent. onOk counts a reply
 * as success only when getEntryStatus is true. Any other reply, including a null body, is shown
 * through showMessage. onRetryClick resends the request when the device is connected.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.changepassword;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.generic.ApiHeaderActivity;
import com.velvitec.smartstudy.repository.pojo.rfchangepassword.RfChangepassword;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Utility;

/**
 * Change-password screen, started for result from EditProfileActvitiy. On success it finishes with
 * RESULT_OK and the extra "keyCheck" = "1", which the edit-profile screen answers with a snackbar.
 */
public class ChnagePasswordActivity extends ApiHeaderActivity implements View.OnClickListener {

    private EditText etOldPassword, etNewPassword, etConfirmPassword;
    private Button btnChangePassword;
    /**
     * One screen name is used for the screen view and for both the success and failure events.
     */
    private String screenEvent = "Change Password Screen";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        AnalyticsUtil.getInstance().trackScreenView(screenEvent);
        initilized();
        insertDataActivity();
    }

    private void initilized() {
        initHeader(getResources().getString(R.string.change_password));
        etOldPassword = (EditText) findViewById(R.id.etOldPassword);
        etNewPassword = (EditText) findViewById(R.id.etNewPassword);
        etConfirmPassword = (EditText) findViewById(R.id.etConfirmPassword);
        btnChangePassword = (Button) findViewById(R.id.btnChangePassword);
        btnChangePassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnChangePassword && checkValidation()) {
            // The request is made only after checkValidation returns true.
            requestIfOnline(this::changePassword);
        }
    }

    private boolean checkValidation() {
        boolean valid = true;
        String oldPassword = etOldPassword.getText().toString();
        String newPassword = etNewPassword.getText().toString();
        String confirmPassword = etConfirmPassword.getText().toString();
        // The keyboard is hidden on every check, whether the fields pass or not.
        Utility.hideSoftKeyboard(ChnagePasswordActivity.this);
        // Checks stop at the first failure, in this order: old empty, new empty, new shorter than
        // 6, confirm different. Only one snackbar appears. An empty confirm field is caught by the
        // mismatch check, and the old password has no length rule.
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
        showProgress(false);
        // The three fields are read again at send time, so the request uses whatever text they
        // hold then.
        apiInterface.changePassword(preference.getHeader(), etOldPassword.getText().toString(),
                etNewPassword.getText().toString(), etConfirmPassword.getText().toString()).enqueue(new ApiCallback<RfChangepassword>() {
            @Override
            protected void onOk(RfChangepassword rfChangepassword) {
                // A null body or a null or false entry status counts as failure.
                if (rfChangepassword != null && rfChangepassword.getEntryStatus() != null && rfChangepassword.getEntryStatus()) {
                    AnalyticsUtil.getInstance().trackEvent(screenEvent, "Change Password", "Success");
                    Intent intent = new Intent();
                    // keyCheck "1" together with RESULT_OK tells the caller the password was
                    // changed.
                    intent.putExtra("keyCheck", "1");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    AnalyticsUtil.getInstance().trackEvent(screenEvent, "Change Password", "Failure");
                    showMessage(rfChangepassword);
                }
            }
        });
    }

    /**
     * The server sends its reasons either as the Message list or as the single Messages string.
     */
    private void showMessage(RfChangepassword rfChangepassword) {
        // The generic text stays when the body is null or holds neither form. The list wins over
        // the string, and its items are joined by newlines; for example, ["Too short", "Wrong old
        // password"] becomes two lines.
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
        // Resends only when connected and does not run checkValidation again.
        if (Utility.checkInternetConnection(ChnagePasswordActivity.this)) {
            changePassword();
        }
    }
}
