/*
 * Runs the app's start sequence. On create it records an activity through the shared Firebase data
 * controller and registers the notification channel. It then either fetches the settings in the
 * background, or shows the no-internet dialog and waits for onRetryClick. The settings answer is
 * checked in a fixed order, maintenance first and app version second, and either one stops the
 * flow with a dialog. Only when neither applies does openNextScreen pick the next screen from
 * Preference and finish this one.
 */
package com.velvitec.smartstudy;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.velvitec.smartstudy.boardselection.chooseboard.ChooseBoardActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.generic.InstitudeCodeActivity;
import com.velvitec.smartstudy.presentation.dashboard.HomeTabActivity;
import com.velvitec.smartstudy.presentation.signup.SignUpActivity;
import com.velvitec.smartstudy.repository.pojo.LstApplicationVersion;
import com.velvitec.smartstudy.repository.pojo.RfGetSetting;
import com.velvitec.smartstudy.repository.pojo.RfLstSetting;
import com.velvitec.smartstudy.repository.server.ServerRepository;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

/**
 * The launcher: shows the app's name while the start flow decides where to go. It loads the
 * settings (maintenance, newest app version), then goes on by what Preference holds: no institute
 * code yet - the institute code screen; no session - sign-up / login; no class chosen - the board
 * choice; otherwise the dashboard. Logout and the 401 paths come back here with a cleared store.
 */
public class SplashActivity extends AppCompatActivity implements Utility.onRetryButtonClick {

    /**
     * Reset on every onCreate of this screen; ChooseBoardActivity checks it for null and creates
     * it itself when this screen has not run in the process.
     */
    public static FireBaseDataController fireBaseDataController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AnalyticsUtil.getInstance().trackScreenView("Splash Screen");
        fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        fireBaseDataController.insertDataActivity();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // the channel that MyFirebaseMessagingService posts on
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel("oyeExams", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        // Without a connection no request is started; the retry listener is registered right after
        // the dialog so that onRetryClick can restart the check.
        if (Utility.checkInternetConnection(this)) {
            checkSetting();
        } else {
            Utility.dailogInetrnet(SplashActivity.this);
            Utility.setOnRetryClick(SplashActivity.this);
        }
    }

    private void checkSetting() {
        new AsyncTask<Void, Void, RfGetSetting>() {
            @Override
            protected RfGetSetting doInBackground(Void... voids) {
                return new ServerRepository(getApplicationContext()).rfgetSetting();
            }

            @Override
            protected void onPostExecute(RfGetSetting rfGetSetting) {
                // The task can outlive the screen, so once the user has left, no dialog or next
                // screen is started from a finishing activity.
                if (isFinishing()) {
                    return;
                }
                // Without an answer the app goes on with what it has stored.
                if (rfGetSetting != null && rfGetSetting.getLstSettings() != null && rfGetSetting.getLstSettings().size() > 0) {
                    // Only the first settings entry is read, and a null maintenance flag counts as
                    // false.
                    RfLstSetting setting = rfGetSetting.getLstSettings().get(0);
                    if (setting.getMainhenanceSmartStudies() != null && setting.getMainhenanceSmartStudies()) {
                        showMaintenanceDialog(setting.getMainhenanceDescriptionSmartStudies());
                        return;
                    }
                }
                if (rfGetSetting != null && rfGetSetting.getLstApplicationVersion() != null
                        && rfGetSetting.getLstApplicationVersion().size() > 0) {
                    LstApplicationVersion version = rfGetSetting.getLstApplicationVersion().get(0);
                    // Plain integer comparison: with server version 12 and installed 11 the
                    // upgrade dialog shows and the flow stops, while an equal or lower version
                    // goes on. If the package lookup fails the installed version is 0, so any
                    // positive server version counts as newer.
                    if (version.getSmartStudiesAppVersion() > getAppVersionCode()) {
                        Utility.showAppUpgradeDialog(SplashActivity.this);
                        return;
                    }
                }
                openNextScreen();
            }
        }.execute();
    }

    private int getAppVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    private void showMaintenanceDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        // Not cancelable, so Ok is the only way out, and it also finishes the splash; no other
        // screen is opened during maintenance.
        builder.setCancelable(false);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                finish();
            }
        });
        builder.create().show();
    }

    private void openNextScreen() {
        Preference preference = Preference.getInstance(this);
        Intent intent;
        // A non-empty header is checked first: with a header and no class id the board choice
        // opens, and with both the dashboard opens. Without a header, an empty institute code
        // leads to the institute code screen and a stored one to sign-up.
        if (!preference.getHeader().isEmpty()) {
            if (preference.getClassId().isEmpty()) {
                intent = new Intent(this, ChooseBoardActivity.class);
            } else {
                intent = new Intent(this, HomeTabActivity.class);
            }
        } else if (preference.getInstituteCode().isEmpty()) {
            intent = new Intent(this, InstitudeCodeActivity.class);
        } else {
            intent = new Intent(this, SignUpActivity.class);
        }
        startActivity(intent);
        // Finishing takes the splash off the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    @Override
    public void onRetryClick() {
        // If the device is still offline nothing is started.
        if (Utility.checkInternetConnection(this)) {
            checkSetting();
        }
    }
}
