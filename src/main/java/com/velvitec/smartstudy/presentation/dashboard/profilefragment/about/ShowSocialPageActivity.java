/*
 * Loads the page given in the "url" extra into a WebView with JavaScript on. Back steps through
 * that view's history before the screen closes, while the header icon closes it at once.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.about;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;

/**
 * Shows the page named by the "url" extra in a WebView; links open inside the same view.
 */
public class ShowSocialPageActivity extends AppCompatActivity implements View.OnClickListener {

    private WebView webView;
    private ImageView im_back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_social_page);
        initilized();
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
    }

    private void initilized() {
        webView = (WebView) findViewById(R.id.webView);
        im_back = (ImageView) findViewById(R.id.im_back);
        im_back.setVisibility(View.VISIBLE);
        im_back.setOnClickListener(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link taps in this view instead of handing them to a browser
        // app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Without the extra, nothing is loaded and the view stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_back:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // System back walks the WebView history first and finishes only when there is nothing left
        // to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
