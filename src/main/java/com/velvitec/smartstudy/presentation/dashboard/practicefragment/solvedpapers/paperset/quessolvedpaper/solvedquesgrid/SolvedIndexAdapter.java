/*
 * Shows the question cells of one section of a solved paper and opens a question when its cell is
 * tapped. Each cell shows the question's display index and a favourite marker. A cell gets a
 * border when it is the selected question of a selected section. A tap saves a paper-grid flag and
 * the question index in Preference. It then starts SolvedQuesActivity with the subject, paper and
 * selection extras and finishes the hosting activity. That activity is cast to SolvedGridActivity,
 * so the context given here must be one.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.solvedpapers.paperset.quessolvedpaper.solvedquesgrid;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.solvedpapers.paperset.quessolvedpaper.SolvedQuesActivity;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.questionanswersolution.quesans.QuestionIndexModel;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;

import java.util.List;

public class SolvedIndexAdapter extends RecyclerView.Adapter<SolvedIndexAdapter.DataObjectHolder> {
    private Context context;
    private List<QuestionIndexModel> mDataArray;
    private onQuestionIndexClickListener mItemClickListener;
    private String yearId, subId, favInfoHeading, favInfoDescription, subName;
    /**
     * selectedSectionIndex is the section's row position in the outer grid, as passed by its
     * adapter. A selectedQuestionIndex of -1 means no cell in this grid is highlighted.
     */
    public int selectedSectionIndex, selectedQuestionIndex;
    public boolean isHidden;

    public SolvedIndexAdapter(Context context, List<QuestionIndexModel> mDataArray, String yearId, String subId, String favInfoHeading, String favInfoDescription, String subName, boolean isHidden, int selectedSectionIndex, int selectedQuestionIndex) {
        this.context = context;
        this.mDataArray = mDataArray;
        this.favInfoHeading = favInfoHeading;
        this.favInfoDescription = favInfoDescription;
        this.yearId = yearId;
        this.subName = subName;
        this.subId = subId;
        this.selectedSectionIndex = selectedSectionIndex;
        this.selectedQuestionIndex = selectedQuestionIndex;
        this.isHidden = isHidden;
    }

    @Override
    public int getItemCount() {
        return mDataArray.size();
    }

    public void setOnQuesIndexClick(onQuestionIndexClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {
        final QuestionIndexModel mItem = mDataArray.get(position);

        // The label is the model's display index, not the cell's list position.
        holder.qIndex.setText(String.valueOf(mItem.getDisplayIndex()));

        // Both branches set the background, because recycled cells would otherwise keep a border
        // from an earlier bind. The favourite marker below is reset in both branches for the same
        // reason.
        if (position == selectedQuestionIndex && selectedSectionIndex != -1) {
            holder.relativeLayout.setBackgroundResource(R.drawable.cell_border);
        } else {
            holder.relativeLayout.setBackgroundResource(R.drawable.bg_rectangel_rounded);
        }

        // A value of 0 hides the favourite marker. Any other value shows it.
        if (mItem.getIsFavourite() == 0) {
            holder.tvFav.setVisibility(View.GONE);
        } else {
            holder.tvFav.setVisibility(View.VISIBLE);
        }
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtil.getInstance().trackEvent("PP Que Ans Presentation", "PP QA Grid Index Click", null);
                // The paper set id, the paper set name and the question index come from the model
                // at the bound position.
                QuestionIndexModel questionIndexModel = mDataArray.get(position);
                String paperSetId = questionIndexModel.getPaperSetId();
                String paperSet = questionIndexModel.getPaperSetName();
                int questionIndex = questionIndexModel.getQuestionIndex();
                // The flag and the question index are saved before the activity starts.
                Preference mPref = Preference.getInstance(context);
                mPref.setFromPaperGrid(true);
                mPref.setQuesPaperIndex(questionIndex);
                mPref.save(context);
                Intent intent = new Intent(context, SolvedQuesActivity.class);
                // CLEAR_TOP removes any activities above an existing SolvedQuesActivity in the
                // task.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra(Constant.KEY_HEADING_TITLE, favInfoHeading);
                intent.putExtra(Constant.KEY_DESCRIPTION_TITLE, favInfoDescription);
                intent.putExtra(Constant.KEY_YEAR_ID, yearId);
                intent.putExtra(Constant.KEY_SUBJECT_ID, subId);
                intent.putExtra(Constant.KEY_SUBJECT_NAME, subName);
                intent.putExtra(Constant.KEY_PAPER_ID, paperSetId);
                intent.putExtra(Constant.KEY_PAPER_NAME, paperSet);
                intent.putExtra(Constant.KEY_HIDDEN, isHidden);
                // The cell position is sent twice: as a string under KEY_POSITION_INDEX and as an
                // int under KEY_SLECTED_QUE. The section is the outer row position this adapter
                // was built with.
                intent.putExtra(Constant.KEY_POSITION_INDEX, String.valueOf(position));
                intent.putExtra(Constant.KEY_POSITION_PAGER, "STATUS");
                intent.putExtra(Constant.KEY_SLECTED_QUE, position);
                intent.putExtra(Constant.KEY_SLECTED_SECTION, selectedSectionIndex);
                // After starting the activity, the context is cast to SolvedGridActivity and
                // finished, so a context of any other type fails there with ClassCastException.
                context.startActivity(intent);
                ((SolvedGridActivity) context).finish();
            }
        });
    }

    @Override
    public SolvedIndexAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_ques_single_cell, parent, false);
        SolvedIndexAdapter.DataObjectHolder dataObjectHolder = new SolvedIndexAdapter.DataObjectHolder(view);
        return dataObjectHolder;
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        private TextView qIndex;
        private ImageView tvFav;
        private RelativeLayout relativeLayout;
        public View view;

        /**
         * Looks up the cell's views once, when each cell is inflated.
         */
        public DataObjectHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            this.qIndex = (TextView) itemView.findViewById(R.id.qIndex);
            this.tvFav = (ImageView) itemView.findViewById(R.id.tvFav);
            this.relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relativeLayout);
        }
    }

    public interface onQuestionIndexClickListener {
        void onQuestionClick(View view, int Position);
    }
}
