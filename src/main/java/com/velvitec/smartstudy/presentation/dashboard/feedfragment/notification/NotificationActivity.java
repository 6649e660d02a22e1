/*
 * Shows the notifications stored on the device, newest first, but only after confirming that a
 * user token, board id and class id are all saved. If any of them is missing, the user is sent
 * back to SplashActivity in a cleared task. onCreate first calls insertDataActivity on the shared
 * Firebase controller, then checks the preferences and calls initilized. initilized binds the
 * views, shows either the list or the empty state, and starts NotificationReadTask. The back arrow
 * relaunches HomeTabActivity as the root of a fresh task.
 */
package com.velvitec.smartstudy.presentation.dashboard.feedfragment.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.database.NotificationDBController;
import com.velvitec.smartstudy.presentation.dashboard.HomeTabActivity;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.adapter.NotificationAdapter;
import com.velvitec.smartstudy.repository.server.asynTask.NotificationReadTask;
import com.velvitec.smartstudy.utility.Preference;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Collections;
import java.util.List;

public class NotificationActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView im_back;
    private RecyclerView recyclerView_notification;
    private TextView tvTitleHeader,tx_no_data,tx_opps_no_data;
    private Button btn_retry;
    private RelativeLayout noDataFound;

    /**
     * Must run after setContentView because it looks up views in the inflated layout. onCreate
     * only calls it once the preference check has passed.
     */
    private void initilized(){
        im_back = findViewById(R.id.im_back);
        btn_retry = findViewById(R.id.btn_retry);
        tvTitleHeader = findViewById(R.id.tvTitleHeader);
        noDataFound = findViewById(R.id.noDataFound);
        tx_no_data = findViewById(R.id.tx_no_data);
        tx_opps_no_data = findViewById(R.id.tx_opps_no_data);
        recyclerView_notification = findViewById(R.id.recyclerView_notification);
        recyclerView_notification.setLayoutManager(new LinearLayoutManager(this));

        im_back.setVisibility(View.VISIBLE);

        // In the empty-state layout only the "opps" text stays visible, and it carries the
        // no-notification message. The noDataFound container stays hidden until the list turns out
        // to be empty.
        tx_no_data.setVisibility(View.GONE);
        noDataFound.setVisibility(View.GONE);
        btn_retry.setVisibility(View.GONE);
        tx_opps_no_data.setVisibility(View.VISIBLE);
        tx_opps_no_data.setText(getResources().getString(R.string.no_notification_avilable));

        tvTitleHeader.setText(getResources().getString(R.string.notifications));

        onClickListner();

        NotificationDBController dbController = NotificationDBController.getInstance(NotificationActivity.this);
        List notificationDataList = dbController.getNotificationList();
        // Reverses the list in place, so the last stored entry is shown on top; for example [a, b,
        // c] becomes [c, b, a].
        Collections.reverse(notificationDataList);
        // When the list is empty no adapter is set and the empty-state container is shown instead.
        if(notificationDataList.size() > 0){
            recyclerView_notification.setAdapter(new NotificationAdapter(NotificationActivity.this,notificationDataList));
        }else{
            noDataFound.setVisibility(View.VISIBLE);
        }

        // Runs whether or not any notifications were found. It uses the application context rather
        // than the activity.
        new NotificationReadTask(getApplicationContext())
                .execute();

    }

    /*click notifier*/
    private void onClickListner(){
        im_back.setOnClickListener(this);
    }
    /*click listner*/
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.im_back:
                // CLEAR_TASK only takes effect together with NEW_TASK. With both set, the current
                // task is wiped and HomeTabActivity becomes its only screen, so back cannot return
                // here.
                Intent intent = new Intent(NotificationActivity.this, HomeTabActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        // Creates the shared controller only when SplashActivity has not already set it, so the
        // call below never runs on a null field.
        if(SplashActivity.fireBaseDataController == null)
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());

        SplashActivity.fireBaseDataController.insertDataActivity();

        Preference preference = Preference.getInstance(getApplicationContext());
        String boardId = preference.getBoardId();
        String classId = preference.getClassId();
        String token = preference.getUserToken();

        // All three values must be non-null and non-empty. Any one of them missing sends the user
        // to the splash screen.
        if (token != null && token.length() > 0 && boardId != null && boardId.length() > 0
                && classId != null && classId.length() > 0) {
                initilized();
        }else {
            Intent intent = new Intent(NotificationActivity.this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // Finishes this activity so it is not left behind the relaunched splash task.
            finish();
        }
    }
}
