/*
 * Lists time filters as checkbox rows with titles shown exactly as stored. A click sets the tapped
 * entry's selected flag and then redraws every row, so each box is rebound from its own entry. The
 * adapter also stores a click listener registered through setOnViewTimeItemClickListener. It keeps
 * lastCheckedPosition, which the click handler fills with the tapped entry's id. Selections live
 * in the caller's FilterSearch objects, returned unchanged by getFilterist.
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

import java.util.List;

public class FilterTimeAdapter extends RecyclerView.Adapter<FilterTimeAdapter.ViewHolder> {

    private List<FilterSearch> stList;

    public Context context;
    private onRecyclerViewItemClickListener onViewTimeItemClickListener;
    /**
     * Starts at -1 before any click. The click handler stores FilterSearch.getId() here, not an
     * adapter position.
     */
    private int lastCheckedPosition = -1;

    /**
     * The callback receives the clicked view and a position. It is stored by
     * setOnViewTimeItemClickListener.
     */
    public interface onRecyclerViewItemClickListener {
        void setOnItemTimeClcikListener(View v, int position);
    }

    public FilterTimeAdapter(Context context, List<FilterSearch> stList) {
        this.stList = stList;
        this.context = context;
    }

    public List<FilterSearch> getFilterist() {
        return stList;
    }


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

    public void setOnViewTimeItemClickListener(onRecyclerViewItemClickListener onViewTimeItemClickListener) {
        this.onViewTimeItemClickListener = onViewTimeItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int pos) {
        final FilterSearch filterSearch = stList.get(pos);

        viewHolder.tvName.setText(filterSearch.getTitle());
        // Writes the entry's selected flag to standard output on every bind.
        System.out.println("filter_serache_test..."+ filterSearch.isSelected());

        // The box is reset from the entry on each bind, which the full redraw after a click relies
        // on.
        viewHolder.chkSelected.setChecked(filterSearch.isSelected());
        viewHolder.chkSelected.setTag(stList.get(pos));
        viewHolder.chkSelected.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                lastCheckedPosition = filterSearch.getId();
                    if (cb.isChecked()) {
                        stList.get(pos).setSelected(true);
                        if (filterSearch.getId() == lastCheckedPosition) {
                            viewHolder.chkSelected.setChecked(true);
                        } else {
                            viewHolder.chkSelected.setChecked(false);
                        }
                    } else {
                        // Unchecking clears only this entry's flag. Other entries keep theirs.
                        stList.get(pos).setSelected(false);
                    }
                    // Every row is rebound from its entry. After a tap that checks row 2, row 2
                    // redraws checked and the other rows show whatever their own entries hold.
                    notifyDataSetChanged();
            }
        });

        viewHolder.rl_row_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Row-container taps go through the checkbox so its toggle and listener run
                // exactly as for a direct tap.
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
