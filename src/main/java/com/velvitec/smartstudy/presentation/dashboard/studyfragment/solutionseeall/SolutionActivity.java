/*
 * Shows the textbook solutions stored by StudyDBController in a vertical list and opens
 * IndividualChapActivity for the one tapped. Textbooks that ModuleStatusDBController already
 * records under the textbook module code are left out. onCreate must set moduleStatusDBController
 * before inItUi, because inItUi uses it to filter. The filtered list is shared with
 * SolutionDetailAdapter, so an adapter position indexes it directly. Both the header arrow and the
 * system back key pass through onBackClicked, which calls Utility.setNotEligibleToSolutionApiCall
 * and finishes.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.DatabaseManager;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.database.ModuleStatusDBController;
import com.velvitec.smartstudy.database.StudyDBController;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.individualchapter.IndividualChapActivity;
import com.velvitec.smartstudy.repository.pojo.rfstudy.TextBookSolution;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class SolutionActivity extends AppCompatActivity implements SolutionDetailAdapter.onRecyclerViewItemClickListener {

    private RecyclerView rvSolutionsDetails;

    private SolutionDetailAdapter adapter;
    /**
     * The adapter displays this same instance, so the list must be fully filtered before the
     * adapter is built.
     */
    private List<TextBookSolution> solutionsList;

    private DatabaseManager databaseManager;
    private Preference preference;
    private String screenEvent = "Textbook Solution";
    /**
     * Assigned in onCreate ahead of inItUi; reading it earlier would throw a NullPointerException.
     */
    public ModuleStatusDBController moduleStatusDBController;

    private void inItHeader() {
        TextView tvHeader = (TextView) findViewById(R.id.tvTitleHeader);
        ImageView imBack = (ImageView) findViewById(R.id.im_back);
        imBack.setVisibility(View.VISIBLE);
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked();
            }
        });
        tvHeader.setText(getString(R.string.txt_solutions));
    }

    private void inItUi() {

        preference = Preference.getInstance(this);
        databaseManager = DatabaseManager.getInstance(this);

        rvSolutionsDetails = (RecyclerView) findViewById(R.id.rvSolutionsDetails);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSolutionsDetails.setLayoutManager(layoutManager);
        rvSolutionsDetails.setHasFixedSize(true);

        solutionsList = new ArrayList<>();

        // The loop below removes from this returned list in place, so the list has to support
        // remove().
        solutionsList = StudyDBController.getInstance(this).getTextBookSolutionList();

        // Drop textbooks that already have an entry in the module status table.
        for (int i = 0; i < solutionsList.size(); i++) {
            TextBookSolution solution = solutionsList.get(i);
            boolean isSubscribed = moduleStatusDBController.isSubjectExist(Constant.MODULE_CODE_TB, solution.getTextBookId());
            // Stepping i back re-checks the slot that the next element shifted into. For example,
            // with [A, B, C] where A and B are subscribed: A is removed at i=0, i returns to 0, B
            // is removed the same way, and then C is checked.
            if (isSubscribed) {
                solutionsList.remove(i);
                i--;
            }
        }
        adapter = new SolutionDetailAdapter(this, solutionsList);
        adapter.setOnItemClickListener(this);
        rvSolutionsDetails.setAdapter(adapter);
    }

    /**
     * super.onBackPressed() runs first. onBackClicked is still called so that the system back key
     * sets the same flag as the header arrow.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        onBackClicked();
    }

    private void onBackClicked() {
        Utility.setNotEligibleToSolutionApiCall(this);
        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solution);
        moduleStatusDBController = ModuleStatusDBController.getInstance(this);
        AnalyticsUtil.getInstance().trackScreenView(screenEvent);
        inItHeader();
        inItUi();
        // The shared controller on SplashActivity is created here when it is null, so
        // insertDataActivity has an instance to call.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
    }


    @Override
    public void onItemSolDetailClickListener(View view, int adapterPosition) {
        // adapterPosition can be RecyclerView.NO_POSITION during a layout change; such taps are
        // skipped.
        if (adapterPosition == RecyclerView.NO_POSITION)
            return;
        // This works only because the adapter was given this very list, so its positions match.
        TextBookSolution textBookSolution = solutionsList.get(adapterPosition);
        AnalyticsUtil.getInstance().trackEvent(screenEvent, "TB Solution Click", textBookSolution.getTextBookName());

        final Intent intent = new Intent(SolutionActivity.this, IndividualChapActivity.class);
        intent.putExtra(Constant.KEY_SUB_TITLE, textBookSolution.getTextBookName());

        // Only the name travels as an intent extra. The id and the name are also saved to
        // Preference before the next activity starts.
        preference.setTextBookId(textBookSolution.getTextBookId());
        preference.setTextBookName(textBookSolution.getTextBookName());
        preference.save(SolutionActivity.this);

        startActivity(intent);
    }


}
