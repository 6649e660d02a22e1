/*
 * Binds a list of important questions to rows of R.layout.row_important_question, showing the
 * capitalized subject name and the question text rendered from HTML. The list is kept by
 * reference, and an optional cap keeps the row count at three. Each row's click listener is
 * attached once, when its holder is created. On a tap it passes only the row's current adapter
 * position, not the item, to the callbacks object.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.importantquestion.ImportantQuestionCallBacks;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.model.ImportantQuestionResponse;
import com.velvitec.smartstudy.utility.Utility;

import java.util.List;

/**
 * Important-question rows (subject and question text); a tap goes to the callbacks' onItemClick.
 * With isLimited the list shows at most three rows, as on the practice dashboard.
 */
public class ImportantQuestionAdapter extends RecyclerView.Adapter<ImportantQuestionAdapter.DataObjectHolder> {

    /**
     * An Activity is taken here, though in this adapter it only supplies the layout inflater.
     */
    private Activity context;
    private List<ImportantQuestionResponse.ImportantQuestion> mDataArray;
    private boolean isLimited;
    private ImportantQuestionCallBacks mItemClickListener;

    public ImportantQuestionAdapter(Activity context, List<ImportantQuestionResponse.ImportantQuestion> mDataArray, boolean isLimited,
                                    ImportantQuestionCallBacks itemClickListener) {
        this.context = context;
        this.mDataArray = mDataArray;
        this.isLimited = isLimited;
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list instead of failing. With isLimited, a list of five shows
        // 3 rows while a list of two shows 2. The count never exceeds the list size, so binding by
        // position below stays in range.
        if (mDataArray == null) {
            return 0;
        } else if (isLimited && mDataArray.size() > 3) {
            return 3;
        } else {
            return mDataArray.size();
        }
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        ImportantQuestionResponse.ImportantQuestion importantQuestion = mDataArray.get(position);
        holder.tvSubName.setText(Utility.capitalize(importantQuestion.getSubjectNameDisp()));
        // A missing description is shown as empty text instead of being passed to Html.fromHtml as
        // null.
        holder.tvQuestion.setText(Html.fromHtml(importantQuestion.getQuestionDescription() == null ? "" : importantQuestion.getQuestionDescription()));
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_important_question, parent, false);
        return new DataObjectHolder(view);
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        private TextView tvSubName, tvQuestion;
        public View view;

        public DataObjectHolder(View itemView) {
            super(itemView);
            view = itemView;
            tvSubName = view.findViewById(R.id.tvSubName);
            tvQuestion = view.findViewById(R.id.tvQuestion);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener given, taps are ignored.
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
