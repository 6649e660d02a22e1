/*
 * Shows up to six textbooks in a RecyclerView. Each row has the capitalised book name, a cover
 * image loaded by Glide, and a PDF action whose label follows the book's isDownload string. "1"
 * shows the view-PDF label with the delete control and its dot, "2" shows "Downloading.." with
 * both hidden, and any other value shows the download-PDF label. Taps on the PDF label go to
 * onTextBookClick unless the item is in state "2". Taps on delete go to onDeleteClick with
 * Constant.TYPE_TEXTBOOK. Both go through the listener set with setOnTextBookClick.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.repository.pojo.rfstudy.TextBook;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Utility;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;

import java.util.List;

public class TextBookAdapter extends RecyclerView.Adapter<TextBookAdapter.DataObjectHolder> {
    private Context context;
    private List<TextBook> mDataArray;
    private onTextBookDownloadClick mItemClickListener;

    /**
     * The constructor reads the list's size right away, so the list must not be null when the
     * adapter is created.
     */
    public TextBookAdapter(Context context, List<TextBook> mDataArray) {
        this.context = context;
        this.mDataArray = mDataArray;
        System.out.println("size......" + mDataArray.size());
    }


    /**
     * Caps the row count at six. A list of 4 gives 4 rows, a list of 20 gives 6.
     */
    @Override
    public int getItemCount() {
        if (mDataArray.size() < 6)
            return mDataArray.size();

        return 6;
    }

    public void setOnTextBookClick(onTextBookDownloadClick myClickListener) {
        mItemClickListener = myClickListener;
    }


    @Override
    public void onBindViewHolder(DataObjectHolder dataObjectHolder, int pos) {

        TextBook object = mDataArray.get(pos);

        dataObjectHolder.tvBookName.setText(Utility.capitalize(object.getBookName()));

        // isDownload is a string, and it is compared by calling equals on it, so a null value
        // throws here. The catch prints the trace and leaves the label, delete control and dot as
        // the layout or an earlier bind of this holder set them. The cover image below still
        // loads.
        try {
            if (object.getIsDownload().equals("1")) {                      //download

                dataObjectHolder.tvPdfSeen.setText(context.getString(R.string.view_pdf));
                dataObjectHolder.tvDelete.setVisibility(View.VISIBLE);
                dataObjectHolder.tx_dot.setVisibility(View.VISIBLE);

            } else if (object.getIsDownload().equals("2")) {
                dataObjectHolder.tvPdfSeen.setText("Downloading..");
                dataObjectHolder.tvDelete.setVisibility(View.GONE);
                dataObjectHolder.tx_dot.setVisibility(View.GONE);
            } else {
                dataObjectHolder.tvPdfSeen.setText(context.getString(R.string.download_pdf));
                dataObjectHolder.tvDelete.setVisibility(View.GONE);
                dataObjectHolder.tx_dot.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The cover uses Constant.PNG rather than the JPG suffix used for icons elsewhere. The
        // book id is both the folder and part of the file name.
        String img = "https://media.example" + Constant.UPLOAD + "TextBook/" + object.getBookId() + "/TextBookFace_" + object.getBookId() +  Constant.PNG;
        // Glide.with(context) ties the request to that context's lifecycle. The shared placeholder
        // also replaces a recycled row's old cover while loading and when a load fails.
        DrawableTypeRequest<String> imageManager = Glide.with(context).load(img);
        imageManager.placeholder(R.drawable.ic_book_placeholder);
        imageManager.error(R.drawable.ic_book_placeholder);
        imageManager.into(dataObjectHolder.imgBook);
    }

    @NonNull
    @Override
    public DataObjectHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_text_book, viewGroup, false);
        return new DataObjectHolder(view);
    }

    public interface onTextBookDownloadClick {
        void onTextBookClick(View view, int position);

        void onDeleteClick(View view, int position, String type);
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        public View view;
        public TextView tvBookName, tvPdfSeen, tvDelete, tx_dot;
        public ImageView imgBook;

        public DataObjectHolder(View itemView) {
            super(itemView);
            view = itemView;
            tvBookName = view.findViewById(R.id.tvBookName);
            tvPdfSeen = view.findViewById(R.id.tvPdfSeen);
            tvDelete = view.findViewById(R.id.tvDelete);
            imgBook = view.findViewById(R.id.imgBook);
            tx_dot = view.findViewById(R.id.tx_dot);

            tvPdfSeen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // A null isDownload is treated here as not downloading; taps without an
                        // adapter position are skipped.
                        if (!"2".equals(mDataArray.get(getAdapterPosition()).getIsDownload())) {
                            mItemClickListener.onTextBookClick(v, getAdapterPosition());
                        }
                    }
                }
            });

            // This handler does not skip NO_POSITION and does not check the download state. The
            // bind hides tvDelete in every state except "1".
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onDeleteClick(v, getAdapterPosition(), Constant.TYPE_TEXTBOOK);
                    }
                }
            });
        }
    }
}
