package com.velvitec.smartstudy.presentation.dashboard.search.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.search.QuestionDetails;
import com.velvitec.smartstudy.presentation.dashboard.search.model.OcrResult;

import java.util.ArrayList;

/**
 * The full list of popular searches: rank, question, subject and how often it was searched; a
 * tap opens the question with its answer.
 */
public class PopularSearchAdapter extends RecyclerView.Adapter<PopularSearchAdapter.ViewHolder> {
    private Activity mContext;
    private ArrayList<OcrResult> popularSearchList;

    public PopularSearchAdapter(Activity mContext, ArrayList<OcrResult> popularSearchList) {
        this.mContext = mContext;
        this.popularSearchList = popularSearchList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_popular_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final OcrResult ocrResult = popularSearchList.get(position);
        // The rank runs over the whole list, as pages are appended.
        holder.tvIndex.setText(String.valueOf(position + 1));
        holder.tvQuestion.setText(Html.fromHtml(ocrResult.getQuestionDescription()));
        holder.tvSubjectName.setText(ocrResult.getSubjectName());
        holder.tvSearchCount.setText(mContext.getResources().getString(R.string.txt_search_count, ocrResult.getSearchCount()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, QuestionDetails.class);
                intent.putExtra("question", ocrResult.getQuestionDescription());
                intent.putExtra("answer", ocrResult.getQuestionAnswer());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return popularSearchList == null ? 0 : popularSearchList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvIndex, tvQuestion, tvSubjectName, tvSearchCount;

        public ViewHolder(View itemView) {
            super(itemView);
            tvIndex = itemView.findViewById(R.id.tvIndex);
            tvQuestion = itemView.findViewById(R.id.tvQuestion);
            tvSubjectName = itemView.findViewById(R.id.tvSubjectName);
            tvSearchCount = itemView.findViewById(R.id.tvSearchCount);
        }
    }
}
