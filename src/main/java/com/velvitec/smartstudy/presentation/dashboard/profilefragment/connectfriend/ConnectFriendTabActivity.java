/*
 * Hosts two swipeable pages, Facebook friends and school friends, under a TabLayout whose tabs and
 * ViewPager are kept in step in both directions. The tabs are created first, and their count is
 * passed to SchoolAndFacbookFriendPagerAdapter so the pager gets one page per tab. The header
 * shows the profile title with a back arrow that closes the screen. Creation ends with the same
 * shared FireBaseDataController setup and insertDataActivity call used by the other connect-friend
 * screens.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.adapter.SchoolAndFacbookFriendPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

public class ConnectFriendTabActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView tvTitleHeader;
    private ImageView im_back;
    public ViewPager viewPager;
    public SchoolAndFacbookFriendPagerAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_friend_tab);

        initilized();
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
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
        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Tab order fixes page order: position 0 is Facebook friends and position 1 is school
        // friends. The pager adapter is told only the count.
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(getResources().getString(R.string.facebook_friends));
        tabLayout.addTab(tab);
        tab = tabLayout.newTab();
        tab.setText(getResources().getString(R.string.school_friends));
        tabLayout.addTab(tab);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // getTabCount is read after both addTab calls, so it is 2 here. Reading it before the tabs
        // were added would hand the adapter fewer pages.
        adapter = new SchoolAndFacbookFriendPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());

        viewPager.setAdapter(adapter);
        // Swipes in the pager move the tab indicator. The listener below handles the other
        // direction, taps on a tab.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Only selection matters here, so unselect and reselect are left empty.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // For example, tapping tab 1 moves the pager to page 1, the school friends page.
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
    public void onClick(View view) {
        // The back arrow is the only view registered with this listener, so a single case covers
        // every click.
        switch (view.getId()) {
            case R.id.im_back: {
                finish();
                break;
            }
        }
    }
}
