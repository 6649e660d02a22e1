/*
 * Shows a list of assignment image files as thumbnails loaded by Glide and reports taps on a
 * thumbnail to an optional listener. Binding loads each item's file path into the row's image view
 * with a placeholder. The tap handler in each holder reads the listener field when tapped, so the
 * listener can be set after the adapter is attached.
 */
package com.velvitec.smartstudy.myassignment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.repository.pojo.rf_myassigmentdetails.ResponseGetAssignmentSummaryModel;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import java.util.List;

public class AssignmentSummaryImageAdapter extends RecyclerView.Adapter<AssignmentSummaryImageAdapter.AssignmentSummaryImageAdapterVH> {
    private Context context;
    private List<ResponseGetAssignmentSummaryModel.ImgFileList> imgFileListArrayList;
    private OnSummaryImageItemClickListener onSummaryImageItemClickListener;

    public AssignmentSummaryImageAdapter(Context context, List<ResponseGetAssignmentSummaryModel.ImgFileList> imgFileListArrayList) {
        this.context = context;
        this.imgFileListArrayList = imgFileListArrayList;

    }


    @Override
    public int getItemCount() {
        return imgFileListArrayList.size();
    }


    /**
     * Callback for thumbnail taps; it receives the adapter position of the tapped item and is
     * never called with -1.
     */
    public interface OnSummaryImageItemClickListener {
        void onImageClickedListener(int position);

    }

    public void setImageItemClickListener(OnSummaryImageItemClickListener onSummaryImageItemClickListener) {
        this.onSummaryImageItemClickListener = onSummaryImageItemClickListener;
    }


    @Override
    public void onBindViewHolder(AssignmentSummaryImageAdapterVH holder, int position) {

        ResponseGetAssignmentSummaryModel.ImgFileList imgFileModel = imgFileListArrayList.get(position);

        // load the image with a default placeholder
        DrawableTypeRequest is = Glide.with(context).load(imgFileModel.getFilePath());
        // The placeholder shows until the load finishes. into replaces any earlier Glide request
        // on the same image view, so a recycled row stops receiving the previous item's image.
        is.placeholder(R.drawable.ic_image_default_icon);
        is.into(holder.imageIconImg);

    }


    @Override
    public AssignmentSummaryImageAdapterVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so the row's layout parameters apply, but not attached;
        // RecyclerView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_assignment_summary_image, parent, false);
        return new AssignmentSummaryImageAdapterVH(view);
    }


    public class AssignmentSummaryImageAdapterVH extends RecyclerView.ViewHolder {

        public ImageView removeIcon;
        public ImageView imageIconImg;


        public AssignmentSummaryImageAdapterVH(View itemView) {
            super(itemView);

            imageIconImg = (ImageView) itemView.findViewById(R.id.imageIconImg);

            imageIconImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Nothing happens without a listener. Taps made while the position is -1,
                    // during removal or before layout, are dropped.
                    if (onSummaryImageItemClickListener != null) {
                        if (getAdapterPosition() != -1)
                            onSummaryImageItemClickListener.onImageClickedListener(getAdapterPosition());

                    }
                }
            });


        }
    }
}
