/*
 * Shows picked image files as thumbnails loaded from their local paths, and lets the user tick up
 * to a fixed number of them. A tap on a row toggles that row's position in a shared selection map,
 * reports the position to the registered listener and rebinds every row so the check marks match
 * the map. Once the map holds as many entries as the limit given to the constructor, new
 * selections are refused with a toast, but already-selected rows can still be cleared. Taps do
 * nothing until a listener has been set.
 */
package com.velvitec.smartstudy.myassignment.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.myassignment.model.PDFGalleryModel;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class ImageGalleryAdapter extends RecyclerView.Adapter<ImageGalleryAdapter.DataObjectHolder> {
    public Context context;
    private String TAG = "dContactAdapter";
    private List<PDFGalleryModel> mDataArray;
    /**
     * Keys are adapter positions of selected rows. Entries are only stored as true and are deleted
     * on deselect, so size() equals the number of rows currently selected.
     */
    public SparseBooleanArray selectionArray = new SparseBooleanArray();
    /**
     * Upper bound on simultaneous selections. With a value of 0, no row can ever be selected and
     * every tap on an unselected row shows the limit toast.
     */
    public int selectCount=0;

    public interface onRecyclerViewItemClickListener {
        void onItemClickListener(View view, int position);
    }

    @Override
    public int getItemCount() {
        return mDataArray.size();
    }
    private ImageGalleryAdapter.onRecyclerViewItemClickListener mItemClickListener;

    public SparseBooleanArray getSelectionArray() {
        return selectionArray;
    }


    public ImageGalleryAdapter(Context context, List<PDFGalleryModel> mDataArray, int selectCount) {
        this.context = context;
        this.mDataArray = mDataArray;
        this.selectCount = selectCount;

    }

    public void setOnItemClickListener(ImageGalleryAdapter.onRecyclerViewItemClickListener iItemClickListener) {
        this.mItemClickListener = iItemClickListener;

    }

    @Override
    public void onBindViewHolder(@NonNull ImageGalleryAdapter.DataObjectHolder holder, int position) {
        PDFGalleryModel galleryModel = mDataArray.get(position);

        DrawableTypeRequest request = Glide.with(context).load(Uri.parse("file:///" + galleryModel.getPath()));
        request.diskCacheStrategy(DiskCacheStrategy.ALL);
        request.into(holder.galleryImg);
        // SparseBooleanArray.get returns false for positions never stored. Both branches set
        // visibility because holders are recycled and could otherwise keep another row's check
        // mark.
        if (selectionArray.get(position)) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public DataObjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_image_gallery, parent, false);

        return new DataObjectHolder(v);
    }


    public class DataObjectHolder extends RecyclerView.ViewHolder {
        public View view;
        public ImageView galleryImg;
        public TextView fileNameTxt;
        public CheckBox checkBox;
        public LinearLayout fileParentLinLay;
        public View viewFrame;
        public ImageView fileImg;

        public DataObjectHolder(View itemView) {
            super(itemView);
            view = itemView;
            viewFrame = itemView.findViewById(R.id.parentLinLay);
            fileImg =  itemView.findViewById(R.id.fileImg);
            checkBox = itemView.findViewById(R.id.checkBox);
            fileNameTxt = itemView.findViewById(R.id.fileNameTxt);
            galleryImg = itemView.findViewById(R.id.galleryImg);
            fileParentLinLay = itemView.findViewById(R.id.fileParentLinLay);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mItemClickListener != null) {

                        int currentPosition = DataObjectHolder.this.getAdapterPosition();
                        // A position missing from the map reads as false, so this branch handles a
                        // new selection.
                        if (!selectionArray.get(currentPosition)) {
                            // Example: with selectCount 3 and three positions already stored,
                            // size() is 3. The test fails, so the tap is not recorded and the
                            // toast states the limit instead.
                            if (selectionArray.size() < selectCount) {
                                selectionArray.put(currentPosition, true);
                                mItemClickListener.onItemClickListener(view, currentPosition);
                            }else {
                                Toast.makeText(context,context.getResources().getString(R.string.upload_msg_start)+" "+selectCount+" "+context.getResources().getString(R.string.upload_msg_end_image),Toast.LENGTH_LONG).show();
                            }
                        } else {
                            selectionArray.delete(currentPosition);
                            mItemClickListener.onItemClickListener(view, currentPosition);
                        }
                        // Rebinds every row, even after a refused selection, so each visible check
                        // box matches the map.
                        notifyDataSetChanged();

                    }
                }
            });

        }
    }

}
