/*
 * Shows assignment questions as a numbered list, one text row per question, and reports row clicks
 * to a listener that can be set after construction. Each row's text is built at bind time from the
 * list position and the question's HTML description. The click handler in each holder reads the
 * listener field at click time, so the listener can be set or replaced at any point.
 */
package com.velvitec.smartstudy.myassignment.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.repository.pojo.rf_myassigmentdetails.ResponseGetAssignmentSummaryModel;
import com.velvitec.smartstudy.utility.Utility;

import java.util.List;

public class AssignMentDetailsAdapter extends RecyclerView.Adapter<AssignMentDetailsAdapter.ViewHolder> {
    public OnClickListener OnQuestionClickListener;
    public Context context;
    public List<ResponseGetAssignmentSummaryModel.QuestionList> rfQuestionDataLists;

    public AssignMentDetailsAdapter(Context context, List<ResponseGetAssignmentSummaryModel.QuestionList> rfQuestionDataLists) {
        this.rfQuestionDataLists = rfQuestionDataLists;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent view; the RecyclerView attaches the returned row itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_assignment_details, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Numbering comes from the position, not from the data: position 0 gives "Q.1" and
        // position 4 gives "Q.5". The HTML description is reduced to plain text, passed through
        // Utility.capitalLetterFirst and appended after a space, so "<b>define</b> force" at
        // position 2 shows "Q.3 " followed by that call's result for "define force".
        String questionTime = "Q." + (position + 1);
        SpannableStringBuilder questionString = new SpannableStringBuilder(questionTime);
        holder.tvName.setText(questionString + " " + Utility.capitalLetterFirst(String.valueOf(Html.fromHtml(rfQuestionDataLists.get(position).getQuestionDescription()))));
    }


    @Override
    public int getItemCount() {
        return rfQuestionDataLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is passed as getAdapterPosition returns it, which is -1 when
                    // the row is no longer tied to an item.
                    if (OnQuestionClickListener != null)
                        OnQuestionClickListener.onQuestionClick(view, getAdapterPosition());
                }
            });
        }
    }

    public void setOnQuestionClickListener(OnClickListener questionClickListener) {
        OnQuestionClickListener = questionClickListener;
    }

    public interface OnClickListener {
        void onQuestionClick(View view, int position);
    }


}
