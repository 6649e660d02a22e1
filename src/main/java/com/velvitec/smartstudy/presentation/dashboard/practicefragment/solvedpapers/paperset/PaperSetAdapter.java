/*
 * Binds a list of question-grid models to paper-set rows in a RecyclerView. Each row's labels and
 * icon visibility come from the model's completion, download and topper-answer flags. Taps on the
 * main row and on the topper area go to one listener set through setOnItemClickListener; if no
 * listener is set, taps do nothing. Before a main-row tap is passed on, the adapter checks
 * storage-write permission and may show a downloading label; the label's TextView is handed to the
 * listener so it can update it later.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.solvedpapers.paperset;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.questionanswersolution.quesans.QuestionGridModel;
import com.velvitec.smartstudy.utility.Utility;

import androidx.core.content.PermissionChecker;

import java.util.List;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class PaperSetAdapter extends RecyclerView.Adapter<PaperSetAdapter.DataObjectHolder> {

    private List<QuestionGridModel> mDataArray;
    private Context context;
    /**
     * Receives both row-tap and topper-tap callbacks. It stays null until setOnItemClickListener
     * is called, and both click handlers check for that before calling it.
     */
    private onPaperSetClickListener mItemClickListener;
    public boolean isClickable = true;

    public PaperSetAdapter(Context context, List<QuestionGridModel> mDataArray) {
        this.context = context;
        this.mDataArray = mDataArray;
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        public TextView tvPaperSetName, tvPaperSetCount,txtToppers;
        public View view;
        public RelativeLayout linearLayoutOne;
        public ImageView eyeIcon, imgArrow;
        public View viewToppers;


        public DataObjectHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            tvPaperSetName = itemView.findViewById(R.id.tvPaperSetName);
            tvPaperSetCount = itemView.findViewById(R.id.tvPaperSetCount);
            txtToppers = itemView.findViewById(R.id.txtToppers);
            eyeIcon = itemView.findViewById(R.id.imgEyeIcon);
            imgArrow = itemView.findViewById(R.id.imgArrow);
            viewToppers = itemView.findViewById(R.id.viewToppers);
            linearLayoutOne = itemView.findViewById(R.id.linearLayoutOne);
        }
    }

    @Override
    public int getItemCount() {
        return mDataArray.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DataObjectHolder holder, final int position) {
        final QuestionGridModel questionGridModel = mDataArray.get(position);
        holder.tvPaperSetName.setText(Utility.capitalize(questionGridModel.getPaperSetName()));

        // The status label is chosen in priority order: a complete-answer string equal to "true"
        // in any case wins, then a download flag of 1, else "Only Paper". Example: complete "TRUE"
        // with flag 1 gives "With Solution".
        if (questionGridModel.isCompleteAnswer().equalsIgnoreCase("true")) {
            holder.tvPaperSetCount.setText("With Solution");
        }
        else if(questionGridModel.getIsDownLoadPaperSet() == 1) {
            holder.tvPaperSetCount.setText("View Paper");
        }
        else {
            holder.tvPaperSetCount.setText("Only Paper");
        }

        // Both branches set visibility explicitly, so a recycled row never keeps the eye icon from
        // the model it showed before.
        if (questionGridModel.getIsDownloaded() == 1) {
            holder.eyeIcon.setVisibility(View.VISIBLE);
        }
        else {
            holder.eyeIcon.setVisibility(View.GONE);
        }

        // Status 1 offers viewing the sheet, 2 shows it as in progress, and any other value offers
        // the download.
        if (questionGridModel.getTopperAnsPdfStatus() == 1) {
            holder.txtToppers.setText("View Topper\u2019s Answer Sheet");
        }
        else if (questionGridModel.getTopperAnsPdfStatus() == 2){
            holder.txtToppers.setText("Downloading...");
        }
        else {
            holder.txtToppers.setText("Download Topper's Answer Sheet");
        }

        // The topper area is shown only for a non-null, non-empty topper-answer string.
        if (questionGridModel.getToppersAns() != null && !questionGridModel.getToppersAns().equalsIgnoreCase("")) {
            holder.viewToppers.setVisibility(View.VISIBLE);
        }
        else {
            holder.viewToppers.setVisibility(View.GONE);
        }

        holder.linearLayoutOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // The downloading label is set only when write permission is granted and the
                    // paper is neither flagged 1 for download nor complete. The listener is called
                    // either way.
                    if (checkPermission()) {
                        if (!(questionGridModel.getIsDownLoadPaperSet() == 1) && !(questionGridModel.isCompleteAnswer()
                                .equalsIgnoreCase("true"))) {
                            holder.tvPaperSetCount.setText("Downloading . . .");
                        }
                    }
                    // The position passed here is the one captured when this row was bound.
                    mItemClickListener.onPaperItemClick(v, position, holder.tvPaperSetCount);
                }
            }
        });

        holder.viewToppers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onToppersAnsClick(v, position);
                }
            }
        });
    }


    /**
     * Below API 23, permissions are granted at install time, so this returns true. From 23 on, it
     * returns whether WRITE_EXTERNAL_STORAGE is currently granted. It only checks and never asks
     * the user.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (PermissionChecker.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public void setOnItemClickListener(PaperSetAdapter.onPaperSetClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


    public interface onPaperSetClickListener {
        void onPaperItemClick(View view, int position, TextView textView);
        void onToppersAnsClick(View view, int position);
    }

    @NonNull
    @Override
    public DataObjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_paper_set,
                parent, false);
        return new DataObjectHolder(view);
    }


}
