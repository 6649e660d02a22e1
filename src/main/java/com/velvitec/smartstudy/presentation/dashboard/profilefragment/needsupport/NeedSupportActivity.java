/*
 * Shows the support e-mail address and WhatsApp number fetched from the server settings, and turns
 * taps on them into intents for a mail app or the WhatsApp link. onCreate wires the views and,
 * when online, starts getSupportDetails. Its callback stores the first settings entry in
 * rfLstSetting, which onClick needs before either contact can be opened. Until that reply arrives,
 * or when offline or the call fails, taps on the contacts do nothing.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.needsupport;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.RfGetSetting;
import com.velvitec.smartstudy.repository.pojo.RfLstSetting;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Support contacts from the app settings: the support e-mail address opens a new mail, the
 * WhatsApp number opens the chat link.
 */
public class NeedSupportActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Stays null until a successful settings reply; onClick checks it before building either
     * intent.
     */
    public RfLstSetting rfLstSetting;
    private TextView tvSupportEmail, tvSupportWhatsapp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need_support);
        // The shared controller lives in a static field of SplashActivity; it is created here when
        // still null, so the next call has an instance.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
        TextView tvTitleHeader = findViewById(R.id.tvTitleHeader);
        tvTitleHeader.setText(getString(R.string.need_support));
        tvSupportEmail = findViewById(R.id.tvSupportEmail);
        tvSupportWhatsapp = findViewById(R.id.tvSupportWhatsapp);
        View imBack = findViewById(R.id.im_back);
        imBack.setVisibility(View.VISIBLE);
        imBack.setOnClickListener(this);
        tvSupportEmail.setOnClickListener(this);
        tvSupportWhatsapp.setOnClickListener(this);
        // When offline, only the internet dialog appears and the contact fields keep their layout
        // text.
        if (Utility.checkInternetConnection(this)) {
            getSupportDetails();
        } else {
            Utility.dailogInetrnet(this);
        }
    }

    private void getSupportDetails() {
        ApiClient.getClient().create(RfApi.class).rfGetSetting().enqueue(new Callback<RfGetSetting>() {
            @Override
            public void onResponse(Call<RfGetSetting> call, Response<RfGetSetting> response) {
                RfGetSetting rfGetSetting = response.body();
                // Retrofit gives a null body for non-success HTTP codes, so that case and an empty
                // list both fall through to the error snackbar. Only the first entry is used.
                if (rfGetSetting != null && rfGetSetting.getLstSettings() != null && rfGetSetting.getLstSettings().size() > 0) {
                    rfLstSetting = rfGetSetting.getLstSettings().get(0);
                    tvSupportEmail.setText(rfLstSetting.getSupportEmail());
                    tvSupportWhatsapp.setText(rfLstSetting.getSupportWhatsapp());
                } else {
                    Utility.showErrorSnackBar(findViewById(android.R.id.content), getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<RfGetSetting> call, Throwable t) {
                // A failure shows nothing to the user, and rfLstSetting stays null.
                call.cancel();
            }
        });
    }

    private void open(Intent intent) {
        // resolveActivity returns null when no installed app handles the intent; without this
        // check, startActivity would throw ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Utility.showErrorSnackBar(findViewById(android.R.id.content), getString(R.string.app_not_installed));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.im_back) {
            finish();
        } else if (id == R.id.tvSupportEmail && rfLstSetting != null) {
            // ACTION_SENDTO with a mailto URI limits the choice to mail apps and fills in the
            // recipient.
            open(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + rfLstSetting.getSupportEmail())));
        } else if (id == R.id.tvSupportWhatsapp && rfLstSetting != null) {
            // Opens the separate click URL from the settings, not the number shown on screen.
            open(new Intent(Intent.ACTION_VIEW, Uri.parse(rfLstSetting.getWhatsappClickUrl())));
        }
    }
}
