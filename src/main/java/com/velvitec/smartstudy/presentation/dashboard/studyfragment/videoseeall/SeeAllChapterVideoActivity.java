/*
 * Shows a chapter's videos in a grid, built from a serialized list passed in the launching intent,
 * and opens the detail screen for the tapped video. onCreate must bind the views before reading
 * the intent, because getIntentData writes into the header and the grid. After any pause, onResume
 * adds one to the view count of the last tapped item and redraws the grid, so the shown count
 * follows a watch without reloading data. On each create it also makes sure the shared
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
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.videodetail.adapter.SeeAllChapterVideoGridAdapter;
import com.velvitec.smartstudy.repository.pojo.rfchaptertitle.ListVideoURLInfomemberTitle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class SeeAllChapterVideoActivity extends AppCompatActivity implements View.OnClickListener, SeeAllChapterVideoGridAdapter.onGridViewClick {
    private TextView tvTitleHeader, titleHeader;
    private GridView gridVideos;
    private String title;
    private ImageView img_back;
    private String chapterID = "";
    /**
     * The adapter is given this same list, so changes made to its items in onResume show after
     * notifyDataSetChanged.
     */
    private List<ListVideoURLInfomemberTitle> videoList;
    private SeeAllChapterVideoGridAdapter seeAllVideoGridAdapter;
    /**
     * Index of the last tapped video. It stays 0 until a tap, so a resume after a pause with no
     * tap raises item 0's count.
     */
    private int positionItem;
    /**
     * True only until the first onPause and never set back, so every later resume adds one to a
     * count.
     */
    private boolean referece = true;


    /**
     * Needs inItUi to have run first, since it uses tvTitleHeader and gridVideos. It also
     * registers this activity as the grid's click callback.
     */
    private void getIntentData() {
        chapterID = getIntent().getStringExtra("chapterID");
        title = getIntent().getStringExtra("title");
        videoList = (List<ListVideoURLInfomemberTitle>) getIntent().getSerializableExtra("videolist");

        tvTitleHeader.setText(title);
        seeAllVideoGridAdapter = new SeeAllChapterVideoGridAdapter(this, videoList);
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
        // Creates the shared controller if the splash screen did not, so the insertDataActivity
        // call below has an instance.
        if(SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
    }

    @Override
    public void onItemGridClickListener(View v, int position) {

        // Stored so onResume knows which item's count to raise on the return from the detail
        // screen.
        this.positionItem = position;
        Intent intent = new Intent(this, VideoDetailActivity.class);
        intent.putExtra("chapterID", chapterID);
        intent.putExtra("subjectID", videoList.get(position).getSubjectID());
        intent.putExtra("title", videoList.get(position).getVideoTitle());
        intent.putExtra("desc", videoList.get(position).getDescription());
        intent.putExtra("videoUrl", videoList.get(position).getVideoURLPath());
        // Counts and status flags are sent as strings by concatenation, so a view count of 12 is
        // sent as "12".
        intent.putExtra("viewcount",""+videoList.get(position).getViewCount());
        intent.putExtra("likecount",""+videoList.get(position).getLikeCount());
        intent.putExtra("dislikecount",""+videoList.get(position).getDisLikeCount());
        intent.putExtra("videoID",videoList.get(position).getGetVideoURLID());
        intent.putExtra("likestatus",""+videoList.get(position).getIsLikeCurrentUserStatus());
        intent.putExtra("dislikestatus",""+videoList.get(position).getIsDisLikeCurrentUserStatus());
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        referece = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if(!referece) {
                // A stored count of 12 becomes 13 here. Any exception, such as a position beyond
                // the list, is caught and only printed, which leaves the grid unchanged.
                int view_count = Integer.valueOf(videoList.get(positionItem).getViewCount()) + 1;
                videoList.get(positionItem).setViewCount(view_count);
                seeAllVideoGridAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
