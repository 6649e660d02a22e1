/*
 * Builds a community stats screen with a title header, a back button and three tabs (questions
 * asked, answers given, tips shared) whose pages come from CommunityStatsPagerAdapter through a
 * ViewPager. onCreate inflates the layout, runs initilzed to find views, create the three lists
 * and read preferences, builds text/plain request parts from the stored board, medium and class
 * with page "1", and then builds the tabs. If the device is offline, an internet dialog is shown
 * whose retry button calls back into onRetryClick, which rebuilds the same parts. After setup, an
 * activity record is logged through the shared Firebase controller.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.communitystats;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.model.FeedData;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.communitystats.adapter.CommunityStatsPagerAdapter;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.ArrayList;

public class CommunityStatsActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener, View.OnClickListener, Utility.onRetryButtonClick {

    private TextView tvTitleHeader,txtNoData;
    private ImageView im_back;
    public Context context;
    /**
     * Created eagerly with the activity and not touched again in this class.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    public ArrayList<FeedData> communityQuestionArrayList, communityAnswerGivenArrayList, communityShareTipArrayList;
    //TabLayout and ViewPager
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public CommunityStatsPagerAdapter adapter;
    private RelativeLayout noDataFound;
    public Button btn_retry;
    /**
     * Multipart text bodies built by callApiCommunityStata and kept only in these fields.
     */
    private RequestBody pageIndex, boardId_m, mediumId_m, classId_m;
    public Preference preference;
    private ProgressDialog progressDialog;

    //Build request parameters for CommunityStats and check internet connection
    private void callApiCommunityStata() {
        // Each stored preference value is wrapped as a text/plain RequestBody, the form these
        // parameters take in a multipart request.
        boardId_m = RequestBody.create(MediaType.parse("text/plain"), preference.getBoardId());
        mediumId_m = RequestBody.create(MediaType.parse("text/plain"), preference.getMediumId());
        classId_m = RequestBody.create(MediaType.parse("text/plain"), preference.getClassId());
        classId_m = RequestBody.create(MediaType.parse("text/plain"), preference.getClassId());
        pageIndex = RequestBody.create(MediaType.parse("text/plain"), "1");
        // Offline shows the internet dialog and registers this activity for its retry button.
        // Online does nothing more.
        if (!Utility.checkInternetConnection(this)) {
            showAlertInternet();
        }
    }

    //Init
    private void initilzed() {
        btn_retry   = findViewById(R.id.btn_retry);
        txtNoData   = findViewById(R.id.txtNoData);
        // context must be set before setTab, because the pager adapter is constructed with it.
        context = this;
        communityQuestionArrayList = new ArrayList<>();
        communityAnswerGivenArrayList = new ArrayList<>();
        communityShareTipArrayList = new ArrayList<>();
        preference = Preference.getInstance(this);
        tvTitleHeader = findViewById(R.id.tvTitleHeader);
        im_back = findViewById(R.id.im_back);
        txtNoData = findViewById(R.id.txtNoData);
        tvTitleHeader.setText(getResources().getString(R.string.community_stats));
        im_back.setVisibility(View.VISIBLE);
        // Runs after im_back is found above, since the listener is attached to that view.
        setCliclListener();
        callApiCommunityStata();
        setTab();
    }

    //Click Listener
    private void setCliclListener() {
        im_back.setOnClickListener(this);
    }

    //Set Tab
    private void setTab() {
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.pager);
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.question_ask)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString( R.string.answer_given_community)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.tips_shared)));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // getTabCount reads 3 here because the three addTab calls above run first, so the adapter
        // is built for three pages.
        adapter = new CommunityStatsPagerAdapter(context, getSupportFragmentManager(),tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        tabLayout.setOnTabSelectedListener(this);
        // Links tab clicks and page swipes. TabLayout rebuilds its tabs from the pager adapter at
        // this point.
        tabLayout.setupWithViewPager(viewPager);

    }

    //Dialog Alert Internet On Click Movethe RetryCall Api
    private void showAlertInternet() {
        Utility.dailogInetrnet(this);
        Utility.setOnRetryClick(this);
    }

    //Click Back Button
    @Override
    public void onClick(View v) {
        // Only the back arrow is handled. It closes this screen and returns to the caller.
        switch (v.getId()) {
            case R.id.im_back:
                finish();
                break;
        }

    }

    //Retry Button Click
    @Override
    public void onRetryClick() {
        // Called from the internet dialog's retry button. It rebuilds the request parts and checks
        // connectivity again, so the dialog reappears while still offline.
        callApiCommunityStata();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initilzed, because every findViewById there depends on it.
        setContentView(R.layout.activity_community_stats);
        initilzed();
//-----------------Firebase Activity Log-------------------------------------------->
        if (SplashActivity.fireBaseDataController == null)
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        // The controller is a static field on SplashActivity and is created lazily if this screen
        // is reached while it is still null.
        SplashActivity.fireBaseDataController.insertDataActivity();
//-----------------Firebase Activity Log-------------------------------------------->
    }

    /**
     * Tab selection needs no handling here, because the ViewPager link switches pages itself.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {


    }


}
