/*
 * Shows a full list of videos in a grid from the intent and, on a tap, replaces the open detail
 * screen with a new one for the chosen video. The tap finishes the VideoDetailActivity held in its
 * static videoDetailActivity field, starts a fresh VideoDetailActivity with the video's data and
 * both list positions, then finishes this screen too. onCreate must call inItUi before
 * getIntentData, which fills the header and the grid. It also makes sure the shared
 * FireBaseDataController exists and calls insertDataActivity on it.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.videoseeall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.videodetail.VideoDetailActivity;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.videodetail.adapter.SeeAllVideoGridAdapter;
import com.velvitec.smartstudy.repository.pojo.rfvideodetails.ListVideoURLInfomember;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class VideoSeeAllActivity extends AppCompatActivity implements View.OnClickListener, SeeAllVideoGridAdapter.onGridViewClick {
    public String title;

    public TextView titleHeader;
    public TextView tvTitleHeader;
    public ImageView img_back;
    public String chapterID;


    public SeeAllVideoGridAdapter seeAllVideoGridAdapter;
    public GridView gridVideos;
    private List<ListVideoURLInfomember> videoList;
    /**
     * An index received from the caller, defaulting to 0, that is passed on unchanged to the new
     * detail screen.
     */
    private int positionMain =0;


    private void getIntentData() {
        title = getIntent().getStringExtra("title");
        chapterID = getIntent().getStringExtra("chapterID");
        videoList = (List<ListVideoURLInfomember>) getIntent().getSerializableExtra("videolist");
        // A missing extra gives 0, the same value as the field's initializer.
        positionMain =getIntent().getIntExtra("positionMain",0);

        tvTitleHeader.setText(title);
        seeAllVideoGridAdapter = new SeeAllVideoGridAdapter(this, videoList);
        gridVideos.setAdapter(seeAllVideoGridAdapter);
        seeAllVideoGridAdapter.setOnGridViewClick(this);
    }

    private void inItUi() {
        gridVideos = findViewById(R.id.gridVideos);
        tvTitleHeader = findViewById(R.id.tvTitleHeader);
        img_back = findViewById(R.id.im_back);
        img_back.setOnClickListener(this);
        img_back.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_back:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_all);
        inItUi();
        getIntentData();
        // Creates the shared controller if the splash screen did not, so the call below has an
        // instance.
        if(SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
    }

    @Override
    public void onItemSeeAllClickListener(View v, int position) {

        // Relies on VideoDetailActivity.videoDetailActivity being set. If it is null, this line
        // throws before the new screen starts.
        VideoDetailActivity.videoDetailActivity.finish();

        Intent intent = new Intent(this, VideoDetailActivity.class);

        // The chapter id and name come from the tapped item, not from this activity's own
        // chapterID extra.
        intent.putExtra("chapterID", videoList.get(position).getChapterID());
        intent.putExtra("chapterName", videoList.get(position).getChapterName());
        intent.putExtra("subjectID", videoList.get(position).getSubjectId());
        intent.putExtra("title", videoList.get(position).getVideoTitle());
        intent.putExtra("desc", videoList.get(position).getDescription());
        intent.putExtra("videoUrl", videoList.get(position).getVideoURLPath());
        // Numeric counts and flags are sent as strings by concatenation, so a like count of 5 goes
        // as "5". favstatus and favstatusNew are passed in their own types.
        intent.putExtra("viewcount",""+videoList.get(position).getViewCount());
        intent.putExtra("likecount",""+videoList.get(position).getLikeCount());
        intent.putExtra("dislikecount",""+videoList.get(position).getDisLikeCount());
        intent.putExtra("videoID",videoList.get(position).getGetVideoURLID());
        intent.putExtra("likestatus",""+videoList.get(position).getIsLikeCurrentUserStatus());
        intent.putExtra("dislikestatus",""+videoList.get(position).getIsDisLikeCurrentUserStatus());
        intent.putExtra("favstatus",videoList.get(position).getFavouriteByCurrentUser());
        // Both subjectVideoStatus and first are fixed to "1" on this path.
        intent.putExtra("subjectVideoStatus","1");
        intent.putExtra("favstatusNew",videoList.get(position).getFavoritStatusDatabase());
        intent.putExtra("viewcountYubtube",""+videoList.get(position).getYoutubeViewCount());
        intent.putExtra("likecountYubtube",""+videoList.get(position).getYoutubeLikeCount());
        intent.putExtra("dislikecountYubtube",""+videoList.get(position).getYoutubeDislikeCount());
        intent.putExtra("first","1");
        // positionChild is the tapped index in this grid, and positionMain is the index received
        // in the intent, so the detail screen gets both.
        intent.putExtra("positionChild",position);
        intent.putExtra("positionMain",positionMain);
        startActivity(intent);
        // Finishing after startActivity takes this grid off the back stack, so pressing back on
        // the new detail screen does not return here.
        finish();

    }
}
