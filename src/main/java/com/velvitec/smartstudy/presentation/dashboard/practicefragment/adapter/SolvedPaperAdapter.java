/*
 * Lists at most three subjects with solved papers. Each row shows the capitalised subject name, a
 * Picasso-loaded image, a year count with a singular or plural label, and a nested horizontal list
 * of years. Every bind builds a new YearAdapter from that subject's own year list and the shared
 * Preference, so the inner list matches the row being bound. Row taps go to onItemSolvedPaper with
 * the position.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.model.SolvedPaperModel;
import com.velvitec.smartstudy.repository.pojo.rfpaperyear.ListPaperSetBySubject;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class SolvedPaperAdapter extends RecyclerView.Adapter<SolvedPaperAdapter.DataObjectHolder> {

    private Context context;
    private List<SolvedPaperModel> mDataArray;
    private onSolvedPaperClick mItemClickListener;
    private List<ListPaperSetBySubject> yearList;
    /**
     * Holds the YearAdapter created by the latest bind; each row's inner RecyclerView keeps its
     * own reference after setAdapter.
     */
    private YearAdapter adapter;
    private Preference preference;


    public SolvedPaperAdapter(Context context, List<SolvedPaperModel> mDataArray, List<ListPaperSetBySubject> yearList, Preference preference) {
        this.context = context;
        this.mDataArray = mDataArray;
        this.yearList = yearList;
        this.preference = preference;
    }


    @Override
    public int getItemCount() {
        // Shows up to three rows: 7 models give 3 rows and 2 models give 2. The list must not be
        // null.
        if (mDataArray.size() < 3)
            return mDataArray.size();
        else
            return 3;
    }

    public void setOnItemClickListener(onSolvedPaperClick itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        SolvedPaperModel solvedPaperModel = mDataArray.get(position);

        holder.tvSubName.setText(Utility.capitalize(solvedPaperModel.getSubName()));
        RequestCreator request = Picasso.get().load(solvedPaperModel.getSubImage());
        request.placeholder(R.drawable.ic_subject_placeholder);
        request.error(R.drawable.ic_subject_placeholder);
        request.into(holder.imgPapers);

        // A new horizontal layout manager is set on every bind, replacing the one from the row's
        // earlier use. Nested scrolling is turned off for the inner list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.rvYears.setLayoutManager(layoutManager);
        holder.rvYears.setNestedScrollingEnabled(false);
        holder.rvYears.setHasFixedSize(true);
        // Empties the list handed to the constructor on every bind. The inner adapter is fed from
        // the model's own year list instead.
        if (yearList != null)
            yearList.clear();
        try {
            // Exactly one year takes the singular string, and any other count takes the plural. A
            // failure here, such as a null year list, is logged and the bind continues.
            if (mDataArray.get(position).getYearList().size() == 1)
                holder.tvYearsCount.setText(mDataArray.get(position).getYearList().size() + " "+context.getResources().getString(R.string.txt_year));
            else
                holder.tvYearsCount.setText(mDataArray.get(position).getYearList().size() + " "+context.getResources().getString(R.string.txt_years));
        }
        catch (Exception e){
            e.printStackTrace();
        }
        adapter = new YearAdapter(context, mDataArray.get(position).getYearList(), preference);
        holder.rvYears.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }


    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.row_solved_paper, parent, false);

        return new DataObjectHolder(view);
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {

        private TextView tvYearsCount, tvSubName;
        private RecyclerView rvYears;
        private CircleImageView imgPapers;
        public View view;


        public DataObjectHolder(final View itemView) {
            super(itemView);
            view = itemView;

            tvYearsCount = view.findViewById(R.id.tvYearsCount);
            tvSubName = view.findViewById(R.id.tvSubName);
            imgPapers = view.findViewById(R.id.imgPapers);
            rvYears = view.findViewById(R.id.rvYears);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // The listener is optional, and the position is read at tap time.
                        mItemClickListener.onItemSolvedPaper(v, getAdapterPosition());

                    }
                }

            });

        }
    }

    public interface onSolvedPaperClick {
        void onItemSolvedPaper(View v, int position);
    }
}
