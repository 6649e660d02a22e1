/*
 * Lists FilterSearch entries as rows with a title and a checkbox. Each checkbox's state is written
 * straight back into its entry's selected flag. Because the list is the caller's own, getFilterist
 * hands back the same objects carrying the choices made on screen. A tap anywhere on the row
 * container is forwarded to the checkbox click, so both paths run the same update.
 */
package com.velvitec.smartstudy.presentation.dashboard.feedfragment.filter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.filter.model.FilterSearch;
import com.velvitec.smartstudy.utility.Utility;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {

    private List<FilterSearch> stList;

    public Context context;


    public FilterAdapter(Context context, List<FilterSearch> stList) {
        this.stList = stList;
        this.context = context;
    }

    public List<FilterSearch> getFilterist() {
        return stList;
    }


    /**
     * Holds one row_filter row's views, looked up once per inflated row so binding does not search
     * the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder  {
        public TextView tvEmailId;
        public TextView tvName;
        public FilterSearch singleFilter;
        public CheckBox chkSelected;
        public RelativeLayout rl_row_checkbox;

        public ViewHolder(View v) {
            super(v);
            tvName = (TextView) v.findViewById(R.id.tvName);
            chkSelected = (CheckBox) v.findViewById(R.id.chkSelected);
            rl_row_checkbox = (RelativeLayout) v.findViewById(R.id.rl_row_checkbox);
        }

    }

    @Override
    public int getItemCount() {
        return stList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int pos) {
        FilterSearch filterSearch = stList.get(pos);
        // The title is lower-cased before Utility.camelCase sees it, so camelCase always receives
        // a lower-case string. A null title throws a NullPointerException here.
        viewHolder.tvName.setText(Utility.camelCase(filterSearch.getTitle().toLowerCase()));
        // The checked state comes from the model on every bind, since a recycled holder may carry
        // another row's state.
        viewHolder.chkSelected.setChecked(filterSearch.isSelected());
        // The tag carries the entry to the click listener, which reads it back from the view.
        viewHolder.chkSelected.setTag(stList.get(pos));

        viewHolder.chkSelected.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                FilterSearch filter = (FilterSearch) cb.getTag();
                // The tag was set from the same position at bind time, so this call and the next
                // one set the flag on the entry at pos.
                filter.setSelected(cb.isChecked());
                stList.get(pos).setSelected(cb.isChecked());
            }
        });

        viewHolder.rl_row_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // performClick toggles the checkbox before its listener runs, so the listener
                // reads the new checked state.
                viewHolder.chkSelected.performClick();
            }
        });

    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_filter, null);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }
}
