/*
 * Shows a list of assignment PDF files as icons and reports taps on an icon to an optional
 * listener. No data from the file items is drawn: binding picks one of four icon drawables from
 * the row position alone. The tap handler passes back only the position.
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

import java.util.List;

public class AssignmentSummaryPDFAdapter extends RecyclerView.Adapter<AssignmentSummaryPDFAdapter.AssignmentSummaryPDFAdapterVH> {
    private Context context;
    private List<ResponseGetAssignmentSummaryModel.PdfFileList> pdfFileListArrayList;
    private OnSummaryPDFItemClickListener onSummaryPDFItemClickListener;

    public AssignmentSummaryPDFAdapter(Context context, List<ResponseGetAssignmentSummaryModel.PdfFileList> pdfFileListArrayList) {
        this.context = context;
        this.pdfFileListArrayList = pdfFileListArrayList;

    }


    @Override
    public int getItemCount() {
        return pdfFileListArrayList.size();
    }


    public interface OnSummaryPDFItemClickListener {
        void onPDFItemClickedListener(int position);

    }

    /**
     * Both the drawable and the bitmap are cleared first, so the view starts empty. The remainder
     * picks the icon: position 6 gives 6 % 4 = 2 and ic_pdf_icon3, and position 4 gives 0 and
     * ic_pdf_icon. A negative position gives a negative remainder, matches no case and leaves the
     * view blank.
     */
    public void setIcon(int position, ImageView imageView) {

        // cycle through four icons by position
        int rando = position % 4;
        imageView.setImageDrawable(null);
        imageView.setImageBitmap(null);

        switch (rando) {
            case 0:
                imageView.setImageResource(R.drawable.ic_pdf_icon);
                break;
            case 1:
                imageView.setImageResource(R.drawable.ic_pdf_icon2);
                break;
            case 2:
                imageView.setImageResource(R.drawable.ic_pdf_icon3);
                break;
            case 3:
                imageView.setImageResource(R.drawable.ic_pdf_icon4);
                break;
        }

    }


    public void setPDFItemClickListener(OnSummaryPDFItemClickListener onSummaryPDFItemClickListener) {
        this.onSummaryPDFItemClickListener = onSummaryPDFItemClickListener;
    }


    @Override
    public void onBindViewHolder(AssignmentSummaryPDFAdapterVH holder, int position) {

        ResponseGetAssignmentSummaryModel.PdfFileList pdfFileModel = pdfFileListArrayList.get(position);

        // The icon depends only on the position, so the same file can get a different icon after
        // items are inserted or removed above it.
        setIcon(position, holder.pdfIconImg);


    }


    @Override
    public AssignmentSummaryPDFAdapterVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_assignment_summary_pdf, parent, false);
        return new AssignmentSummaryPDFAdapterVH(view);
    }


    public class AssignmentSummaryPDFAdapterVH extends RecyclerView.ViewHolder {

        public ImageView removeIcon;
        public ImageView pdfIconImg;


        public AssignmentSummaryPDFAdapterVH(View itemView) {
            super(itemView);

            // Only the icon is clickable, not the whole row.
            pdfIconImg = (ImageView) itemView.findViewById(R.id.pdfIconImg);

            pdfIconImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Taps are dropped when there is no listener, or when the position is -1
                    // during removal or before layout.
                    if (onSummaryPDFItemClickListener != null) {
                        if (getAdapterPosition() != -1)
                            onSummaryPDFItemClickListener.onPDFItemClickedListener(getAdapterPosition());

                    }
                }
            });


        }
    }
}
