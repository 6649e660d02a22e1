/*
 * Adapts a list of textbooks into RecyclerView rows built from row_text_book_new. Each row shows a
 * cover image loaded by Glide, the capitalized book name, and a label whose text depends on the
 * book's download state string. The state also decides whether the delete view and dot are
 * visible. Clicks on the label and on delete go, with the bound position, to the listener set
 * through setOnItemClickListener.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.textbookseeall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.repository.pojo.rfstudy.TextBook;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Utility;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;

import java.util.List;

public class TextBookAllAdapter extends RecyclerView.Adapter<TextBookAllAdapter.DataObjectHolder> {

    /**
     * Kept as passed, not copied, so it must be non-null; getItemCount and binding read it
     * directly.
     */
    private List<TextBook> mDataArray;
    private Context context;
    /**
     * May stay null; both click handlers then do nothing.
     */
    private onRecyclerViewItemClickListener mItemClickListener;

    public TextBookAllAdapter(Context context, List<TextBook> mDataArray) {
        this.context = context;
        this.mDataArray = mDataArray;
    }

    @Override
    public int getItemCount() {
        return mDataArray.size();
    }


    public void setOnItemClickListener(onRecyclerViewItemClickListener clickListener) {
        mItemClickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, final int position) {
        final TextBook model = mDataArray.get(position);

        // The book id appears twice in the path, once as a folder and once in the file name.
        String url = "https://portal.learning.example" + Constant.UPLOAD + "TextBook/" + model.getBookId() + "/TextBookFace_" + model.getBookId() + Constant.PNG;

        DrawableTypeRequest<String> mImageRequest = Glide.with(context).load(url);
        // The same placeholder shows while loading and when the load fails.
        mImageRequest.placeholder(R.drawable.ic_book_placeholder);
        mImageRequest.error(R.drawable.ic_book_placeholder);
        mImageRequest.into(holder.imgBook);

        holder.tvBookName.setText(Utility.capitalize(model.getBookName()));
        // States are "1" for downloaded (view label, delete shown), "2" for downloading, and
        // anything else for not downloaded. A null state throws here and is caught, so a recycled
        // row keeps its previous label and visibility.
        try {
            if (model.getIsDownload().equals("1")) {
                holder.tvPdfSeen.setText(context.getString(R.string.view_pdf));
                holder.tvDelete.setVisibility(View.VISIBLE);
                holder.tx_dot.setVisibility(View.VISIBLE);

            } else if (model.getIsDownload().equals("2")) {
                holder.tvPdfSeen.setText("Downloading..");
                holder.tvDelete.setVisibility(View.GONE);
                holder.tx_dot.setVisibility(View.GONE);

            } else {
                holder.tvPdfSeen.setText(context.getString(R.string.download_pdf));
                holder.tvDelete.setVisibility(View.GONE);
                holder.tx_dot.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The position is captured when the row is bound, so the listener receives that value, not
        // a freshly queried adapter position.
        holder.tvPdfSeen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The download click is ignored while the row is in state "2" (downloading);
                // delete has no such guard. A null download state counts as not downloading.
                if (mItemClickListener != null && !"2".equals(model.getIsDownload())) {
                    mItemClickListener.onDownloadClick(view, position);
                }
            }
        });
        // Delete is forwarded in any state, though the view is only visible in state "1".
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onDeleteClick(view, position);
                }
            }
        });
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters; attaching is left to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.row_text_book_new, parent, false);

        return new DataObjectHolder(view);
    }

    /**
     * Both callbacks receive the clicked view and the row's bound position.
     */
    public interface onRecyclerViewItemClickListener {
        void onDownloadClick(View v, int position);
        void onDeleteClick(View v, int position);
    }

    /**
     * Looks up the row's views once so binding can reuse them on recycled rows.
     */
    public class DataObjectHolder extends RecyclerView.ViewHolder {
        public View view;
        private ImageView imgBook;
        private TextView tvBookName, tvPdfSeen, tvDelete,tx_dot;

        public DataObjectHolder(View itemView) {
            super(itemView);
            view = itemView;
            tvPdfSeen =  itemView.findViewById(R.id.tvPdfSeen);
            tvBookName =  itemView.findViewById(R.id.tvBookName);
            imgBook =  itemView.findViewById(R.id.imgBook);
            tvDelete =  itemView.findViewById(R.id.tvDelete);
            tx_dot =  itemView.findViewById(R.id.tx_dot);
        }
    }
}
