/*
 * Shows question-bank subjects in a RecyclerView list, one row per QuestionBankList entry, with
 * its subject name and its chapter and question counts. Row taps go through an optional
 * onSubjectClick listener that the caller sets after construction, and the listener receives the
 * tapped adapter position.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.repository.pojo.rfpractice.QuestionBankList;
import com.velvitec.smartstudy.utility.Utility;

import java.util.List;

public class QBankDropDownAdapter extends RecyclerView.Adapter<QBankDropDownAdapter.DataObjectHolder> {
    private List<QuestionBankList> mDataArray;
    private QBankDropDownAdapter.onSubjectClick mItemClickListener;
    private Context context;

    /**
     * The list is held by reference, not copied. A null list is tolerated by getItemCount, which
     * then reports zero rows.
     */
    public QBankDropDownAdapter(Context context, List<QuestionBankList> mDataArray) {
        this.context = context;
        this.mDataArray = mDataArray;
    }

    public static interface onSubjectClick{
        public void onItemClick(View view, int position);
    }

    @Override
    public QBankDropDownAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.row_q_bank_drop, parent, false);
        QBankDropDownAdapter.DataObjectHolder dataObjectHolder = new QBankDropDownAdapter.DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(QBankDropDownAdapter.DataObjectHolder holder, int position) {
        QuestionBankList questionBankList = mDataArray.get(position);
        // The counts go through String.valueOf because setText(int) would treat the number as a
        // string resource id.
        holder.tvSubName.setText(Utility.capitalize(questionBankList.getSubName()));
        holder.tvChapCount.setText(String.valueOf(questionBankList.getChapCount()));
        holder.tvQCount.setText(String.valueOf(questionBankList.getTotalQues()));
    }


    @Override
    public int getItemCount() {
        if (mDataArray != null) {
            return mDataArray.size();
        }
        return 0;
    }

    /**
     * Until this is called, taps on rows do nothing, because the holder checks for a null
     * listener.
     */
    public void setOnItemClickListener(QBankDropDownAdapter.onSubjectClick myClickListener) {
        this.mItemClickListener = myClickListener;
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        public View view;
        private TextView tvSubName, tvChapCount, tvQCount;

        public DataObjectHolder(View itemView) {
            super(itemView);
            view = itemView;
            tvSubName = itemView.findViewById(R.id.tvSubName);
            tvChapCount = itemView.findViewById(R.id.tvChapCount);
            tvQCount = itemView.findViewById(R.id.tvQCount);
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row is tapped while
            // it is being removed. That value is passed to the listener unchanged.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(view, getAdapterPosition());
                    }
                }
            });
        }
    }
}
