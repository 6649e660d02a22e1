/*
 * Shows textbook solutions in a RecyclerView capped at four rows. Each row shows the capitalised
 * textbook name, its chapter count and a round icon that Picasso loads from an address built from
 * the textbook id. Click handling is wired once per holder in its constructor. It forwards the
 * holder's current adapter position to the listener set with setOnItemClickListener, if one is
 * present when the tap happens.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.repository.pojo.rfstudy.TextBookSolution;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class SolutionsAdapter extends RecyclerView.Adapter<SolutionsAdapter.DataObjectHolder> {
    private String LOG_TAG = "dSolutionsAdapter";
    public Context context;
    private List<TextBookSolution> mDataArray;
    private onRecyclerSolutionClickListener mItemClickListener;

    public SolutionsAdapter(Context context, List<TextBookSolution> mDataArray) {
        this.context = context;
        this.mDataArray = mDataArray;
    }


    /**
     * Caps the row count at four. A list of 2 gives 2 rows, a list of 9 gives 4, and entries past
     * the fourth are never bound by this adapter.
     */
    @Override
    public int getItemCount() {
        if (mDataArray.size() < 4)
            return mDataArray.size();

        return 4;
    }

    public void setOnItemClickListener(onRecyclerSolutionClickListener myClickListener) {
        mItemClickListener = myClickListener;
    }


    @Override
    public void onBindViewHolder(DataObjectHolder dataObjectHolder, int pos) {

        TextBookSolution object = mDataArray.get(pos);

        dataObjectHolder.tvSubName.setText(Utility.capitalize(object.getTextBookName()));

        // Appends a fixed plural label to the count, so 12 gives "12 chapters" and 1 gives "1
        // chapters".
        dataObjectHolder.tvChapterCount.setText(object.getChapterCount() + " chapters");

        // The textbook id appears twice, as the folder and inside the file name, between
        // Constant.UPLOAD and Constant.JPG.
        String img = "https://media.example" + Constant.UPLOAD + "TextBook/" + object.getTextBookId()
                + "/TextBook_Icon_" + object.getTextBookId() + Constant.JPG;

        RequestCreator imageRequest = Picasso.get().load(img);
        // The placeholder is shown as soon as the request starts and again if the load fails. This
        // way a recycled row never keeps the icon of the item it showed before.
        imageRequest.placeholder(R.drawable.ic_subject_placeholder);
        imageRequest.error(R.drawable.ic_subject_placeholder);
        imageRequest.into(dataObjectHolder.imgSolution);
    }

    @androidx.annotation.NonNull
    @Override
    public DataObjectHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_solutions, viewGroup, false);
        return new DataObjectHolder(view);
    }

    public interface onRecyclerSolutionClickListener {
        void onItemSolutionClickListener(View view, int position);
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        public View view;
        public TextView tvChapterCount, tvSubName;
        public CircleImageView imgSolution;

        public DataObjectHolder(View itemView) {
            super(itemView);
            view = itemView;
            tvChapterCount=view.findViewById(R.id.tvChapterCount);
            tvSubName=view.findViewById(R.id.tvSubName);
            imgSolution=view.findViewById(R.id.imgSolution);

            // Because the listener is attached once, getAdapterPosition is read at tap time. That
            // value can be NO_POSITION while a row is being removed, and it is passed to the
            // listener as it is.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mItemClickListener != null) {
                        mItemClickListener.onItemSolutionClickListener(v, getAdapterPosition());
                    }
                }
            });

        }
    }
}
