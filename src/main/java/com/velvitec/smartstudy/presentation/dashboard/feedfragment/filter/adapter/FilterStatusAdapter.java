/*
 * Lists status filters from FilterSearch entries as checkbox rows, and a click writes the new
 * checked state into the entry. The flow matches FilterAdapter. The title is lower-cased and
 * passed through Utility.camelCase, the checkbox is restored from the model on every bind, and a
 * tap on the row container is forwarded to the checkbox. Selections are kept in the caller's list
 * objects, which getFilterist returns as they are, so several statuses can be selected at once.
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

public class FilterStatusAdapter extends RecyclerView.Adapter<FilterStatusAdapter.ViewHolder> {

    private List<FilterSearch> stList;

    public Context context;


    public FilterStatusAdapter(Context context, List<FilterSearch> stList) {
        this.stList = stList;
        this.context = context;
    }

    public List<FilterSearch> getFilterist() {
        return stList;
    }


    /**
     * Holds one row_filter row's views, found once when the row is inflated and reused for every
     * later bind of the holder.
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
        // A null title throws a NullPointerException at toLowerCase before camelCase is reached.
        viewHolder.tvName.setText(Utility.camelCase(filterSearch.getTitle().toLowerCase()));
        // Resetting the box from the entry keeps a recycled holder from showing another status's
        // state.
        viewHolder.chkSelected.setChecked(filterSearch.isSelected());
        viewHolder.chkSelected.setTag(stList.get(pos));

        viewHolder.chkSelected.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                FilterSearch filter = (FilterSearch) cb.getTag();
                // The entry comes back from the view's tag, which was set to stList.get(pos)
                // during this same bind.
                filter.setSelected(cb.isChecked());
                stList.get(pos).setSelected(cb.isChecked());
                if (cb.isChecked()) {
                    stList.get(pos).setSelected(true);
                } else {
                    stList.get(pos).setSelected(false);
                }
            }
        });

        viewHolder.rl_row_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox toggles itself first and only then runs its listener, so the row
                // container and the box itself give the same result.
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
