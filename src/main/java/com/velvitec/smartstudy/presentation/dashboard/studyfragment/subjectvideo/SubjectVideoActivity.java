package com.velvitec.smartstudy.presentation.dashboard.studyfragment.subjectvideo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rfchaptertitle.ListVideoURLInfomemberTitle;
import com.velvitec.smartstudy.repository.pojo.rfchaptertitle.ListVideosListBySubjectTitle;
import com.velvitec.smartstudy.repository.pojo.rfchaptertitle.RfSubjectVideo;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Videos of one subject, chapter by chapter: each chapter is one SubjectVideoRowAdapter row with
 * its first two videos. Started from SeeAllVideoSubjectActivity with "chapter_name", "subjectID"
 * and "title".
 */
public class SubjectVideoActivity extends AppCompatActivity implements View.OnClickListener, Utility.onRetryButtonClick {

    public static final int REQUEST_FOR_REFERECE_SUBJECTLIST = 101;

    public TextView tvTitleHeader;
    public ImageView img_back;
    private RecyclerView rvSubjectVideo;
    public RfApi apiInterface;
    public ProgressDialog progressDialog;
    private Preference preference;
    public String title, subjectID, chapterName;
    public List<ListVideosListBySubjectTitle> chapterVideoList;
    private String screenEvent = "Study Subject Videos";

    private void getIntentData() {
        title = getIntent().getStringExtra("title");
        subjectID = getIntent().getStringExtra("subjectID");
        chapterName = getIntent().getStringExtra("chapter_name");
        tvTitleHeader.setText(title);
    }

    private void initilized() {
        preference = Preference.getInstance(this);
        tvTitleHeader = findViewById(R.id.tvTitleHeader);
        img_back = findViewById(R.id.im_back);
        img_back.setVisibility(View.VISIBLE);
        img_back.setOnClickListener(this);
        rvSubjectVideo = findViewById(R.id.rvSubjectVideo);
        rvSubjectVideo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        getIntentData();
    }

    private void loadVideoList() {
        if (Utility.checkInternetConnection(this)) {
            getVideoListBySubject(preference.getHeader(), preference.getInstitudeID(), subjectID);
        } else {
            Utility.dailogInetrnet(this);
            Utility.setOnRetryClick(this);
        }
    }

    private void getVideoListBySubject(String header, String institudeID, String subjectID) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.pleasewait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        apiInterface.rfGetVideoListBySubject(header, institudeID, subjectID).enqueue(new Callback<RfSubjectVideo>() {
            @Override
            public void onResponse(Call<RfSubjectVideo> call, Response<RfSubjectVideo> response) {
                RfSubjectVideo rfSubjectVideo = response.body();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                switch (response.code()) {
                    case 200:
                        if (rfSubjectVideo != null && rfSubjectVideo.getSuccess() != null && rfSubjectVideo.getSuccess()) {
                            chapterVideoList = rfSubjectVideo.getListVideosListBySubjectTitle();
                            setDataList();
                        } else {
                            Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
                        }
                        break;

                    case 401:
                        Utility.logout(getApplicationContext());
                        break;

                    case 500:
                        Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onFailure(Call<RfSubjectVideo> call, Throwable t) {
                call.cancel();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * One row adapter per chapter, joined in chapter order.
     */
    private void setDataList() {
        ConcatAdapter concatAdapter = new ConcatAdapter();
        if (chapterVideoList != null) {
            for (ListVideosListBySubjectTitle chapter : chapterVideoList) {
                List<ListVideoURLInfomemberTitle> videos = chapter.getVideoListModels();
                if (videos == null) {
                    videos = new ArrayList<>();
                }
                for (ListVideoURLInfomemberTitle video : videos) {
                    video.setFavoritStatusDatabase(video.getFavoriteStatus() ? "1" : "0");
                }
                concatAdapter.addAdapter(new SubjectVideoRowAdapter(this, videos));
            }
        }
        rvSubjectVideo.setAdapter(concatAdapter);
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
    public void onRetryClick() {
        loadVideoList();
    }

    /**
     * Back from a video: its likes, favourite and views may have changed, so the list is loaded
     * again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FOR_REFERECE_SUBJECTLIST) {
            loadVideoList();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_video);
        apiInterface = ApiClient.getClient().create(RfApi.class);
        AnalyticsUtil.getInstance().trackScreenView(screenEvent);
        initilized();
        loadVideoList();
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
    }
}
