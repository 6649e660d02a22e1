/*
 * Shows a chapter's exercises as a vertical list, each with a five-column grid of question-number
 * cells, and hands a tapped cell back to the question-answer solution screen. onCreate reads the
 * chapter and display extras, then builds the header and the list from the database rows for the
 * chapter. Both adapters read the activity's fields directly, so the list and the selected indices
 * must be set before any row is bound. A tap stores the exercise and question in Preference,
 * starts QuesAnsSolutionActivity with the same extras plus the tapped section and question, and
 * closes the grid.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.questionanswersolution.questionsgrid;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.DatabaseManager;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.questionanswersolution.quesans.QuesAnsSolutionActivity;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.questionanswersolution.quesans.QuestionGridModel;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.questionanswersolution.quesans.QuestionIndexModel;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;

import java.util.ArrayList;
import java.util.List;

/**
 * Question grid of a textbook chapter: every stored exercise with a cell per question. A cell
 * goes back to QuesAnsSolutionActivity at that question; the exercise goes through the saved
 * preferences and the "from grid" flag, like the solved and sample paper grids.
 */
public class QuesSolGridActivity extends AppCompatActivity {

    private RecyclerView rvQuesGrid;
    private DatabaseManager databaseManager;
    private Preference preference;
    private List<QuestionGridModel> gridModelList;
    /**
     * Passed through unchanged to QuesAnsSolutionActivity on a tap, so that screen gets the same
     * header and chapter context; favInfoSubHeading is also this grid's own title.
     */
    private String favInfoHeading, favInfoSubHeading, favInfoDescription, chapID, textBookId;
    /**
     * Read with a default of true when the extra is absent, and only forwarded, never used here.
     */
    private boolean isHidden;
    /**
     * The exercise (section) and question the caller marked as selected; an extra that is not
     * passed gives -1, which matches no cell, so nothing is marked.
     */
    private int selectedQuestionIndex, selectedSectionIndex;
    private String screenEvent = "TB Question Grid";

