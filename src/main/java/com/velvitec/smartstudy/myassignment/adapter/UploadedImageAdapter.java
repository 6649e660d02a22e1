/*
 * Displays already-chosen image files as thumbnails, each with a remove icon. Taps on the
 * thumbnail and on the remove icon go to one listener through separate callbacks, each carrying
 * the item's position. Glide loads each image from the model's file path and shows a default icon
 * while loading and when loading fails. The adapter itself never modifies its list, so removing an
 * entry and notifying the adapter must be done by the caller.
 */
package com.velvitec.smartstudy.myassignment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.myassignment.model.ShowUploadedImageModel;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class UploadedImageAdapter extends RecyclerView.Adapter<UploadedImageAdapter.StudentDetailsImageAdapterVH> {

    /**
     * Held by reference, so changes the caller makes to this list appear once the adapter is
     * notified.
     */
    private ArrayList<ShowUploadedImageModel> imgFileListArrayList;
    private Context context;
    /**
     * Optional. While it is null, taps on both the thumbnail and the remove icon do nothing.
     */
    private OnImageItemClickListener onSummaryImageItemClickListener;

    public UploadedImageAdapter(Context context,
                                ArrayList<ShowUploadedImageModel> imgFileListArrayList) {
        this.context = context;
        this.imgFileListArrayList = imgFileListArrayList;
    }


    @Override
    public StudentDetailsImageAdapterVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_item_student_details_image, parent, false);

        return new StudentDetailsImageAdapterVH(v);
    }
    @Override
    public int getItemCount() {
        return imgFileListArrayList.size();
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(StudentDetailsImageAdapterVH holder, int position) {
        ShowUploadedImageModel galleryModel = imgFileListArrayList.get(position);
        // The placeholder covers the time before the load finishes and replaces the image a
        // recycled holder showed before. The same icon appears if the path cannot be loaded.
        DrawableTypeRequest request = Glide.with(context).load(galleryModel.getFilePath());
        request.error(R.drawable.ic_image_default_icon);
        request.placeholder(R.drawable.ic_image_default_icon);
        request.into(holder.imageIconImg);



    }




    public class StudentDetailsImageAdapterVH extends RecyclerView.ViewHolder {
        public ImageView removeIcon,imageIconImg;
        public StudentDetailsImageAdapterVH(@NonNull View itemView) {
            super(itemView);
            removeIcon = itemView.findViewById(R.id.removeIcon);
            imageIconImg = itemView.findViewById(R.id.imageIconImg);

            removeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is checked against NO_POSITION because a row that is being
                    // removed, or has not yet been laid out, has no valid position to report.
                    if (onSummaryImageItemClickListener != null) {
                        {if (getAdapterPosition() != RecyclerView.NO_POSITION)
                            onSummaryImageItemClickListener.onRemoveImageItemClickedListener(getAdapterPosition());
                        }
                    }
                }
            });
            imageIconImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Applies the same position check as the remove icon, then reports a tap on
                    // the image itself.
                    if (onSummaryImageItemClickListener != null) {
                        {if (getAdapterPosition() != RecyclerView.NO_POSITION)
                            onSummaryImageItemClickListener.onImageClickedListener(getAdapterPosition());
                        }
                    }
                }
            });

        }
    }
    /**
     * Each callback receives the adapter position at tap time: the first is for the remove icon,
     * the second for the thumbnail.
     */
    public interface OnImageItemClickListener {
        void onRemoveImageItemClickedListener(int i);
        void onImageClickedListener(int i);

    }

    /**
     * Replaces any earlier listener. Passing null turns both tap handlers into no-ops.
     */
    public void setImageItemClickListener(OnImageItemClickListener onImageItemClickListener) {
        this.onSummaryImageItemClickListener = onImageItemClickListener;
    }




}
