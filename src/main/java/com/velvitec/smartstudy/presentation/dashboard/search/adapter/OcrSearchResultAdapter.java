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

import java.util.List;

/**
 * The questions a search found; a tap opens the question with its answer.
 */
public class OcrSearchResultAdapter extends RecyclerView.Adapter<OcrSearchResultAdapter.ViewHolder> {
    private Activity mContext;
    private List<OcrResult> ocrResultList;

    public OcrSearchResultAdapter(Activity mContext, List<OcrResult> ocrResultList) {
        this.mContext = mContext;
        this.ocrResultList = ocrResultList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ocr_search_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final OcrResult ocrResult = ocrResultList.get(position);
        holder.tvQuestion.setText(Html.fromHtml(ocrResult.getQuestionDescription()));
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
        return ocrResultList == null ? 0 : ocrResultList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvQuestion;

        public ViewHolder(View itemView) {
            super(itemView);
            tvQuestion = itemView.findViewById(R.id.tvQuestion);
        }
    }
}
