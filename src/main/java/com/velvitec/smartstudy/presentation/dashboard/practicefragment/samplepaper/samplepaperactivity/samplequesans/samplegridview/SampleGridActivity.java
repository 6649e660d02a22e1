/*
 * Shows every stored question of one sample paper as a four-column grid of index cells. Favourites
 * get an icon, and the cell at selectedQuestionIndex gets a border. onCreate reads titles, ids,
 * the solved flag and the selected index from the extras, then loads the questions from
 * SamplePaperDBController into questionList, which the inner IndexAdapter binds from. A tap stores
 * the chosen position in Preference, restarts SamplePaperQuesAnsActivity with the original extras
 * plus the new index and solved state, and finishes this grid. markasSolved, samplePaperId and
 * isSolved are inherited from SolvablePaperActivity and filled here.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.samplepaper.samplepaperactivity.samplequesans.samplegridview;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.database.SamplePaperDBController;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.samplepaper.model.SampleQuesAnsModel;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.samplepaper.samplepaperactivity.MarkasSolved;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.samplepaper.samplepaperactivity.SolvablePaperActivity;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.samplepaper.samplepaperactivity.samplequesans.SamplePaperQuesAnsActivity;
import com.velvitec.smartstudy.utility.Constant;

import java.util.List;

/**
 * Index grid of a sample paper's questions (from SamplePaperQuesAnsActivity). A tap returns to the
 * question screen at that question; the paper can be marked solved from here.
 */
public class SampleGridActivity extends SolvablePaperActivity {
    public boolean isHidden;
    public int selectedQuestionIndex;
    private String favInfoHeading, favInfoDescription, subjectId;
    private List<SampleQuesAnsModel> questionList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.layout.activity_sample_grid);
        // Created before the extras are read. samplePaperId and isSolved, the inherited fields,
        // are filled from the bundle just below.
        markasSolved = new MarkasSolved(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            favInfoHeading = bundle.getString(Constant.KEY_HEADING_TITLE);
            favInfoDescription = bundle.getString(Constant.KEY_DESCRIPTION_TITLE);
            subjectId = bundle.getString(Constant.KEY_SUBJECT_ID);
            samplePaperId = bundle.getString(Constant.KEY_SAMPLE_PAPER_ID);
            // A missing hidden flag reads as true. A missing selection reads as -1, which matches
            // no 0-based position, so no cell gets the border.
            isHidden = bundle.getBoolean(Constant.KEY_HIDDEN, true);
            selectedQuestionIndex = bundle.getInt(Constant.KEY_SLECTED_QUE, -1);
            // A missing solved flag reads as false.
            isSolved = bundle.getBoolean(Constant.KEY_SAMPLE_PAPER_SOLVED);
        }
        TextView tvTitleHeader = findViewById(R.id.tvTitleHeader);
        tvTitleHeader.setText(favInfoHeading);
        // Runs only after isSolved has been read from the extras.
        showSolved();

        // With no extras, both ids are still null when the bank is queried.
        questionList = SamplePaperDBController.getInstance(this).getQuestionBank(samplePaperId, subjectId);
        RecyclerView rvQuesGrid = findViewById(R.id.rvQuesGrid);
        // Four cells per row: for example, 10 questions give three rows, and the last row has 2
        // cells.
        rvQuesGrid.setLayoutManager(new GridLayoutManager(this, 4));
        rvQuesGrid.setAdapter(new IndexAdapter());
    }

    /**
     * Goes back to the question pager, which reads the chosen index from the preferences.
     */
    private void openQuestion(int position) {
        preference.setFromBankGrid(true);
        // The 0-based grid position is stored, not the question's displayed number.
        preference.setQuesBankIndex(position);
        preference.save(this);
        Intent intent = new Intent(this, SamplePaperQuesAnsActivity.class);
        // With CLEAR_TOP, an existing SamplePaperQuesAnsActivity in the back stack has everything
        // above it cleared, so back does not lead to this grid again.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Copies every extra this screen was started with, so the question screen gets the same
        // paper, subject and titles. The two putExtra calls below then replace the selected index
        // and the solved flag, which may have changed here.
        intent.putExtras(getIntent());
        intent.putExtra(Constant.KEY_SLECTED_QUE, position);
        intent.putExtra(Constant.KEY_SAMPLE_PAPER_SOLVED, isSolved);
        startActivity(intent);
        finish();
    }

    private class IndexAdapter extends RecyclerView.Adapter<IndexAdapter.DataObjectHolder> {
        @Override
        public int getItemCount() {
            return questionList != null ? questionList.size() : 0;
        }

        @Override
        public void onBindViewHolder(DataObjectHolder holder, int position) {
            SampleQuesAnsModel model = questionList.get(position);
            holder.qIndex.setText(String.valueOf(model.getQuestionIndex()));
            // Only 0 hides the favourite icon; any other value shows it.
            holder.tvFav.setVisibility(model.getIsFavourite() == 0 ? View.GONE : View.VISIBLE);
            // Compares the 0-based adapter position, not getQuestionIndex, with the selection
            // passed in.
            holder.relativeLayout.setBackgroundResource(position == selectedQuestionIndex ? R.drawable.cell_border : R.drawable.bg_rectangel_rounded);
        }

        @Override
        public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DataObjectHolder(LayoutInflater.from(SampleGridActivity.this).inflate(R.layout.row_ques_single_cell, parent, false));
        }

        class DataObjectHolder extends RecyclerView.ViewHolder {
            private TextView qIndex;
            private ImageView tvFav;
            private RelativeLayout relativeLayout;

            DataObjectHolder(View itemView) {
                super(itemView);
                qIndex = itemView.findViewById(R.id.qIndex);
                tvFav = itemView.findViewById(R.id.tvFav);
                relativeLayout = itemView.findViewById(R.id.relativeLayout);
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the holder's current position, so a recycled holder opens the
                        // question it shows now.
                        openQuestion(getAdapterPosition());
                    }
                });
            }
        }
    }
}
