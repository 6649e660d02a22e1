/*
 * Binds a caller-supplied list of friend entries into RecyclerView rows, each with a name, a
 * friend-count text and a round profile image. onCreateViewHolder inflates the row layout, and the
 * ViewHolder looks up its three views once per row. onBindViewHolder then reads the entry at the
 * bound position and fills those views.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.model.SchoolFacbookFriend;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class FacbookAndSchoolFriendAdapter extends RecyclerView.Adapter<FacbookAndSchoolFriendAdapter.ViewHolder>{

    public Context context;
    /**
     * Overwritten on every bind with the entry just bound, so it only reflects the most recent
     * bind and not any user selection.
     */
    public SchoolFacbookFriend schoolFacbookFriend;
    private List<SchoolFacbookFriend> schoolFacbookFriends ;

    public FacbookAndSchoolFriendAdapter(Context context, List<SchoolFacbookFriend> schoolFacbookFriends) {
        this.context=context;
        this.schoolFacbookFriends=schoolFacbookFriends;

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView im_profile;
        public TextView tv_userName,tv_numberOfUser;
        public ViewHolder(View itemView) {
            super(itemView);
            im_profile=itemView.findViewById(R.id.im_profile);
            tv_userName=itemView.findViewById(R.id.tv_userName);
            tv_numberOfUser=itemView.findViewById(R.id.tv_numberOfUser);
        }
    }
    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so later changes to that list appear only after the
        // RecyclerView is notified of them.
        return schoolFacbookFriends.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        schoolFacbookFriend=schoolFacbookFriends.get(position);
        holder.tv_userName.setText(schoolFacbookFriend.getUserName());
        // The count is shown as the entry supplies it, for example "345 Friends" from the
        // fragments that build the lists.
        holder.tv_numberOfUser.setText(schoolFacbookFriend.getNumberOfFriends());
        // Every row loads the same fixed image into the circular view through Glide, whatever
        // entry is bound.
        Glide.with(context).load("https://www.gstatic.com/webp/gallery/4.sm.jpg").into(holder.im_profile);
    }
    @Override
    public FacbookAndSchoolFriendAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent and not attached; the RecyclerView attaches the returned row
        // itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_facbook_and_school_friend, null);
        FacbookAndSchoolFriendAdapter.ViewHolder viewHolder = new FacbookAndSchoolFriendAdapter.ViewHolder(v);
        return viewHolder;
    }
}
