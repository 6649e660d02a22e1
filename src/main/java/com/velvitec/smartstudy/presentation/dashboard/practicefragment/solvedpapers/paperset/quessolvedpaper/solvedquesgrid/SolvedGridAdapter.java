/*
 * Shows the sections of a solved paper as RecyclerView rows. Each row holds the paper set name, a
 * save-offline button, a link for viewing or deleting the original paper, and a nested four-column
 * grid of question cells. The grid for each row gets its own SolvedIndexAdapter, built from the
 * row's question list together with the subject, year and selection values passed in here. Taps on
 * the save button, delete icon, view link and delete link are forwarded to the onSaveClick and
 * onViewPaper listeners. Nothing happens on a tap until setOnSave and setOnViewPaper have been
 * called.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.solvedpapers.paperset.quessolvedpaper.solvedquesgrid;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.database.DatabaseManager;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.questionanswersolution.quesans.QuestionGridModel;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.questionanswersolution.quesans.QuestionIndexModel;
import com.velvitec.smartstudy.utility.Utility;

import androidx.core.content.ContextCompat;

import java.util.List;

public class SolvedGridAdapter extends RecyclerView.Adapter<SolvedGridAdapter.DataObjectHolder> implements SolvedIndexAdapter.onQuestionIndexClickListener {
    private onSaveClick clickListener;
    private Activity context;
    private SolvedGridAdapter.onViewPaper mItemClickListener;
    private List<QuestionGridModel> mDataArray;
    /**
     * Both adapter and questionList are replaced on every bind, so they only hold the most
     * recently bound row's values.
     */
    private SolvedIndexAdapter adapter;
    /**
     * These strings and isHidden pass unchanged into every nested SolvedIndexAdapter, which puts
     * them on the intent that opens a question.
     */
    private String yearId, subId, favInfoHeading, favInfoDescription, subName;
    private DatabaseManager databaseManager;
    private List<QuestionIndexModel> questionList;
    /**
     * selectedSectionIndex is the row whose grid highlights the cell at selectedQuestionIndex.
     */
    public int selectedSectionIndex, selectedQuestionIndex;
    public boolean isHidden;

    public SolvedGridAdapter(Activity context, List<QuestionGridModel> mDataArray, DatabaseManager databaseManager, String yearId, String subId, String favInfoHeading, String favInfoDescription, String subName, boolean isHidden, int selectedSectionIndex, int selectedQuestionIndex) {
        this.context = context;
        this.mDataArray = mDataArray;
        this.databaseManager = databaseManager;
        this.favInfoHeading = favInfoHeading;
        this.subName = subName;
        this.favInfoDescription = favInfoDescription;
        this.yearId = yearId;
        this.isHidden = isHidden;
        this.subId = subId;
        this.selectedSectionIndex = selectedSectionIndex;
        this.selectedQuestionIndex = selectedQuestionIndex;
    }

    /**
     * Below API 23 the method returns true without checking, because runtime permissions start at
     * API 23. From API 23 on, it returns true only when WRITE_EXTERNAL_STORAGE is granted.
     */
    private boolean checkPermission() {
        boolean value = true;
        if (Build.VERSION.SDK_INT >= 23) {
            int result = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (result == PackageManager.PERMISSION_GRANTED) {
                value = true;
            } else {
                value = false;
            }
        }
        return value;
    }

    @Override
    public int getItemCount() {
        // There is one row per QuestionGridModel section.
        return mDataArray.size();
    }

    public void setOnSave(onSaveClick clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnViewPaper(SolvedGridAdapter.onViewPaper itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {
        final QuestionGridModel mItem = mDataArray.get(position);
        holder.tvTopicHeader.setText(mItem.getPaperSetName());

        // An isDownloaded value of 0 gives the outlined "save offline" look. Any other value gives
        // the filled look. The delete icon is hidden in both cases.
        if (mItem.getIsDownloaded() == 0) {
            holder.btnSave.setText(context.getString(R.string.save_offline));
            holder.btnSave.setTextColor(Color.parseColor("#02C386"));
            holder.btnSave.setBackgroundResource(R.drawable.rounded_btn_green);
            holder.im_delete.setVisibility(View.GONE);
        } else {
            holder.btnSave.setText(context.getString(R.string.save_online));
            holder.btnSave.setTextColor(Color.parseColor("#FFFFFF"));
            holder.btnSave.setBackgroundResource(R.drawable.rounded_btn_green_filled);
            holder.im_delete.setVisibility(View.GONE);
        }

        // linDownload is made visible again on every bind, because a recycled holder may still
        // have it hidden from an earlier row with no PDF.
        holder.linDownload.setVisibility(View.VISIBLE);
        // An IsDownLoadPaperSet value of 1 shows the original-paper text and the delete link. A
        // value of 2 shows "Downloading..." and hides delete. Any other value hides the whole
        // download area when the PDF is empty, and otherwise offers view_paper.
        if (mItem.getIsDownLoadPaperSet() == 1) {
            holder.tvOriginalPaper.setText(context.getResources().getString(R.string.original_text));
            holder.linDelete.setVisibility(View.VISIBLE);
        } else if (mItem.getIsDownLoadPaperSet() == 2) {
            holder.tvOriginalPaper.setText("Downloading...");
            holder.linDelete.setVisibility(View.GONE);
        } else {
            if (mItem.getPaperSetPdf().isEmpty()) {
                holder.linDownload.setVisibility(View.GONE);
            } else {
                holder.tvOriginalPaper.setText(context.getResources().getString(R.string.view_paper));
                holder.linDelete.setVisibility(View.GONE);
            }
        }


        // Each bind gives the nested grid a new four-column layout manager.
        holder.rvQuestionsGrid.setLayoutManager(new GridLayoutManager(context, 4));
        questionList = mItem.getQuestions();

        // Only the selected row gets the real question index. For example, with section 2 and
        // question 5, row 2 highlights cell 5. Row 0 gets (0, -1), and since no cell position
        // equals -1, nothing is highlighted there. Every other row passes its own position as the
        // section, and that position is what a tap in that row reports.
        if (position == selectedSectionIndex) {
            adapter = new SolvedIndexAdapter(context, questionList, yearId, subId, favInfoHeading, favInfoDescription, subName, isHidden, selectedSectionIndex, selectedQuestionIndex);
        } else {
            adapter = new SolvedIndexAdapter(context, questionList, yearId, subId, favInfoHeading, favInfoDescription, subName, isHidden, position, -1);
        }
        // This adapter registers itself as the index listener, but its onQuestionClick does
        // nothing. Cell taps are handled inside SolvedIndexAdapter.
        adapter.setOnQuesIndexClick(this);
        holder.rvQuestionsGrid.setAdapter(adapter);

        holder.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving is offered only while the item is not downloaded. The listener gets the
                // row position, the button so it can restyle it, and yearId.
                if (mItem.getIsDownloaded() == 0) {
                    if (SolvedGridAdapter.this.clickListener != null) {
                        SolvedGridAdapter.this.clickListener.onSaveOffline(view, position, holder.btnSave, yearId);
                    }
                } else {
                    Utility.showSnackBar(holder.btnSave, "Already Saved");
                }
            }
        });

        holder.im_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SolvedGridAdapter.this.clickListener != null) {
                    SolvedGridAdapter.this.clickListener.onDeleteOffline(view, position, holder.btnSave, yearId);
                }
            }
        });

        holder.tvOriginalPaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SolvedGridAdapter.this.mItemClickListener != null) {
                    // State 0 needs a network connection before the view callback runs. State 2,
                    // downloading, ignores the tap. Other states, such as a downloaded copy, open
                    // without a network check.
                    if (mItem.getIsDownLoadPaperSet() == 0) {
                        if (Utility.checkInternetConnection(context)) {
                            SolvedGridAdapter.this.mItemClickListener.onViewPaperClick(v, position, holder.tvOriginalPaper);
                        } else {
                            Utility.showErrorSnackBar(context.findViewById(android.R.id.content), context.getString(R.string.check_internet));
                        }
                    } else if (mItem.getIsDownLoadPaperSet() == 2) {

                    } else {
                        SolvedGridAdapter.this.mItemClickListener.onViewPaperClick(v, position, holder.tvOriginalPaper);
                    }
                }
            }
        });

        holder.linDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SolvedGridAdapter.this.mItemClickListener != null) {
                    // When permission is granted and the state is not 1, the label goes back to
                    // view_paper. onDeleteClick runs whether or not permission is granted.
                    if (checkPermission()) {
                        if (mItem.getIsDownLoadPaperSet() == 1) {
                        } else {
                            holder.tvOriginalPaper.setText(context.getResources().getString(R.string.view_paper));
                        }
                    }
                    SolvedGridAdapter.this.mItemClickListener.onDeleteClick(v, position, holder.tvOriginalPaper);
                }
            }
        });
    }

    @Override
    public void onQuestionClick(View view, int position) {
    }

    @Override
    public SolvedGridAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView. The parent is
        // still used for layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.row_ques_header_sol, parent, false);
        SolvedGridAdapter.DataObjectHolder dataObjectHolder = new SolvedGridAdapter.DataObjectHolder(view);
        return dataObjectHolder;
    }

    /**
     * Holds the row's views, looked up once when each row is inflated.
     */
    public static class DataObjectHolder extends RecyclerView.ViewHolder {
        private TextView tvTopicHeader, qIndex, tvOriginalPaper;
        private ImageView im_delete;
        private LinearLayout linDelete, linDownload;
        private RecyclerView rvQuestionsGrid;
        public View view;
        private Button btnSave;

        public DataObjectHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            this.rvQuestionsGrid = (RecyclerView) itemView.findViewById(R.id.rvQuestionsGrid);
            this.tvTopicHeader = (TextView) itemView.findViewById(R.id.tvTopicHeader);
            this.tvOriginalPaper = (TextView) itemView.findViewById(R.id.tvOriginalPaper);
            this.im_delete = (ImageView) itemView.findViewById(R.id.im_delete);
            this.linDelete = (LinearLayout) itemView.findViewById(R.id.linDelete);

            this.qIndex = (TextView) itemView.findViewById(R.id.qIndex);
            this.btnSave = (Button) itemView.findViewById(R.id.btnSave);
            this.linDownload = (LinearLayout) itemView.findViewById(R.id.linDownload);
        }
    }

    /**
     * The host receives the label TextView so it can change the link text after viewing or
     * deleting.
     */
    public interface onViewPaper {
        void onViewPaperClick(View view, int Position, TextView tvOriginalPaper);

        void onDeleteClick(View view, int Position, TextView tvOriginalPaper);
    }

    /**
     * The host receives the save button and the year id, so it can restyle the button after saving
     * or deleting.
     */
    public interface onSaveClick {
        void onSaveOffline(View view, int Position, Button btnSave, String year);

        void onDeleteOffline(View view, int Position, Button btnSave, String year);
    }
}
