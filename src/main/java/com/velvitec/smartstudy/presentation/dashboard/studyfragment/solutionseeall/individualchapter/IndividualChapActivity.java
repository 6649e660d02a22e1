/*
 * Lists the chapters of the textbook saved in the preferences and, on a tap, looks up the
 * chapter's exercises before it opens the question-and-answer screen. onCreate reads the textbook
 * name and sets the header. inItUi then attaches an empty adapter and requests the chapters. The
 * adapter reads the outer chapterList on every bind, so a response only has to replace that field
 * and notify. A chapter tap saves the chapter and first-exercise ids in the preferences, then
 * starts QuesAnsSolutionActivity with titles, ids and the exercise count as extras.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.individualchapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.generic.ApiHeaderActivity;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.questionanswersolution.quesans.QuesAnsSolutionActivity;
import com.velvitec.smartstudy.repository.pojo.rfsolutionquesans.RfSolutionQuesAns;
import com.velvitec.smartstudy.repository.pojo.rftextbookchaptersolution.RfChapterSolution;
import com.velvitec.smartstudy.repository.pojo.rftextbookchaptersolution.TextBookSolutionChapterList;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * Chapter list of one textbook with solutions. The textbook comes through the saved preferences
 * (setTextBookId/setTextBookName in SolutionActivity); only its name travels as
 * Constant.KEY_SUB_TITLE. A chapter opens QuesAnsSolutionActivity at its first exercise.
 */
public class IndividualChapActivity extends ApiHeaderActivity {

    private RecyclerView rvChapterList;
    private ChapterAdapter adapter;
    /**
     * Starts as an empty list in inItUi and is replaced only by a non-null list from a successful
     * response.
     */
    private List<TextBookSolutionChapterList> chapterList;
    /**
     * Read from the intent in onCreate; it is the header text and is passed on as the heading
     * title of each chapter's screen.
     */
    private String textBookName;
    private String screenEvent = "Textbook Solution Chapters";

    private void inItUi() {
        rvChapterList = (RecyclerView) findViewById(R.id.rvChapterList);
        rvChapterList.setLayoutManager(new LinearLayoutManager(this));
        chapterList = new ArrayList<>();
        adapter = new ChapterAdapter();
        rvChapterList.setAdapter(adapter);
        requestIfOnline(() -> {
            showProgress(false);
            apiInterface.rfGetTextBookChapterList(preference.getHeader(), preference.getTextBookId()).enqueue(new ApiCallback<RfChapterSolution>() {
                @Override
                protected void onOk(RfChapterSolution rfChapterSolution) {
                    // A null success flag counts as failure; the Boolean is checked for null
                    // before it is unboxed.
                    if (rfChapterSolution != null && rfChapterSolution.getSuccess() != null && rfChapterSolution.getSuccess()
                            && rfChapterSolution.getTextBookSolutionChapterList() != null) {
                        // Replacing the field is enough because ChapterAdapter reads chapterList
                        // directly, not a copy of it.
                        chapterList = rfChapterSolution.getTextBookSolutionChapterList();
                        adapter.notifyDataSetChanged();
                    } else {
                        // A body without a chapter list goes to the same handler as an unexpected
                        // response code.
                        onOtherCode();
                    }
                }
            });
        });
    }

    /**
     * QuesAnsSolutionActivity shows the exercise saved as the topic id, so the chapter's first
     * exercise is looked up before the screen is opened.
     */
    private void onChapterClick(final int position) {
        // The chapter is fixed before the request, so the callback uses the tapped row even if the
        // list changes meanwhile.
        final TextBookSolutionChapterList chapter = chapterList.get(position);
        AnalyticsUtil.getInstance().trackEvent(screenEvent, "TB Chapter Click", chapter.getChapterName());
        requestIfOnline(() -> {
            showProgress(false);
            apiInterface.getQuesAnswer(preference.getHeader(), chapter.getChapterID(), "00000000-0000-0000-0000-000000000000", "", false,
                    preference.getSyncChapterList()).enqueue(new ApiCallback<RfSolutionQuesAns>() {
                @Override
                protected void onOk(RfSolutionQuesAns list) {
                    // A chapter opens only if it has at least one exercise; otherwise an error
                    // snackbar is shown. The first exercise's topic id is the one used.
                    if (list != null && list.getSolutionQuestionList() != null && list.getSolutionQuestionList().size() > 0) {
                        String topicId = list.getSolutionQuestionList().get(0).getChapterTopicId();
                        // Chapter and topic ids are saved and committed before the screen starts,
                        // because it reads them from the preferences. The same topic id goes into
                        // both the chapter-topic key and the topic key.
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
                        // The chapter's position in the list and its number of exercises go along
                        // with the ids.
                        intent.putExtra(Constant.KEY_CURRENT_POSITION, position);
                        intent.putExtra(Constant.KEY_EXERCISE_COUNT, list.getSolutionQuestionList().size());
                        startActivity(intent);
                    } else {
                        Utility.showErrorSnackBar(findViewById(android.R.id.content), "Sorry no data available");
                    }
                }
            });
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_individual_chap);
        // Read before the header is set up; chapter taps later pass it on as the heading title.
        textBookName = getIntent().getStringExtra(Constant.KEY_SUB_TITLE);
        initHeader(textBookName);
        AnalyticsUtil.getInstance().trackScreenView(screenEvent);
        inItUi();
        insertDataActivity();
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
            // A missing exercise count shows as zero; a count of 3 fills the txt_exercise_count
            // string with 3.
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
                        // The row's adapter position at the time of the tap picks the chapter from
                        // chapterList.
                        onChapterClick(getAdapterPosition());
                    }
                });
            }
        }
    }
}
