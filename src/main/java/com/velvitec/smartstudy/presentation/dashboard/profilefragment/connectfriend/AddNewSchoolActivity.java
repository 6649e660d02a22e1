/*
 * Shows a screen with a header and an add button that closes the connect-friend search flow.
 * Pressing the button finishes the city and school choosing screens through their static
 * self-references, makes SchoolFriendFragment's invite panel visible, and then closes this screen.
 * The back arrow only closes this screen. On creation it sets the shared FireBaseDataController on
 * SplashActivity if that is still null, then calls insertDataActivity on it.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.fragment.SchoolFriendFragment;

import androidx.appcompat.app.AppCompatActivity;

public class AddNewSchoolActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView tx_header;
    private ImageView im_back;
    private Button btn_addNewSchool;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_friend);

        initilized();
        // The controller lives in a static field on SplashActivity. It is built from the
        // application context only when nothing has set it yet, so screens that follow reuse the
        // same instance.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();

    }

    private void initilized() {
        btn_addNewSchool = findViewById(R.id.btn_addNewSchool);
        im_back = (ImageView) findViewById(R.id.im_back);
        tx_header = (TextView) findViewById(R.id.tvTitleHeader);
        tx_header.setText(getResources().getString(R.string.add_new_school));
        im_back.setVisibility(View.VISIBLE);
        onClickLisner();
    }

    private void onClickLisner() {
        im_back.setOnClickListener(this);
        btn_addNewSchool.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_back: {
                finish();
                break;
            }
            case R.id.btn_addNewSchool: {
                // Each static field points at the most recently created instance of its screen.
                // Both screens must have been opened earlier in this flow for these finish calls
                // to reach them.
                ChooseSearchByCityActivity.chooseSearchByCityActivity.finish();
                ChooseSearchBySchoolActivity.chooseSearchBySchoolActivity.finish();
                // The invite panel is a static view held by the fragment, so this changes the
                // fragment's layout directly before the user returns to it.
                SchoolFriendFragment.rr_connectSchoolFrdInvite.setVisibility(View.VISIBLE);
                finish();
                break;
            }
        }
    }
}
