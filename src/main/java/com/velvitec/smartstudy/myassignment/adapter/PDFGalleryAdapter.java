/*
 * Lists picked PDF files by name and lets the user tick up to a fixed number of them. A tap on a
 * row toggles its position in a selection map, reports the position to the listener and rebinds
 * all rows. Each binding shows the file name and shows the check box only for positions present in
 * the map. Once the map holds selectCount entries, a new selection is refused with a toast, while
 * deselecting has no limit. Taps are ignored until a listener is set, and the caller reads the
 * chosen positions through getSelectionArray.
 */
package com.velvitec.smartstudy.myassignment.adapter;

import android.content.Context;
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

import java.util.List;

public class PDFGalleryAdapter extends RecyclerView.Adapter<PDFGalleryAdapter.DataObjectHolder> {
    private Context context;
    private String TAG = "dContactAdapter";
    private List<PDFGalleryModel> mDataArray;
    /**
     * Positions of selected rows. Entries are stored only as true and are removed on deselect, so
     * size() is the number of rows selected.
     */
    private SparseBooleanArray selectionArray = new SparseBooleanArray();
    /**
     * Upper bound on selections. A value of 0 makes every new selection show the limit toast.
     */
    private int selectCount=0;

    public interface onRecyclerViewItemClickListener {
        void onItemClickListener(View view, int position);
    }

    @Override
    public int getItemCount() {
        return mDataArray.size();
    }
    private onRecyclerViewItemClickListener mItemClickListener;

    public SparseBooleanArray getSelectionArray() {
        return selectionArray;
    }


    public PDFGalleryAdapter(Context context, List<PDFGalleryModel> mDataArray, int selectCount) {
        this.context = context;
        this.mDataArray = mDataArray;
        this.selectCount = selectCount;

    }

    public void setOnItemClickListener(onRecyclerViewItemClickListener iItemClickListener) {
        this.mItemClickListener = iItemClickListener;

    }

    @Override
    public void onBindViewHolder(@NonNull DataObjectHolder holder, int position) {
        PDFGalleryModel galleryModel = mDataArray.get(position);
        holder.fileNameTxt.setText(galleryModel.getName());
        // Both branches are needed because holders are recycled. A row with no map entry reads
        // false and hides its check box.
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
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_pdf_gallery, parent, false);

        return new DataObjectHolder(v);
    }


    public class DataObjectHolder extends RecyclerView.ViewHolder {
        public View view;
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
            fileParentLinLay = itemView.findViewById(R.id.fileParentLinLay);
            view.setOnClickListener(view1 -> {
                handleItemClick(view1);
            });
        }

        /**
         * When no listener is set, the tap is ignored entirely, so the selection does not change
         * either.
         */
        private void handleItemClick(View view) {
            if (mItemClickListener != null) {
                int currentPosition = getAdapterPosition();
                if (!selectionArray.get(currentPosition)) {
                    // Example: with selectCount 2 and positions 0 and 4 selected, size() is 2, so
                    // tapping position 1 shows the toast. Tapping 4 again would instead take the
                    // else branch and free a slot.
                    if (selectionArray.size() < selectCount ) {
                        selectionArray.put(currentPosition, true);
                        mItemClickListener.onItemClickListener(view, currentPosition);
                    }else {
                        // The message is built from the start string, the limit, and then the
                        // PDF-specific ending string, separated by spaces.
                        Toast.makeText(context,context.getResources().getString(R.string.upload_msg_start)+" "+selectCount+" "+context.getResources().getString(R.string.upload_msg_end_pdf),Toast.LENGTH_LONG).show();
                    }
                } else {
                    selectionArray.delete(currentPosition);
                    mItemClickListener.onItemClickListener(view, currentPosition);
                }
                // A full rebind, rather than a single-item update, keeps every visible check box
                // in step with the map.
                notifyDataSetChanged();

            }
        }
    }


}
