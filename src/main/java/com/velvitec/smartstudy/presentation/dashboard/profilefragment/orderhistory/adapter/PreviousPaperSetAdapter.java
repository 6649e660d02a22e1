/*
 * Shows a fixed list of three cart-style rows that bind no data. Each row's remove link is hidden
 * as soon as it is created, and binding only attaches a click handler to it. That handler opens a
 * bottom-sheet confirmation in which the back image, Cancel and Remove all end by dismissing the
 * sheet.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.orderhistory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class PreviousPaperSetAdapter extends RecyclerView.Adapter<PreviousPaperSetAdapter.DataObjectHolder> {


    /**
     * Holds the most recent sheet only; each call to showRemoveAlert replaces it with a new
     * dialog.
     */
    public BottomSheetDialog dialogInternet;
    private Context context;

    public PreviousPaperSetAdapter(Context context) {
        this.context = context;
    }

    @Override
    public PreviousPaperSetAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.row_cart_details, parent, false);
        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);

        dataObjectHolder.tvRemove = view.findViewById(R.id.tvRemove);
        // Hidden once at creation; bind never changes its visibility.
        dataObjectHolder.tvRemove.setVisibility(View.GONE);

        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(PreviousPaperSetAdapter.DataObjectHolder holder, int position) {
        holder.tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRemoveAlert();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is a constant, not read from any data source.
        return 3;
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        public TextView tvRemove;

        public DataObjectHolder(View itemView) {
            super(itemView);

        }
    }


    /**
     * Builds a new BottomSheetDialog every time it is called, inflates the removal popup into it
     * and wires its three controls.
     */
    private void showRemoveAlert() {
        dialogInternet = new BottomSheetDialog(context);
        dialogInternet.setContentView(R.layout.dailog_remove_coupon_popup);

        final ImageView im_back = (ImageView) dialogInternet.findViewById(R.id.im_back);
        final Button btnRemove = (Button) dialogInternet.findViewById(R.id.btnRemove);
        final Button btnCancel = (Button) dialogInternet.findViewById(R.id.btnCancel);
        // Showing the sheet before the listeners are set works because the following lines run on
        // the same UI thread, so no tap can be handled until they have finished.
        dialogInternet.show();

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel triggers the back image's click, so the two controls share one dismiss
                // path.
                im_back.performClick();
            }
        });
        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogInternet.dismiss();
            }
        });
        btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Remove, like the other two controls, just dismisses the sheet.
                dialogInternet.dismiss();
            }
        });
    }
}
