/*
 * Shows the user's favorites as two tabs, favorite questions and favorite videos, over a ViewPager
 * whose VideoAndQuestionAdapter is sized by the tab count. A tab click moves the pager and a swipe
 * moves the tab selection, so the two stay in step. On creation it records the activity through
 * the shared Firebase data controller, and the back icon only finishes the activity.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.adapter.VideoAndQuestionAdapter;
import com.velvitec.smartstudy.utility.Preference;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

public class MyFavouriteActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView im_back;
    private TextView tvTitleHeader;
    public VideoAndQuestionAdapter adapter;
    public ViewPager viewPager;
    public Preference preference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_favourite);
        initilized();
        //for firbase data collect
        if (SplashActivity.fireBaseDataController==null)
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        SplashActivity.fireBaseDataController.insertDataActivity();

    }

    private void initilized() {
        im_back = (ImageView) findViewById(R.id.im_back);
        viewPager = (ViewPager) findViewById(R.id.pager);
        tvTitleHeader = (TextView) findViewById(R.id.tvTitleHeader);
        im_back.setVisibility(View.VISIBLE);
        tvTitleHeader.setText(getResources().getString(R.string.my_profile));
        setTab();
        setOnClickLisner();
    }

    private void setOnClickLisner() {
        im_back.setOnClickListener(this);
    }

    private void setTab() {
        TabLayout tabLayout = findViewById(R.id.tab_layout);

        // Positions follow insertion order, questions at 0 and videos at 1, and are passed
        // unchanged to setCurrentItem, so the adapter's pages are addressed by these same indexes.
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.favorite_questions)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.favorite_videos)));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Built after both tabs are added so getTabCount returns 2 and the adapter gets one page
        // per tab.
        adapter = new VideoAndQuestionAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);



        // Swipes update the selected tab here, and the listener below turns tab clicks into page
        // changes; reselecting or leaving a tab does nothing.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_back:
                finish();
                break;
        }
    }
}
