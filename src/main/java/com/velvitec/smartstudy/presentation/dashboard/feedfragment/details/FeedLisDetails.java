/*
 * FeedLisDetails reads six string extras into its fields and shows them read-only, with a back
 * icon that finishes the activity. In onCreate the layout is set first, then initilized looks up
 * the views and calls getDataIntent, which fills them. After that it makes sure the static
 * controller kept in SplashActivity exists, creating it if null, and calls insertDataActivity on
 * it.
 */
package com.velvitec.smartstudy.presentation.dashboard.feedfragment.details;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.utility.Utility;

/**
 * Read-only page of one shared tip or blog ("read more"): the header, the author's role, the
 * title, the image and the whole text, all from the extras title, details, image, roll, feedID
 * and header.
 */
public class FeedLisDetails extends AppCompatActivity implements View.OnClickListener {

    private ImageView im_back, im_image;
    private TextView tvTitleHeader, tx_title, tx_details, tx_roll;
    /**
     * Filled from the extras in getDataIntent; an extra that is absent leaves its field null.
     */
    public String stTitle, stDetails, stImage, stRoll, stFeedID, stHeader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_list_details);
        // Must follow setContentView, because the view lookups need the inflated layout.
        initilized();
        // The static field may be null if SplashActivity has not run in this process, so it is
        // created here before use.
        if (SplashActivity.fireBaseDataController == null)
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        SplashActivity.fireBaseDataController.insertDataActivity();
    }

    private void initilized() {
        im_back = findViewById(R.id.im_back);
        im_image = findViewById(R.id.im_image);
        tvTitleHeader = findViewById(R.id.tvTitleHeader);
        tx_title = findViewById(R.id.tx_title);
        tx_details = findViewById(R.id.tx_details);
        tx_roll = findViewById(R.id.tx_roll);
        im_back.setVisibility(View.VISIBLE);
        im_back.setOnClickListener(this);
        // Called last, because it writes into the views looked up above.
        getDataIntent();
    }

    private void getDataIntent() {
        stTitle = getIntent().getStringExtra("title");
        stDetails = getIntent().getStringExtra("details");
        stImage = getIntent().getStringExtra("image");
        stRoll = getIntent().getStringExtra("roll");
        stFeedID = getIntent().getStringExtra("feedID");
        stHeader = getIntent().getStringExtra("header");

        // TextView shows empty text when given null, so missing extras leave these fields blank
        // without an error.
        tvTitleHeader.setText(stHeader);
        tx_title.setText(stTitle);
        tx_roll.setText(stRoll);
        if (stDetails != null) {
            tx_details.setText(Utility.convertHtmlString(stDetails));
        }
        try {
            // The image view is only ever made visible here, so with no image it keeps the
            // visibility set in the layout.
            if (stImage != null && stImage.length() > 0) {
                im_image.setVisibility(View.VISIBLE);
                Glide.with(this).load(stImage).into(im_image);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is registered with this listener, so any other id does nothing.
        switch (view.getId()) {
            case R.id.im_back:
                finish();
                break;
        }
    }
}
