package com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.individualchapter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.questionanswersolution.quesans.QuesAnsSolutionActivity;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rfsolutionquesans.RfSolutionQuesAns;
import com.velvitec.smartstudy.repository.pojo.rftextbookchaptersolution.RfChapterSolution;
import com.velvitec.smartstudy.repository.pojo.rftextbookchaptersolution.TextBookSolutionChapterList;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Chapter list of one textbook with solutions. The textbook comes through the saved preferences
 * (setTextBookId/setTextBookName in SolutionActivity); only its name travels as
 * Constant.KEY_SUB_TITLE. A chapter opens QuesAnsSolutionActivity at its first exercise.
 */
public class IndividualChapActivity extends AppCompatActivity implements Utility.onRetryButtonClick {

    private RecyclerView rvChapterList;
    private ChapterAdapter adapter;
    private List<TextBookSolutionChapterList> chapterList;
    public RfApi apiInterface;
    public ProgressDialog progressDialog;
    private Preference preference;
    private String textBookName;
    private String screenEvent = "Textbook Solution Chapters";

    private void inItHeader() {
        TextView tvHeader = (TextView) findViewById(R.id.tvTitleHeader);
        ImageView imBack = (ImageView) findViewById(R.id.im_back);
        imBack.setVisibility(View.VISIBLE);
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvHeader.setText(textBookName);
    }

    private void inItUi() {
        rvChapterList = (RecyclerView) findViewById(R.id.rvChapterList);
        rvChapterList.setLayoutManager(new LinearLayoutManager(this));
        chapterList = new ArrayList<>();
        adapter = new ChapterAdapter();
        rvChapterList.setAdapter(adapter);
        loadChapters();
    }

    private void loadChapters() {
        if (Utility.checkInternetConnection(this)) {
            getChapterList(preference.getHeader(), preference.getTextBookId());
        } else {
            Utility.dailogInetrnet(this);
            Utility.setOnRetryClick(this);
        }
    }

    private void showProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.pleasewait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void getChapterList(String header, String textBookId) {
        showProgress();
        apiInterface.rfGetTextBookChapterList(header, textBookId).enqueue(new Callback<RfChapterSolution>() {
            @Override
            public void onResponse(Call<RfChapterSolution> call, Response<RfChapterSolution> response) {
                RfChapterSolution rfChapterSolution = response.body();
                dismissProgress();
                switch (response.code()) {
                    case 200:
                        if (rfChapterSolution != null && rfChapterSolution.getSuccess() != null && rfChapterSolution.getSuccess()
                                && rfChapterSolution.getTextBookSolutionChapterList() != null) {
                            chapterList = rfChapterSolution.getTextBookSolutionChapterList();
                            adapter.notifyDataSetChanged();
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
            public void onFailure(Call<RfChapterSolution> call, Throwable t) {
                call.cancel();
                dismissProgress();
            }
        });
    }

    /**
     * QuesAnsSolutionActivity shows the exercise saved as the topic id, so the chapter's first
     * exercise is looked up before the screen is opened.
     */
    private void onChapterClick(final int position) {
        final TextBookSolutionChapterList chapter = chapterList.get(position);
        AnalyticsUtil.getInstance().trackEvent(screenEvent, "TB Chapter Click", chapter.getChapterName());
        if (!Utility.checkInternetConnection(this)) {
            Utility.dailogInetrnet(this);
            return;
        }
        showProgress();
        apiInterface.getQuesAnswer(preference.getHeader(), chapter.getChapterID(), "00000000-0000-0000-0000-000000000000", "", false,
                preference.getSyncChapterList()).enqueue(new Callback<RfSolutionQuesAns>() {
            @Override
            public void onResponse(Call<RfSolutionQuesAns> call, Response<RfSolutionQuesAns> response) {
                RfSolutionQuesAns list = response.body();
                dismissProgress();
                switch (response.code()) {
                    case 200:
                        if (list != null && list.getSolutionQuestionList() != null && list.getSolutionQuestionList().size() > 0) {
                            String topicId = list.getSolutionQuestionList().get(0).getChapterTopicId();
                            preference.setChapterId(chapter.getChapterID());
                            preference.setChapterTopicId(topicId);
                            preference.setTopicId(topicId);
                            preference.save(IndividualChapActivity.this);

                            Intent intent = new Intent(IndividualChapActivity.this, QuesAnsSolutionActivity.class);
                            intent.putExtra(Constant.KEY_HEADING_TITLE, textBookName);
                            intent.putExtra(Constant.KEY_SUB_TITLE, chapter.getChapterName());
                            intent.putExtra(Constant.KEY_DESCRIPTION_TITLE, chapter.getChapterName());
                            intent.putExtra(Constant.KEY_CHAPTER_ID, chapter.getChapterID());
                            intent.putExtra(Constant.KEY_TEXTBOOK_ID, preference.getTextBookId());
                            intent.putExtra(Constant.KEY_CURRENT_POSITION, position);
                            intent.putExtra(Constant.KEY_EXERCISE_COUNT, list.getSolutionQuestionList().size());
                            startActivity(intent);
                        } else {
                            Utility.showErrorSnackBar(findViewById(android.R.id.content), "Sorry no data available");
                        }
                        break;
                    case 401:
                        Utility.logout(getApplicationContext());
                        break;
                    default:
                        Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
                        break;
                }
            }

            @Override
            public void onFailure(Call<RfSolutionQuesAns> call, Throwable t) {
                call.cancel();
                dismissProgress();
            }
        });
    }

    @Override
    public void onRetryClick() {
        loadChapters();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_individual_chap);
        preference = Preference.getInstance(this);
        apiInterface = ApiClient.getClient().create(RfApi.class);
        textBookName = getIntent().getStringExtra(Constant.KEY_SUB_TITLE);
        AnalyticsUtil.getInstance().trackScreenView(screenEvent);
        inItHeader();
        inItUi();
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
    }

    /**
     * One row a chapter: its name and how many exercises it has.
     */
    public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.DataObjectHolder> {

        @NonNull
        @Override
        public DataObjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(IndividualChapActivity.this).inflate(R.layout.row_ind_topic_chap, parent, false);
            return new DataObjectHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DataObjectHolder holder, int position) {
            TextBookSolutionChapterList chapter = chapterList.get(position);
            holder.tvChapName.setText(chapter.getChapterName());
            int exerciseCount = chapter.getExerciseCount() == null ? 0 : chapter.getExerciseCount();
            holder.tvNumActivity.setText(getString(R.string.txt_exercise_count, exerciseCount));
        }

        @Override
        public int getItemCount() {
            return chapterList == null ? 0 : chapterList.size();
        }

        public class DataObjectHolder extends RecyclerView.ViewHolder {
            public TextView tvChapName, tvNumActivity;

            public DataObjectHolder(View itemView) {
                super(itemView);
                tvChapName = itemView.findViewById(R.id.tvChapName);
                tvNumActivity = itemView.findViewById(R.id.tvNumActivity);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onChapterClick(getAdapterPosition());
                    }
                });
            }
        }
    }
}
