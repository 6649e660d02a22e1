/*
 * Shows city and school search results as checkbox rows in a RecyclerView, allowing a single
 * selection. The chosen entry is remembered by its id in lastCheckedPosition. Each bind checks the
 * row whose entry has that id and unchecks every other row. Tapping a checkbox or its surrounding
 * row records the id, rebinds all rows and hides the keyboard. For a city entry the tap also opens
 * the school search screen.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.ChooseSearchBySchoolActivity;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.model.CityAndSchoolSearch;
import com.velvitec.smartstudy.utility.Utility;

import java.util.List;

public class SearchSchoolAndCityAdapter extends RecyclerView.Adapter<SearchSchoolAndCityAdapter.ViewHolder>{

    public Context context;
    private List<CityAndSchoolSearch> stList ;
    // holds the id of the selected entry, not its list position
    private int lastCheckedPosition = -1;
    public SearchSchoolAndCityAdapter(Context context, List<CityAndSchoolSearch> searchList) {
        this.stList=searchList;
        this.context=context;
    }
    /**
     * Returns the adapter's own list reference, so a caller that modifies it changes what the
     * adapter shows.
     */
    public List<CityAndSchoolSearch> getFilterist(){
        return stList;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CheckBox chkSelected;
        public TextView tvName,tvEmailId;
        public RelativeLayout rl_row_checkbox;
        public CityAndSchoolSearch singleFilter;
        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView)itemView.findViewById(R.id.tvName);
            chkSelected = (CheckBox) itemView.findViewById(R.id.chkSelected);
            rl_row_checkbox=(RelativeLayout)itemView.findViewById(R.id.rl_row_checkbox);
        }
    }
    @Override
    public int getItemCount() {
        return stList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CityAndSchoolSearch cityAndSchoolSearch = stList.get(position);
        holder.tvName.setText(cityAndSchoolSearch.getName());
        // Rows are recycled, so the else branch is needed to clear a check left over from the
        // entry previously shown in this row.
        if(cityAndSchoolSearch.getId()==lastCheckedPosition){
            holder.chkSelected.setChecked(true);
        } else {
            holder.chkSelected.setChecked(false);
        }

        holder.chkSelected.setTag(stList.get(position));

        holder.chkSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastCheckedPosition = cityAndSchoolSearch.getId();
                // Rebinding the whole range unchecks the previously selected row. For example,
                // tapping id 7 after id 3 rebinds both rows, and only id 7 stays checked. Tapping
                // an already checked box toggles it off first, but the rebind checks it again.
                notifyItemRangeChanged(0, stList.size());
                // Casts the context to Activity, so this adapter must be constructed with an
                // Activity context.
                Utility.hideSoftKeyboard((Activity) context);
                // Only entries whose type is exactly "city" open the school chooser; any other
                // type just becomes the selection.
                if(cityAndSchoolSearch.getType().equals("city")){
                    Intent intent = new Intent(context,ChooseSearchBySchoolActivity.class);
                    context.startActivity(intent);
                }

            }
        });

        holder.rl_row_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards taps on the row container to the checkbox, so the whole row acts like
                // the checkbox and runs the same listener.
                holder.chkSelected.performClick();
            }
        });
    }

    @Override
    public SearchSchoolAndCityAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_city_school, null);
        SearchSchoolAndCityAdapter.ViewHolder viewHolder = new SearchSchoolAndCityAdapter.ViewHolder(v);
        return viewHolder;
    }
}
