/*
 * Shows a list of bitmaps, one row_create_feed_image row each, with a close control on every row
 * that deletes that bitmap. The adapter keeps the caller's list reference and never builds its
 * own. Removals made here are therefore seen by the caller and by getFilterist. The row count
 * always follows the list's current size.
 */
package com.velvitec.smartstudy.presentation.dashboard.feedfragment.filter.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class CreateFeedImagesAdapter extends RecyclerView.Adapter<CreateFeedImagesAdapter.ViewHolder> {

   private ArrayList<Bitmap> imageList;
    public Context context;


    public CreateFeedImagesAdapter(Context contaxt, ArrayList<Bitmap> stList) {
        this.imageList = stList;
    }

    /**
     * Returns the same list instance the close control edits, so it lacks any bitmaps removed on
     * screen.
     */
    public ArrayList<Bitmap> getFilterist() {
        return imageList;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder  {
        public RoundedImageView im_addImages;
        public ImageView im_close;

        public ViewHolder(View v) {
            super(v);
            im_addImages = (RoundedImageView) v.findViewById(R.id.im_addImages);
            im_close = (ImageView) v.findViewById(R.id.im_close);
        }

    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int pos) {
        // The bitmap is read from the list on every bind, because a recycled holder may still show
        // an image from another row.
        viewHolder.im_addImages.setImageBitmap(imageList.get(pos));
        viewHolder.im_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removal uses the position captured at bind time. For a list of three, closing
                // row 0 leaves two bitmaps.
                imageList.remove(pos);
                // Rebinding every row refreshes the position each close listener captured. After
                // the example above, the remaining rows are bound to 0 and 1.
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_create_feed_image, null);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }
}
