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
 * The popular searches in the horizontal strip of the search tab: question, subject and how often
 * it was searched; a tap opens the question with its answer.
 */
public class PopularHorizontalSearchAdapter extends RecyclerView.Adapter<PopularHorizontalSearchAdapter.ViewHolder> {
    private Activity mContext;
    private ArrayList<OcrResult> popularSearchList;

    public PopularHorizontalSearchAdapter(Activity mContext, ArrayList<OcrResult> popularSearchList) {
        this.mContext = mContext;
        this.popularSearchList = popularSearchList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_popular_horizontal_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final OcrResult ocrResult = popularSearchList.get(position);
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
        private TextView tvQuestion, tvSubjectName, tvSearchCount;

        public ViewHolder(View itemView) {
            super(itemView);
            tvQuestion = itemView.findViewById(R.id.tvQuestion);
            tvSubjectName = itemView.findViewById(R.id.tvSubjectName);
            tvSearchCount = itemView.findViewById(R.id.tvSearchCount);
        }
    }
}
