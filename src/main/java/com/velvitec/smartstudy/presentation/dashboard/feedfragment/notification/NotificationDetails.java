/*
 * Shows a notification-detail screen that has a header title and a back arrow, and the back arrow
 * finishes the activity. onCreate inflates the layout, binds the header, then lazily creates the
 * shared Firebase controller and calls insertDataActivity on it.
 */
package com.velvitec.smartstudy.presentation.dashboard.feedfragment.notification;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;

import androidx.appcompat.app.AppCompatActivity;

public class NotificationDetails extends AppCompatActivity implements View.OnClickListener{

    private ImageView im_back;
    private TextView tvTitleHeader;

    private void initilized(){
        im_back = findViewById(R.id.im_back);
        tvTitleHeader = findViewById(R.id.tvTitleHeader);

        im_back.setVisibility(View.VISIBLE);

        tvTitleHeader.setText(getResources().getString(R.string.notificationDetail));

        onClickListner();
    }

    /*click notifier*/
    private void onClickListner(){
        im_back.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.im_back:
                // Only finishes, returning to whatever screen is below in the back stack.
                // NotificationActivity instead restarts HomeTabActivity.
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_details);
        // Has to follow setContentView, since initilized looks views up by id.
        initilized();

        if(SplashActivity.fireBaseDataController == null)
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());

        SplashActivity.fireBaseDataController.insertDataActivity();
    }
}
