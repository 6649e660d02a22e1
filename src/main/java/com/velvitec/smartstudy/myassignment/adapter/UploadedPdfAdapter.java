/*
 * Lists already-chosen PDF files as icons, each with a remove control. Taps on the PDF icon and on
 * the remove icon go to one listener, each with the item's position. Rows show no file data; the
 * icon is chosen from four PDF drawables by position, so neighbouring rows look different. The
 * adapter never alters its list itself, so removals and the matching notify calls must come from
 * the caller.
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
import com.velvitec.smartstudy.myassignment.model.ShowUploadedPdfModel;

import java.util.ArrayList;

public class UploadedPdfAdapter extends RecyclerView.Adapter<UploadedPdfAdapter.StudentDetailsPdfAdapterVH> {

    /**
     * Held by reference; only its size and element positions are used here.
     */
    private ArrayList<ShowUploadedPdfModel> pdfFileListArrayList;
    private Context context;
    private OnPDFItemClickListener onSummaryPDFItemClickListener;

    public UploadedPdfAdapter(Context context,
                              ArrayList<ShowUploadedPdfModel> pdfFileListArrayList) {
        this.context = context;
        this.pdfFileListArrayList = pdfFileListArrayList;
    }


    @Override
    public StudentDetailsPdfAdapterVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_item_student_details_pdf, parent, false);

        return new StudentDetailsPdfAdapterVH(v);
    }
    @Override
    public int getItemCount() {
        return pdfFileListArrayList.size();
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(StudentDetailsPdfAdapterVH holder, int position) {
        ShowUploadedPdfModel galleryModel = pdfFileListArrayList.get(position);
        setIcon(position , holder.pdfIconImg);


    }

    /**
     * Cycles through four drawables using position modulo 4. For example, position 6 gives 6 % 4 =
     * 2, which selects ic_pdf_icon3, and position 4 wraps back to ic_pdf_icon.
     */
    public void setIcon(int postion, ImageView iconImg) {
        int suffix = postion % 4;

        // The image is cleared first, so a recycled holder never keeps an old drawable, even if no
        // case below matches.
        iconImg.setImageDrawable(null);
        iconImg.setImageBitmap(null);

       switch (suffix){
           case  0:
               iconImg.setImageResource( R.drawable.ic_pdf_icon);
               break;
           case  1:
               iconImg.setImageResource( R.drawable.ic_pdf_icon2);
               break;
           case  2:
               iconImg.setImageResource(R.drawable.ic_pdf_icon3);
               break;
           case  3:
               iconImg.setImageResource(R.drawable.ic_pdf_icon4);
               break;
       }
    }


    public class StudentDetailsPdfAdapterVH extends RecyclerView.ViewHolder {
        public ImageView removeIcon,pdfIconImg;
        public StudentDetailsPdfAdapterVH(@NonNull View itemView) {
            super(itemView);
            removeIcon = itemView.findViewById(R.id.removeIcon);
            pdfIconImg = itemView.findViewById(R.id.pdfIconImg);

            removeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is rechecked at tap time. NO_POSITION means the row is being
                    // removed or is not bound, and in that case nothing is reported.
                    if (onSummaryPDFItemClickListener != null) {
                        {if (getAdapterPosition() != RecyclerView.NO_POSITION)
                            onSummaryPDFItemClickListener.onRemovePDFItemClickedListener(getAdapterPosition());
                        }
                    }
                }
            });
            pdfIconImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Applies the same position check, then reports a tap on the PDF icon itself.
                    if (onSummaryPDFItemClickListener != null) {
                        {if (getAdapterPosition() != RecyclerView.NO_POSITION)
                            onSummaryPDFItemClickListener.onPDFItemClickedListener(getAdapterPosition());
                        }
                    }
                }
            });

        }
    }
    /**
     * Both callbacks receive the adapter position: one when the remove icon is tapped, the other
     * when the PDF icon is tapped.
     */
    public interface OnPDFItemClickListener {
        void onRemovePDFItemClickedListener(int i);
        void onPDFItemClickedListener(int i);

    }

    /**
     * Replaces any earlier listener. Passing null turns both tap handlers into no-ops.
     */
    public void setPDFItemClickListener(OnPDFItemClickListener onPDFItemClickListener) {
        this.onSummaryPDFItemClickListener = onPDFItemClickListener;
    }




}
