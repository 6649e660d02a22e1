/*
 * Lists subjects that have videos in a two-column grid, built from a serialized list passed in the
 * intent, and opens that subject's video screen when an item is tapped. onCreate first binds the
 * views and reads the intent, because initilized ends by calling getIntentData. It then builds the
 * RecyclerView, which needs videoList to be loaded already. Like the other see-all screens, it
 * makes sure the shared FireBaseDataController exists and calls insertDataActivity on it.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.videoseeall;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.adapter.SeeAllVideoSubjectAdapter;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.subjectvideo.SubjectVideoActivity;
import com.velvitec.smartstudy.repository.pojo.rfstudy.VideoList;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class SeeAllVideoSubjectActivity extends AppCompatActivity implements View.OnClickListener, SeeAllVideoSubjectAdapter.recycleItemClick {
    public String title;

    public TextView titleHeader;
    public TextView tvTitleHeader;
    public ImageView img_back;
    public String chapterID;


    public SeeAllVideoSubjectAdapter seeAllVideoSubjectAdapter;
    private RecyclerView recyclerViewsubjectVideo;
    private List<VideoList> videoList;


    private void getIntentData() {
        title = getIntent().getStringExtra("title");
        chapterID = getIntent().getStringExtra("chapterID");

        // The header always shows this string resource. The title extra is stored in the title
        // field but is not put on screen.
        tvTitleHeader.setText(getString(R.string.txt_videos));
        videoList = (List<VideoList>) getIntent().getSerializableExtra("videolist");

    }

    private void initilized() {
        tvTitleHeader = findViewById(R.id.tvTitleHeader);
        recyclerViewsubjectVideo = findViewById(R.id.recyclerViewsubjectVideo);
        img_back = findViewById(R.id.im_back);
        img_back.setOnClickListener(this);
        img_back.setVisibility(View.VISIBLE);
        // Called last so that tvTitleHeader is already bound when getIntentData sets its text.
        getIntentData();
    }

    private void setUpRecyleView() {
        // Two columns. setHasFixedSize tells the RecyclerView that its own size does not depend on
        // the adapter's contents.
        recyclerViewsubjectVideo.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerViewsubjectVideo.setHasFixedSize(true);
        // The adapter gets the list read from the intent. The click listener is registered
        // afterwards, so taps reach onItemClickListener.
        seeAllVideoSubjectAdapter = new SeeAllVideoSubjectAdapter(this, videoList);
        recyclerViewsubjectVideo.setAdapter(seeAllVideoSubjectAdapter);
        seeAllVideoSubjectAdapter.setRecycleItemClickListener(this);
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

        setContentView(R.layout.activity_see_all_video_subject);
        initilized();
        setUpRecyleView();
        // Creates the shared controller if the splash screen did not, so insertDataActivity has an
        // instance to run on.
        if(SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
    }

    @Override
    public void onItemClickListener(View v, int position) {

        // The subject name is sent under both chapter_name and title, along with the subject id.
        // The position indexes videoList directly, which works because the adapter was built on
        // this same list.
        Intent intent = new Intent(this, SubjectVideoActivity.class);
        intent.putExtra("chapter_name", videoList.get(position).getSubjectName());
        intent.putExtra("subjectID", videoList.get(position).getSubjectId());
        intent.putExtra("title", videoList.get(position).getSubjectName());
        startActivity(intent);
    }

    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;

            // Top margin only for the first item
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = space;
            } else {
                outRect.top = 0;
            }
        }
    }


}
