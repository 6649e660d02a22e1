/*
 * Binds OcrResult items to rows and opens QuestionDetails with the item's question and answer on
 * tap. The row layout is fixed at construction: the public constructor uses row_ocr_search_result,
 * and subclasses pass their own layout through the protected one. Optional views are looked up in
 * every layout and stay null where the layout lacks them, and binding skips those that are null.
 */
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
 * The questions a search found; a tap opens the question with its answer. With another row
 * layout it also serves the popular searches (PopularSearchAdapter, PopularHorizontalSearchAdapter):
 * the rank, subject and search count are filled in where the row has those views.
 */
public class OcrSearchResultAdapter extends RecyclerView.Adapter<OcrSearchResultAdapter.ViewHolder> {
    private Activity mContext;
    private List<OcrResult> ocrResultList;
    private int rowLayout;

    public OcrSearchResultAdapter(Activity mContext, List<OcrResult> ocrResultList) {
        this(mContext, ocrResultList, R.layout.row_ocr_search_result);
    }

    /**
     * For subclasses that supply a row layout; that layout must contain tvQuestion, which is bound
     * without a null check.
     */
    protected OcrSearchResultAdapter(Activity mContext, List<OcrResult> ocrResultList, int rowLayout) {
        this.mContext = mContext;
        this.ocrResultList = ocrResultList;
        this.rowLayout = rowLayout;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final OcrResult ocrResult = ocrResultList.get(position);
        // tvIndex is null in layouts without it. Where present, the rank is the position plus one,
        // so position 0 shows "1".
        if (holder.tvIndex != null) {
            // The rank runs over the whole list, as pages are appended.
            holder.tvIndex.setText(String.valueOf(position + 1));
        }
        holder.tvQuestion.setText(Html.fromHtml(ocrResult.getQuestionDescription()));
        // Only tvSubjectName is checked, so any layout that has it must also have tvSearchCount.
        if (holder.tvSubjectName != null) {
            holder.tvSubjectName.setText(ocrResult.getSubjectName());
            // The count is passed as a format argument to R.string.txt_search_count.
            holder.tvSearchCount.setText(mContext.getResources().getString(R.string.txt_search_count, ocrResult.getSearchCount()));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question and answer are sent as the raw HTML strings, and QuestionDetails
                // renders them.
                Intent intent = new Intent(mContext, QuestionDetails.class);
                intent.putExtra("question", ocrResult.getQuestionDescription());
                intent.putExtra("answer", ocrResult.getQuestionAnswer());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows and never calls
        // onBindViewHolder.
        return ocrResultList == null ? 0 : ocrResultList.size();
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
