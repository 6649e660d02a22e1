/*
 * Binds a list of GetComment items to row_feed_comment rows, showing the comment text, capitalized
 * name, relative time, a profile picture or initial, and one action button that depends on who
 * wrote the comment. Clicks on the menu and report buttons go to a single listener registered
 * through setOnRecylerViewClickListner. With no listener set, the clicks are ignored. The menu
 * click passes the clicked view and position, while the report click passes the comment at that
 * position.
 */
package com.velvitec.smartstudy.presentation.dashboard.feedfragment.feedcomment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.repository.pojo.rfgetcomment.GetComment;
import com.velvitec.smartstudy.utility.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class FeedCommentAdapter extends RecyclerView.Adapter<FeedCommentAdapter.ViewHolder> {

    private List<GetComment> feedDetailsList;
    private onRecylerViewClickListner onRecylerViewClickListner;
    public Context context;
    /**
     * Overwritten on every bind, so it holds the last item bound rather than any row the user is
     * looking at.
     */
    public GetComment feedMode;

    /**
     * The list is stored by reference, not copied, so the caller must notify the adapter after
     * changing it.
     */
    public FeedCommentAdapter(Context context, List<GetComment> feedDetailsList) {

        this.context = context;
        this.feedDetailsList = feedDetailsList;
    }

    /**
     * Callback contract for row actions: the first method receives the clicked menu view, and the
     * second receives the comment item itself.
     */
    public interface onRecylerViewClickListner {
        void onItemClcikListener(View view, int position);

        void onItemClcikListenerReport(GetComment feedMode, int position);
    }

    private void onItemClick(int adapterPosition, View view) {
        if (onRecylerViewClickListner != null) {
            onRecylerViewClickListner.onItemClcikListener(view, adapterPosition);
        }
    }

    /**
     * Looks the item up again by position at click time, so the list must still hold that index.
     */
    private void onReportClick(int adapterPosition, View view) {
        if (onRecylerViewClickListner != null) {
            onRecylerViewClickListner.onItemClcikListenerReport(feedDetailsList.get(adapterPosition), adapterPosition);
        }
    }

    @Override
    public int getItemCount() {
        return feedDetailsList.size();
    }

    public void setOnRecylerViewClickListner(onRecylerViewClickListner onRecylerViewClickListner) {
        this.onRecylerViewClickListner = onRecylerViewClickListner;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        public TextView tx_comment;
        public TextView tx_username;
        public TextView tx_time;
        public TextView tx_usernaameVideo;
        public CircleImageView im_profile;
        private ImageView promotionImage;
        private ImageView btn_report;
        public LinearLayout ll_questionImage;


        public LinearLayout ll_profileVideo;


        private ImageView im_menu;

        public ViewHolder(View itemView) {
            super(itemView);
            im_profile = (CircleImageView) itemView.findViewById(R.id.im_profile);
            tx_comment = (TextView) itemView.findViewById(R.id.tx_comment);
            tx_usernaameVideo = (TextView) itemView.findViewById(R.id.tx_usernaameVideo);
            tx_time = (TextView) itemView.findViewById(R.id.tx_time);
            tx_username = (TextView) itemView.findViewById(R.id.tx_username);
            ll_questionImage = (LinearLayout) itemView.findViewById(R.id.ll_questionImage);
            ll_profileVideo = (LinearLayout) itemView.findViewById(R.id.ll_profileVideo);
            promotionImage = (ImageView) itemView.findViewById(R.id.promotionImage);
            im_menu = (ImageView) itemView.findViewById(R.id.im_menu);
            btn_report = (ImageView) itemView.findViewById(R.id.btn_report);


        }


    }

    @Override
    public FeedCommentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_feed_comment, null);

        // create ViewHolder

        FeedCommentAdapter.ViewHolder viewHolder = new FeedCommentAdapter.ViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FeedCommentAdapter.ViewHolder holder, final int position) {


        feedMode = feedDetailsList.get(position);

        holder.tx_comment.setText(feedMode.getComment());
        holder.tx_username.setText(Utility.capitalize(feedMode.getName()));
        holder.tx_time.setText(Utility.getTimeDiff(feedMode.getCreateDate()));

        // A non-empty profile image string loads the picture at 100 by 100 and hides the initials
        // panel. An empty string shows the panel with the first character of the name. If the
        // lookup throws, the exception is only logged and the panel keeps the visibility the
        // recycled row had.
        try {

            if (feedMode.getUserProfileImage().length() > 0) {
                Glide.with(context).load(feedMode.getUserProfileImage())
                        .override(100, 100)
                        .into(holder.im_profile);
                holder.ll_profileVideo.setVisibility(View.GONE);
            } else {

                holder.ll_profileVideo.setVisibility(View.VISIBLE);
                holder.tx_usernaameVideo.setText(Utility.getFirstCharcterName(feedMode.getName()));
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        {

            try {
                // Rows written by the current user (flag 1) show the menu button, and every other
                // row shows the report button, so one of the two is visible when the check
                // succeeds.
                if(feedMode.getIsCommentCreatedByUser()==1)
                {
                    holder.im_menu.setVisibility(View.VISIBLE);
                    holder.btn_report.setVisibility(View.GONE);
                } else {
                    holder.im_menu.setVisibility(View.GONE);
                    holder.btn_report.setVisibility(View.VISIBLE);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The lambdas capture the bind-time position, so a row that moves without being rebound
        // reports its old index.
        holder.im_menu.setOnClickListener(view -> onItemClick(position, view));
        holder.btn_report.setOnClickListener(view -> onReportClick(position, view));


    }


}
