/*
 * Shows the text or image of a search that returned no results, read from the intent extras, under
 * a no-result header, and closes on the back icon. Each part is hidden when its extra is missing
 * or empty, so a text search shows only text and an image search only the picture, unless the
 * caller sends both.
 */
package com.velvitec.smartstudy.presentation.dashboard.search;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.utility.AnalyticsUtil;

import java.io.File;

/**
 * Shown when a search found nothing: the typed text ("content") or the photographed question
 * ("imageFile", else "imageUri") that was searched for.
 */
public class SearchResultNoDataFoundScreen extends AppCompatActivity implements View.OnClickListener {

    private TextView tvTitleHeader, tvContent;
    private ImageView im_back, imgSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_no_data);
        AnalyticsUtil.getInstance().trackScreenView("Search No Result Screen");
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
        tvTitleHeader = findViewById(R.id.tvTitleHeader);
        tvContent = findViewById(R.id.tvContent);
        im_back = findViewById(R.id.im_back);
        imgSearch = findViewById(R.id.imgSearch);
        im_back.setOnClickListener(this);
        tvTitleHeader.setText(getResources().getString(R.string.no_result_found));

        String content = getIntent().getStringExtra("content");
        String imageFile = getIntent().getStringExtra("imageFile");
        String imageUri = getIntent().getStringExtra("imageUri");
        // Null and empty text both hide the view.
        if (content != null && !content.isEmpty()) {
            tvContent.setText(content);
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }
        // A file path wins over the URI only if the file still exists. For example, a deleted file
        // with a non-empty imageUri falls through and the URI is shown; with neither, the image
        // view is hidden.
        if (imageFile != null && !imageFile.isEmpty() && new File(imageFile).exists()) {
            // Uri.fromFile turns the path into a file URI that setImageURI can load.
            imgSearch.setImageURI(Uri.fromFile(new File(imageFile)));
            imgSearch.setVisibility(View.VISIBLE);
        } else if (imageUri != null && !imageUri.isEmpty()) {
            imgSearch.setImageURI(Uri.parse(imageUri));
            imgSearch.setVisibility(View.VISIBLE);
        } else {
            imgSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.im_back) {
            finish();
        }
    }
}