    /**
     * Must run after onCreate has read the extras, because the title comes from favInfoSubHeading;
     * back only finishes this screen.
     */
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
        tvHeader.setText(favInfoSubHeading);
    }

    private void inItUi() {
        rvQuesGrid = (RecyclerView) findViewById(R.id.rvQuesGrid);
        rvQuesGrid.setLayoutManager(new LinearLayoutManager(this));
        // Loaded synchronously before the adapter is attached; the adapter treats a null list as
        // having no rows.
        gridModelList = databaseManager.getQuestionListByChapterId(chapID);
        rvQuesGrid.setAdapter(new ExerciseAdapter());
    }

    /**
     * section is the exercise's position in gridModelList and questionIndex the cell's position
     * within that exercise; the third cell of the second exercise gives (1, 2).
     */
    private void onQuestionClick(int section, int questionIndex) {
        QuestionGridModel gridModel = gridModelList.get(section);
        AnalyticsUtil.getInstance().trackEvent(screenEvent, "TB Grid Question Click", gridModel.getExerciseName());
        // Written and saved before startActivity, so the values are already in place when the next
        // screen is created.
        preference.setChapterTopicId(gridModel.getChapterTopicId());
        preference.setTopicId(gridModel.getChapterTopicId());
        preference.setQuestionIndex(questionIndex);
        preference.setFromGrid(true);
        preference.save(this);

        Intent intent = new Intent(QuesSolGridActivity.this, QuesAnsSolutionActivity.class);
        // CLEAR_TOP brings back an existing QuesAnsSolutionActivity in the task by closing
        // everything above it instead of stacking a second copy; finish() below also removes the
        // grid.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(Constant.KEY_HEADING_TITLE, favInfoHeading);
        intent.putExtra(Constant.KEY_SUB_TITLE, favInfoSubHeading);
        intent.putExtra(Constant.KEY_DESCRIPTION_TITLE, favInfoDescription);
        intent.putExtra(Constant.KEY_CHAPTER_ID, chapID);
        intent.putExtra(Constant.KEY_TEXTBOOK_ID, textBookId);
        intent.putExtra(Constant.KEY_HIDDEN, isHidden);
        intent.putExtra(Constant.KEY_SLECTED_QUE, questionIndex);
        intent.putExtra(Constant.KEY_SLECTED_SECTION, section);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ques_sol_grid);
        preference = Preference.getInstance(this);
        databaseManager = DatabaseManager.getInstance(this);
        // With no extras at all, the fields keep their Java defaults: null strings, false, and 0
        // for both indices, which marks the first cell of the first exercise as selected.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            favInfoHeading = bundle.getString(Constant.KEY_HEADING_TITLE);
            favInfoSubHeading = bundle.getString(Constant.KEY_SUB_TITLE);
            favInfoDescription = bundle.getString(Constant.KEY_DESCRIPTION_TITLE);
            chapID = bundle.getString(Constant.KEY_CHAPTER_ID);
            textBookId = bundle.getString(Constant.KEY_TEXTBOOK_ID);
            isHidden = bundle.getBoolean(Constant.KEY_HIDDEN, true);
            selectedQuestionIndex = bundle.getInt(Constant.KEY_SLECTED_QUE, -1);
            selectedSectionIndex = bundle.getInt(Constant.KEY_SLECTED_SECTION, -1);
        }
        AnalyticsUtil.getInstance().trackScreenView(screenEvent);
        inItHeader();
        inItUi();
        // Created here if the static field on SplashActivity is still null, so insertDataActivity
        // always has an instance to call.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
    }

    /**
     * One row an exercise: its name over a grid of its question numbers.
     */
    public class ExerciseAdapter extends RecyclerView.Adapter<ExerciseAdapter.DataObjectHolder> {

        @NonNull
        @Override
        public DataObjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows reuse a shared header-row layout; the holder hides the controls this grid does
            // not use.
            View view = LayoutInflater.from(QuesSolGridActivity.this).inflate(R.layout.row_ques_header_sol, parent, false);
            return new DataObjectHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DataObjectHolder holder, int position) {
            // Each bind attaches a new GridLayoutManager and QuestionCellAdapter, so a recycled
            // row never keeps another exercise's cells; a null question list becomes an empty
            // grid.
            QuestionGridModel gridModel = gridModelList.get(position);
            holder.tvTopicHeader.setText(gridModel.getExerciseName());
            List<QuestionIndexModel> questions = gridModel.getQuestions() == null ? new ArrayList<>() : gridModel.getQuestions();
            // Five cells per grid row; for example, 12 questions fill rows of 5, 5 and 2.
            holder.rvQuestionsGrid.setLayoutManager(new GridLayoutManager(QuesSolGridActivity.this, 5));
            holder.rvQuestionsGrid.setAdapter(new QuestionCellAdapter(position, questions));
        }

        @Override
        public int getItemCount() {
            return gridModelList == null ? 0 : gridModelList.size();
        }

        public class DataObjectHolder extends RecyclerView.ViewHolder {
            public TextView tvTopicHeader;
            public RecyclerView rvQuestionsGrid;

            public DataObjectHolder(View itemView) {
                super(itemView);
                tvTopicHeader = itemView.findViewById(R.id.tvTopicHeader);
                rvQuestionsGrid = itemView.findViewById(R.id.rvQuestionsGrid);
                // The save, download and index views in the shared layout are hidden once per
                // holder, not on every bind.
                itemView.findViewById(R.id.btnSave).setVisibility(View.GONE);
                itemView.findViewById(R.id.linDownload).setVisibility(View.GONE);
                itemView.findViewById(R.id.qIndex).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Question numbers of one exercise; the question shown last is marked selected and a
     * favourite question shows its mark.
     */
    public class QuestionCellAdapter extends RecyclerView.Adapter<QuestionCellAdapter.DataObjectHolder> {
        /**
         * Position of the exercise in gridModelList, fixed when the adapter is built, so every
         * cell of this grid reports the same section when tapped.
         */
        private int section;
        private List<QuestionIndexModel> questions;

        public QuestionCellAdapter(int section, List<QuestionIndexModel> questions) {
            this.section = section;
            this.questions = questions;
        }

        @NonNull
        @Override
        public DataObjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(QuesSolGridActivity.this).inflate(R.layout.row_ques_single_cell, parent, false);
            return new DataObjectHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DataObjectHolder holder, int position) {
            holder.qIndex.setText(questions.get(position).getDisplayIndex());
            // A cell is marked only when both its exercise and its position match the selection; a
            // selection of (1, 2) marks only the third cell of the second exercise.
            holder.qIndex.setSelected(section == selectedSectionIndex && position == selectedQuestionIndex);
            // The mark shows only when the stored flag is exactly 1; any other value hides it.
            holder.tvFav.setVisibility(questions.get(position).getIsFavourite() == 1 ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return questions.size();
        }

        public class DataObjectHolder extends RecyclerView.ViewHolder {
            public TextView qIndex;
            public ImageView tvFav;

            public DataObjectHolder(View itemView) {
                super(itemView);
                qIndex = itemView.findViewById(R.id.qIndex);
                tvFav = itemView.findViewById(R.id.tvFav);
                // Set once per holder, the listener reads the position when the tap happens rather
                // than at bind time, so a recycled holder reports the cell it now shows.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onQuestionClick(section, getAdapterPosition());
                    }
                });
            }
        }
    }
}
