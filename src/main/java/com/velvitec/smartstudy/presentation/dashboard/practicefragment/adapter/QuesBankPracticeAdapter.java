/*
 * Lists question-bank subjects in a RecyclerView, at most six of them. Each row shows the subject
 * name capitalized and a line with its chapter and question counts. A tap on a row is passed, with
 * its adapter position, to an optional onQuesBankClick listener.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.adapter;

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

public class QuesBankPracticeAdapter extends RecyclerView.Adapter<QuesBankPracticeAdapter.DataObjectHolder> {

    private Context context;
    private List<QuestionBankList> mDataArray;
    private onQuesBankClick mItemClickListener;

    public QuesBankPracticeAdapter(Context context, List<QuestionBankList> mDataArray) {
        this.context = context;
        this.mDataArray = mDataArray;
    }

    @Override
    public int getItemCount() {
        // Caps the list at six rows: 9 subjects show 6, 3 subjects show 3.
        if (mDataArray.size() < 6) {
            return mDataArray.size();
        } else {
            return 6;
        }
    }

    public void setOnItemClickListener(onQuesBankClick myClickListener) {
        this.mItemClickListener = myClickListener;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {/* Here set the data to the views */
        final QuestionBankList insDataObject = mDataArray.get(position);
        holder.tvSubName.setText(Utility.capitalize(insDataObject.getSubName()));
        // With chapCount 12 the line reads "12 Chapters ", then the dot string, a space, the total
        // converted by Utility.convertIntToview, and " Questions".
        String ful = String.valueOf(insDataObject.getChapCount() + " Chapters ")
                + context.getString(R.string.dot) + " "
                + Utility.convertIntToview(insDataObject.getTotalQues()) + " Questions";
        holder.tvChapCount.setText(ful);
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int i) {
        final View view = LayoutInflater.from(context).inflate(R.layout.row_q_bank, parent, false); /*Inflate the Layout xml for listed rows*/
        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);/*Applied the layout to the view holder*/
        return dataObjectHolder;
    }


    public class DataObjectHolder extends RecyclerView.ViewHolder {
        private TextView tvSubName, tvChapCount, tvQCount;
        public View view;

        public DataObjectHolder(View view) {
            super(view);
            this.view = view;
            tvSubName = view.findViewById(R.id.tvSubName);
            tvChapCount = view.findViewById(R.id.tvChapCount);
            tvQCount = view.findViewById(R.id.tvQCount);
            view.setOnClickListener(new View.OnClickListener() {// Code used to handle the view clicks.
                @Override
                public void onClick(View view) {
                    // Taps are ignored until setOnItemClickListener is called. The position may be
                    // NO_POSITION (-1) while the holder is detached during a layout pass.
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(view, getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface onQuesBankClick {
        void onItemClick(View view, int position);
    }
}
