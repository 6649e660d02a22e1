/*
 * FeedAdapter binds each FeedData in the caller's list to a row_feed_list row, and ViewHolder
 * wires five tap targets to the optional onRecyclerViewItemClickListener. Each callback gets the
 * tapped view and the holder's current adapter position, so the receiver looks up the item in the
 * same list it gave the constructor. The adapter keeps no state of its own beyond that list and
 * the listener, so a row shows whatever the list holds each time RecyclerView binds it. The
 * listener can be set at any time, because every handler reads the field when the tap happens.
 */
package com.velvitec.smartstudy.presentation.dashboard.feedfragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.model.FeedData;
import com.velvitec.smartstudy.utility.Utility;

import java.util.List;

/**
 * Rows of the feed tab: one post (question, video, blog or tip) with its author, text, counts and
 * the like, unlike, comment and menu actions. The actions are handed to the fragment, which sends
 * the requests and changes the items of the list it passed in.
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list is stored, not copied, so getItemCount and binding read the caller's edits
     * directly.
     */
    private List<FeedData> feedDataList;
    /**
     * Null until setOnRecyclerViewItemClickListener runs; each click handler checks it, so taps
     * before that are ignored.
     */
    private onRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public FeedAdapter(Context context, List<FeedData> feedDataList) {
        this.context = context;
        this.feedDataList = feedDataList;
    }

    public void setOnRecyclerViewItemClickListener(onRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    /**
     * The position passed is read at tap time and can be RecyclerView.NO_POSITION (-1) while the
     * row is being removed and layout is pending.
     */
    public interface onRecyclerViewItemClickListener {
        /**
         * Fired for a tap anywhere on the row that no inner tap target handles.
         */
        void onItemFeedClicklisntener(View view, int position);

        void onItemLikeFeedClicklisntener(View view, int position);

        void onItemUnLikeFeedClicklisntener(View view, int position);

        void onItemCommentFeedClicklisntener(View view, int position);

        void onItemMenuFeedClicklisntener(View view, int position);
    }

    @Override
    public int getItemCount() {
        return feedDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout params from the XML apply.
        View view = LayoutInflater.from(context).inflate(R.layout.row_feed_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        FeedData feedData = feedDataList.get(position);

        // A null name shows empty text instead of being passed to Utility.capitalize.
        viewHolder.tx_username.setText(feedData.getUserName() != null ? Utility.capitalize(feedData.getUserName()) : "");
        viewHolder.tx_time.setText(Utility.getTimeDiff(feedData.getCreatedDateTime()));
        viewHolder.tx_subject.setText(feedData.getSubjectNameDisp());
        // Videos and blogs carry a title, questions and tips only their text.
        if (feedData.getPromotionTitle() != null && feedData.getPromotionTitle().length() > 0) {
            viewHolder.tx_question.setText(feedData.getPromotionTitle());
        } else if (feedData.getFeedContent() != null) {
            viewHolder.tx_question.setText(Utility.convertHtmlString(feedData.getFeedContent()));
        }
        viewHolder.tx_likecount.setText(feedData.getLikeCount());
        viewHolder.tx_unlike_count.setText(feedData.getUnLikeCount());
        // Joins the count with the localized "comment" string, for example a count of 3 becomes "3
        // " followed by that string.
        viewHolder.tx_comment.setText(feedData.getCommentCount() + " " + context.getResources().getString(R.string.comment));

        // The image view is shown only for a non-empty URL and hidden otherwise, so a recycled row
        // never keeps the previous post's image area; any exception thrown while starting the
        // Glide load is printed and binding goes on.
        try {
            if (feedData.getPrimaryImage() != null && feedData.getPrimaryImage().length() > 0) {
                viewHolder.im_question.setVisibility(View.VISIBLE);
                Glide.with(context).load(feedData.getPrimaryImage()).into(viewHolder.im_question);
            } else {
                viewHolder.im_question.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The flags are strings; only exactly "1" counts as set, and null or any other value shows
        // the plain icon, with "1".equals avoiding a null dereference.
        if ("1".equals(feedData.getLikebyCurrentUser())) {
            viewHolder.im_like.setImageResource(R.drawable.ic_like_check);
        } else {
            viewHolder.im_like.setImageResource(R.drawable.ic_like);
        }
        if ("1".equals(feedData.getUnLikeCurretUser())) {
            viewHolder.im_unlike.setImageResource(R.drawable.ic_down_select_thum);
        } else {
            viewHolder.im_unlike.setImageResource(R.drawable.ic_unlike);
        }

        // Only the author's own posts get the edit and delete menu.
        if (feedData.getIsCreateByUser() != null && feedData.getIsCreateByUser() == 1) {
            // Only the value 1 reaches this branch; the null check before it keeps the comparison
            // from unboxing null.
            viewHolder.im_menu.setVisibility(View.VISIBLE);
        } else {
            viewHolder.im_menu.setVisibility(View.GONE);
        }
    }

    /**
     * Inner, not static, so its handlers can read the adapter's listener field; the view lookups
     * run once per inflated row, not on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tx_username;
        public TextView tx_time;
        public TextView tx_subject;
        public TextView tx_question;
        public TextView tx_likecount;
        public TextView tx_unlike_count;
        public TextView tx_comment;
        public ImageView im_question;
        public ImageView im_like;
        public ImageView im_unlike;
        public ImageView im_menu;
        public LinearLayout ll_like;
        public LinearLayout ll_unlike;
        public LinearLayout ll_comments;

        public ViewHolder(View itemView) {
            super(itemView);
            tx_username = itemView.findViewById(R.id.tx_username);
            tx_time = itemView.findViewById(R.id.tx_time);
            tx_subject = itemView.findViewById(R.id.tx_subject);
            tx_question = itemView.findViewById(R.id.tx_question);
            tx_likecount = itemView.findViewById(R.id.tx_likecount);
            tx_unlike_count = itemView.findViewById(R.id.tx_unlike_count);
            tx_comment = itemView.findViewById(R.id.tx_comment);
            im_question = itemView.findViewById(R.id.im_question);
            im_like = itemView.findViewById(R.id.im_like);
            im_unlike = itemView.findViewById(R.id.im_unlike);
            im_menu = itemView.findViewById(R.id.im_menu);
            ll_like = itemView.findViewById(R.id.ll_like);
            ll_unlike = itemView.findViewById(R.id.ll_unlike);
            ll_comments = itemView.findViewById(R.id.ll_comments);

            // Handlers are attached once per holder and read getAdapterPosition when tapped, so
            // they stay correct after the holder is rebound to another item.
            itemView.setOnClickListener(view -> {
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onItemFeedClicklisntener(view, getAdapterPosition());
                }
            });
            // Like, unlike and comments use the LinearLayout around each icon and count as the tap
            // area, while the menu uses its ImageView.
            ll_like.setOnClickListener(view -> {
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onItemLikeFeedClicklisntener(view, getAdapterPosition());
                }
            });
            ll_unlike.setOnClickListener(view -> {
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onItemUnLikeFeedClicklisntener(view, getAdapterPosition());
                }
            });
            ll_comments.setOnClickListener(view -> {
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onItemCommentFeedClicklisntener(view, getAdapterPosition());
                }
            });
            im_menu.setOnClickListener(view -> {
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onItemMenuFeedClicklisntener(view, getAdapterPosition());
                }
            });
        }
    }
}
