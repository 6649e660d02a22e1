/*
 * Loads the chapter-wise video list for the subject in the "subjectID" extra and shows it as one
 * vertical list. onCreate reads the extras, sets the header and layout manager, then calls
 * loadVideoList. loadVideoList fetches through apiInterface and, when the answer carries a true
 * success flag, hands the chapters to setDataList, which builds a fresh adapter for the whole
 * list. Coming back from a screen started with REQUEST_FOR_REFERECE_SUBJECTLIST runs the same load
 * again and replaces the adapter.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.subjectvideo;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.generic.ApiHeaderActivity;
import com.velvitec.smartstudy.repository.pojo.rfchaptertitle.ListVideoURLInfomemberTitle;
import com.velvitec.smartstudy.repository.pojo.rfchaptertitle.ListVideosListBySubjectTitle;
import com.velvitec.smartstudy.repository.pojo.rfchaptertitle.RfSubjectVideo;
import com.velvitec.smartstudy.utility.AnalyticsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Videos of one subject, chapter by chapter: each chapter is one SubjectVideoRowAdapter row with
 * its first two videos. Started from SeeAllVideoSubjectActivity with "chapter_name", "subjectID"
 * and "title".
 */
public class SubjectVideoActivity extends ApiHeaderActivity {

    /**
     * Request code checked in onActivityResult; any result for it reloads the list, whatever the
     * result code.
     */
    public static final int REQUEST_FOR_REFERECE_SUBJECTLIST = 101;

    private RecyclerView rvSubjectVideo;
    public String title, subjectID, chapterName;
    /**
     * Holds the chapters of the latest successful load and is replaced on each one; a failed load
     * leaves it as it was.
     */
    public List<ListVideosListBySubjectTitle> chapterVideoList;
    private String screenEvent = "Study Subject Videos";

    private void loadVideoList() {
        requestIfOnline(() -> {
            showProgress(false);
            apiInterface.rfGetVideoListBySubject(preference.getHeader(), preference.getInstitudeID(), subjectID).enqueue(new ApiCallback<RfSubjectVideo>() {
                @Override
                protected void onOk(RfSubjectVideo rfSubjectVideo) {
                    // A null answer, a null success flag or a false one goes to onOtherCode, and
                    // the shown list stays unchanged.
                    if (rfSubjectVideo != null && rfSubjectVideo.getSuccess() != null && rfSubjectVideo.getSuccess()) {
                        chapterVideoList = rfSubjectVideo.getListVideosListBySubjectTitle();
                        setDataList();
                    } else {
                        onOtherCode();
                    }
                }
            });
        });
    }

    /**
     * One row adapter per chapter, joined in chapter order.
     */
    private void setDataList() {
        ConcatAdapter concatAdapter = new ConcatAdapter();
        // A null chapter list still sets an empty ConcatAdapter, so the old rows are cleared
        // rather than kept.
        if (chapterVideoList != null) {
            for (ListVideosListBySubjectTitle chapter : chapterVideoList) {
                List<ListVideoURLInfomemberTitle> videos = chapter.getVideoListModels();
                // A chapter with no video list still gets a row adapter with an empty list.
                if (videos == null) {
                    videos = new ArrayList<>();
                }
                for (ListVideoURLInfomemberTitle video : videos) {
                    // Copies the boolean favourite state into the string field the rows use, e.g.
                    // true becomes "1" and false becomes "0".
                    video.setFavoritStatusDatabase(video.getFavoriteStatus() ? "1" : "0");
                }
                // ConcatAdapter shows the child adapters in the order they are added, which keeps
                // the chapters in server order.
                concatAdapter.addAdapter(new SubjectVideoRowAdapter(this, videos));
            }
        }
        // A new adapter on every load replaces the previous one, so a reload after returning from
        // a video redraws every chapter.
        rvSubjectVideo.setAdapter(concatAdapter);
    }

    /**
     * Back from a video: its likes, favourite and views may have changed, so the list is loaded
     * again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so leaving the video screen with the back key also reloads.
        if (requestCode == REQUEST_FOR_REFERECE_SUBJECTLIST) {
            loadVideoList();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_video);
        title = getIntent().getStringExtra("title");
        subjectID = getIntent().getStringExtra("subjectID");
        chapterName = getIntent().getStringExtra("chapter_name");
        initHeader(title);
        AnalyticsUtil.getInstance().trackScreenView(screenEvent);
        rvSubjectVideo = findViewById(R.id.rvSubjectVideo);
        rvSubjectVideo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        loadVideoList();
        insertDataActivity();
    }
}
