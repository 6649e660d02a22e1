/*
 * Builds a one-section question grid for a solved paper set and hands it to SolvedGridAdapter in a
 * vertical list. onCreate logs the screen through the shared static FireBaseDataController, reads
 * the paper, year and subject ids, titles and the selected section and question from the extras,
 * and loads the paper's question indexes from DatabaseManager into a single QuestionGridModel. The
 * adapter gets that list together with the ids, titles, hidden flag and selection, and handles
 * each cell tap itself. The back icon only finishes.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.solvedpapers.paperset.quessolvedpaper.solvedquesgrid;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.DatabaseManager;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.questionanswersolution.quesans.QuestionGridModel;
import com.velvitec.smartstudy.utility.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * Question index of a solved paper (from SolvedQuesActivity): the paper's stored questions as a
 * grid; a tapped cell (SolvedIndexAdapter) reopens SolvedQuesActivity at that question and
 * finishes this screen.
 */
public class SolvedGridActivity extends AppCompatActivity implements View.OnClickListener {
    public DatabaseManager databaseManager;
    public SolvedGridAdapter solvedGridAdapter;
    public String favInfoHeading, favInfoSubHeading, favInfoDescription, yearId, paperSetId, subName, subId, paperSetName;
    public boolean isHidden;
    public int selectedQuestionIndex, selectedSectionIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solved_grid);
        // Creates the static controller on demand if it has not been set yet, so the call below
        // never meets null.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
        databaseManager = DatabaseManager.getInstance(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            favInfoHeading = extras.getString(Constant.KEY_HEADING_TITLE);
            favInfoSubHeading = extras.getString(Constant.KEY_SUB_TITLE);
            favInfoDescription = extras.getString(Constant.KEY_DESCRIPTION_TITLE);
            yearId = extras.getString(Constant.KEY_YEAR_ID);
            paperSetId = extras.getString(Constant.KEY_PAPER_ID);
            subName = extras.getString(Constant.KEY_SUBJECT_NAME);
            subId = extras.getString(Constant.KEY_SUBJECT_ID);
            // Missing extras leave hidden as true and both selections as -1; missing strings stay
            // null.
            isHidden = extras.getBoolean(Constant.KEY_HIDDEN, true);
            selectedQuestionIndex = extras.getInt(Constant.KEY_SLECTED_QUE, -1);
            selectedSectionIndex = extras.getInt(Constant.KEY_SLECTED_SECTION, -1);
            paperSetName = extras.getString(Constant.KEY_PAPER_NAME);
        }
        TextView tvTitleHeader = findViewById(R.id.tvTitleHeader);
        // The header shows the paper set name, not the heading extra, which goes to the adapter
        // instead.
        tvTitleHeader.setText(paperSetName);
        View imBack = findViewById(R.id.im_back);
        imBack.setVisibility(View.VISIBLE);
        imBack.setOnClickListener(this);

        // the paper is one section holding all its stored questions; no paper file is offered here
        QuestionGridModel gridModel = new QuestionGridModel(paperSetId, paperSetName);
        gridModel.setQuestions(databaseManager.getQuesIndexListByPaperSetId(paperSetId));
        gridModel.setYearId(yearId);
        gridModel.setSubjectId(subId);
        gridModel.setPaperSetPdf("");
        gridModel.setIsDownloaded(1);
        List<QuestionGridModel> gridList = new ArrayList<>();
        gridList.add(gridModel);
        // With only one section, a question picked without a section is put in section 0. For
        // example, question 5 with section -1 becomes section 0, question 5. With no question
        // picked, the section stays -1.
        if (selectedSectionIndex == -1 && selectedQuestionIndex != -1) {
            selectedSectionIndex = 0;
        }

        RecyclerView rvQuesGrid = findViewById(R.id.rvQuesGrid);
        rvQuesGrid.setLayoutManager(new LinearLayoutManager(this));
        solvedGridAdapter = new SolvedGridAdapter(this, gridList, databaseManager, yearId, subId, favInfoHeading, favInfoDescription,
                subName, isHidden, selectedSectionIndex, selectedQuestionIndex);
        rvQuesGrid.setAdapter(solvedGridAdapter);
    }

    @Override
    public void onClick(View view) {
        // The back icon is the only view registered with this listener.
        if (view.getId() == R.id.im_back) {
            finish();
        }
    }
}
