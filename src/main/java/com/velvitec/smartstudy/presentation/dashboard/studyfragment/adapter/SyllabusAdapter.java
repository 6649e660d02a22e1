/*
 * Shows up to four syllabus subjects in a RecyclerView. Each row has a colour bar, a round icon,
 * the capitalised subject name and a download status. The status follows the item's isDownload
 * code: 1 shows the view label and the delete control, 2 shows "Downloading.." and hides delete,
 * and any other value shows the download label. Row taps go to onItemSyllabusClickListener unless
 * the item is in state 2. Delete taps go to onDeleteClick with Constant.TYPE_SYLLABUS. Both go
 * through the listener set with setOnSyllabusItemClick.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.repository.pojo.rfstudy.SyllabusList;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class SyllabusAdapter extends RecyclerView.Adapter<SyllabusAdapter.DataObjectHolder> {
    private Context context;
    private List<SyllabusList> mDataArray;
    private onSyllabusItemClickListener mItemClickListener;

    public SyllabusAdapter(Context context, List<SyllabusList> mDataArray) {
        this.context = context;
        this.mDataArray = mDataArray;
    }


    /**
     * Caps the row count at four, as SolutionsAdapter does. A list of 3 gives 3 rows, a list of 10
     * gives 4.
     */
    @Override
    public int getItemCount() {
        if (mDataArray.size() < 4)
            return mDataArray.size();

        return 4;
    }

    public void setOnSyllabusItemClick(onSyllabusItemClickListener myClickListener) {
        mItemClickListener = myClickListener;
    }


    @Override
    public void onBindViewHolder(DataObjectHolder dataObjectHolder, int pos) {

        SyllabusList object = mDataArray.get(pos);

        // The bar colour comes from the row position through Utility.getColorCode, not from the
        // subject itself. Reordering the list can therefore change which colour a subject gets.
        int colorCode = Utility.getColorCode(context, pos);

        dataObjectHolder.vLine.setBackgroundColor(colorCode);

        String subId = object.getSubId();


        // The subject id is used as the folder and again in the file name, between Constant.UPLOAD
        // and Constant.JPG.
        String img = "https://media.example" + Constant.UPLOAD + "Subject_Syllabus/" + subId + "/Syllabus_icon_" + subId  +  Constant.JPG;

        if (!img.equals("")) {

            RequestCreator imageRequest = Picasso.get().load(img);
            // The placeholder also stands in for a failed load, so a recycled row never keeps the
            // previous subject's icon.
            imageRequest.placeholder(R.drawable.ic_subject_placeholder);
            imageRequest.error(R.drawable.ic_subject_placeholder);
            imageRequest.into(dataObjectHolder.imgSyllabus);
        }


        dataObjectHolder.tvSubName.setText(Utility.capitalize(object.getSubName()));

        System.out.println("name_syllbus..." + object.getSubName());

        // State 1 is the only state that shows linDelete. The delete handler has no state check of
        // its own, so this visibility alone decides when delete can be tapped.
        if (object.getIsDownload() == 1) {
            dataObjectHolder.tvDownloadStatus.setVisibility(View.VISIBLE);
            dataObjectHolder.tvDownloadStatus.setText(context.getResources().getString(R.string.view));
            dataObjectHolder.linDelete.setVisibility(View.VISIBLE);
        } else if (object.getIsDownload() == 2) {
            dataObjectHolder.tvDownloadStatus.setVisibility(View.VISIBLE);
            dataObjectHolder.tvDownloadStatus.setText("Downloading..");
            dataObjectHolder.linDelete.setVisibility(View.GONE);
        } else {
            // This branch does not set the status text's visibility. The text keeps whatever the
            // layout or an earlier bind of this recycled holder left.
            dataObjectHolder.tvDownloadStatus.setText(context.getResources().getString(R.string.tv_download));
            dataObjectHolder.linDelete.setVisibility(View.GONE);
        }


    }

    @androidx.annotation.NonNull
    @Override
    public DataObjectHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_syllabus, viewGroup, false);
        return new DataObjectHolder(view);
    }

    /**
     * Row taps and delete taps share one listener. The type string on onDeleteClick tells syllabus
     * deletes (Constant.TYPE_SYLLABUS) apart from the textbook deletes that TextBookAdapter sends
     * with Constant.TYPE_TEXTBOOK.
     */
    public interface onSyllabusItemClickListener {
        void onItemSyllabusClickListener(View view, int position);

        void onDeleteClick(View view, int position, String type);
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        public View view, vLine;
        public TextView tvDownloadStatus, tvSubName;
        public CircleImageView imgSyllabus;
        public LinearLayout linearLayout, linDelete;

        public DataObjectHolder(View itemView) {
            super(itemView);
            view = itemView;
            tvSubName = view.findViewById(R.id.tvSubName);
            tvDownloadStatus = view.findViewById(R.id.tvDownloadStatus);
            imgSyllabus = view.findViewById(R.id.imgSyllabus);
            linearLayout = view.findViewById(R.id.linearLayout);
            linDelete = view.findViewById(R.id.linDelete);
            vLine = view.findViewById(R.id.vLine);


            // The state check reads mDataArray directly. Changing an item's isDownload in the list
            // blocks or allows taps at once, even before the row is rebound.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (mItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        // Reads the state at tap time; taps without an adapter position are skipped.
                        if (mDataArray.get(position).getIsDownload() != 2) {
                            mItemClickListener.onItemSyllabusClickListener(v, position);
                        }
                    }
                }
            });

            // This handler does not skip NO_POSITION and does not check the download state. It
            // passes the current adapter position straight to onDeleteClick.
            linDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onDeleteClick(v, getAdapterPosition(), Constant.TYPE_SYLLABUS);
                    }
                }
            });

        }
    }
}
