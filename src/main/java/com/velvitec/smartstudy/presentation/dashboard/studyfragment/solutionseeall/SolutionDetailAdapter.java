/*
 * Binds every TextBookSolution in the list to a row_solutions row. Each row shows the capitalized
 * textbook name, a chapter count and a round icon that Picasso loads from a URL built from the
 * textbook id. A tap is reported to two independent optional listeners, each given the tapped view
 * and the adapter position: onRecyclerViewItemClickListener, registered with
 * setOnItemClickListener, and onItemClickForSolution, registered with the method
 * onItemClickListener. When both are set, the first is called before the second.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall;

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

public class SolutionDetailAdapter extends RecyclerView.Adapter<SolutionDetailAdapter.DataObjectHolder> {

    private String LOG_TAG = "dChooseBoardAdapter";
    private List<TextBookSolution> mDataArray;
    private Context context;
    /**
     * A second, separate listener; it stays null unless
     * onItemClickListener(onItemClickForSolution) is called.
     */
    private onItemClickForSolution clickListener;

    public interface onItemClickForSolution {
        void onItemClickListener(View view, int position);
    }

    public void onItemClickListener(onItemClickForSolution clickListener) {
        this.clickListener = clickListener;
    }

    public SolutionDetailAdapter(Context context, List<TextBookSolution> mDataArray) {
        this.context = context;
        this.mDataArray = mDataArray;
    }

    @Override
    public int getItemCount() {
        // There is no cap, and an empty list yields no rows.
        return mDataArray.size();
    }

    /**
     * SolutionActivity registers itself here through setOnItemClickListener.
     */
    private onRecyclerViewItemClickListener mItemClickListener;

    public interface onRecyclerViewItemClickListener {
        void onItemSolDetailClickListener(View view, int position);
    }

    public void setOnItemClickListener(onRecyclerViewItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {

        final TextBookSolution data = mDataArray.get(position);
        holder.tvSubName.setText(Utility.capitalize(data.getTextBookName()));
        // The suffix is always plural, so 12 gives "12 chapters" and 1 gives "1 chapters".
        holder.tvChapterCount.setText(String.valueOf(data.getChapterCount() + " chapters"));

        // The textbook id appears twice in the URL, as the folder and inside the file name.
        String imageUrl = "https://portal.learning.example" + Constant.UPLOAD + "TextBook/" + data.getTextBookId() + "/TextBook_Icon_" + data.getTextBookId() + Constant.JPG;
        // One placeholder covers both loading and failure. into() on a reused ImageView cancels
        // Picasso's earlier request for it, so a recycled row does not keep loading the previous
        // textbook's icon.
        RequestCreator imageRequest = Picasso.get().load(imageUrl);
        imageRequest.placeholder(R.drawable.ic_subject_placeholder);
        imageRequest.error(R.drawable.ic_subject_placeholder);
        imageRequest.into(holder.imgSolution);

    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_solutions, parent, false);

        return new DataObjectHolder(view);
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        public TextView tvSubName;
        public TextView tvChapterCount;
        public CircleImageView imgSolution;
        public View view;

        public DataObjectHolder(View itemView) {
            super(itemView);
            view = itemView;
            tvChapterCount = (TextView) view.findViewById(R.id.tvChapterCount);
            tvSubName = (TextView) view.findViewById(R.id.tvSubName);
            imgSolution = (CircleImageView) view.findViewById(R.id.imgSolution);
            // getAdapterPosition() is read separately for each listener at tap time and may be
            // RecyclerView.NO_POSITION; neither call checks for it.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemSolDetailClickListener(view, getAdapterPosition());
                    }
                    if (clickListener != null) {
                        clickListener.onItemClickListener(view, getAdapterPosition());
                    }
                }
            });
        }
    }
}
