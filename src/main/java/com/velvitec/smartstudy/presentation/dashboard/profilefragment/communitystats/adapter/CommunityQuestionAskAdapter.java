/*
 * Binds a list of FeedData questions to rows, filling author, relative time, question text, like
 * and unlike counts, comment count and an optional image loaded with Glide. Five listener slots
 * are set independently, and each row view calls only its own slot, passing the tapped view and
 * the row's current adapter position. Because each slot invokes just one method of
 * onRecyclerViewItemClickListener, one object implementing all five methods can be registered in
 * every slot, or separate objects can each handle a single action. A slot left unset makes its
 * action do nothing.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.communitystats.adapter;

import android.app.Activity;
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

import java.util.ArrayList;

/**
 * Rows of the "questions asked" tab: author, time, question text and image, like/unlike counts,
 * comment count, read more and share. Each action is handed to its listener with the row position.
 */
public class CommunityQuestionAskAdapter extends RecyclerView.Adapter<CommunityQuestionAskAdapter.ViewHolder> {

    /**
     * Activity used to inflate rows, read string resources and scope Glide loads to this screen.
     */
    public Activity context;
    /**
     * Stored as given; getItemCount and onBindViewHolder read it directly, so changes to the
     * caller's list appear once the adapter is notified.
     */
    private ArrayList<FeedData> questionList;
    /**
     * Each slot is fired by one row view: ansStatusListener by the comments area, readMoreListener
     * by read more, shareListener by the share icon, likeListener and unLikeListener by the like
     * and unlike areas.
     */
    private onRecyclerViewItemClickListener ansStatusListener, readMoreListener, shareListener, likeListener, unLikeListener;

    public CommunityQuestionAskAdapter(Activity context, ArrayList<FeedData> questionList) {
        this.context = context;
        this.questionList = questionList;
    }

    /**
     * The position passed is the adapter position at tap time, so the receiver should look the
     * item up in the same list this adapter shows.
     */
    public interface onRecyclerViewItemClickListener {
        void onItemAnsStatusClicklisntener(View view, int position);

        void onItemLikeAnsClicklisntener(View view, int position);

        void onItemReadMoreAnsClicklisntener(View view, int position);

        void onItemShareAnsClicklisntener(View view, int position);

        void onItemUnLikeAnsClicklisntener(View view, int position);
    }

    public void setViewAnsstatusItemClickListener(onRecyclerViewItemClickListener listener) {
        this.ansStatusListener = listener;
    }

    /**
     * Read-more taps reach this listener only through onItemReadMoreAnsClicklisntener; its other
     * four methods are never called from this slot.
     */
    public void setViewReadMoreSharetipItemClickListener(onRecyclerViewItemClickListener listener) {
        this.readMoreListener = listener;
    }

    public void setViewAnssShareItemClickListener(onRecyclerViewItemClickListener listener) {
        this.shareListener = listener;
    }

    public void setViewLikeItemClickListener(onRecyclerViewItemClickListener listener) {
        this.likeListener = listener;
    }

    public void setViewUnLikeItemClickListener(onRecyclerViewItemClickListener listener) {
        this.unLikeListener = listener;
    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent and attachToRoot false, so the row gets the RecyclerView's
        // layout params while the RecyclerView itself adds the view.
        View view = LayoutInflater.from(context).inflate(R.layout.row_community_question, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        FeedData feedData = questionList.get(position);
        viewHolder.tx_username.setText(feedData.getUserName());
        viewHolder.tx_time.setText(Utility.getTimeDiff(feedData.getCreatedDateTime()));
        if (feedData.getFeedContent() != null) {
            viewHolder.tx_question.setText(Utility.convertHtmlString(feedData.getFeedContent()));
        }
        viewHolder.tx_likecount.setText(feedData.getLikeCount());
        viewHolder.tx_unlike_count.setText(feedData.getUnLikeCount());
        // The count and label are joined with a space: a count of 3 shows "3 " followed by the
        // R.string.comment text.
        viewHolder.tx_comment.setText(feedData.getCommentCount() + " " + context.getResources().getString(R.string.comment));
        // The image shows only for a non-null, non-empty path. Visibility is set in both branches
        // because rows are recycled, so a reused row from a question with an image would otherwise
        // keep showing it.
        if (feedData.getPrimaryImage() != null && feedData.getPrimaryImage().length() > 0) {
            viewHolder.im_question.setVisibility(View.VISIBLE);
            Glide.with(context).load(feedData.getPrimaryImage()).into(viewHolder.im_question);
        } else {
            viewHolder.im_question.setVisibility(View.GONE);
        }
    }

    /**
     * Row views are looked up and click handlers wired once per holder, not on each bind. The
     * handlers read the listener fields at tap time, so listeners set after rows exist still
     * receive taps.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tx_username, tx_time, tx_question, tx_likecount, tx_unlike_count, tx_comment, tx_readmore;
        private ImageView im_question, im_share;
        private LinearLayout ll_like, ll_unlike, ll_comments;

        public ViewHolder(View itemView) {
            super(itemView);
            tx_username = itemView.findViewById(R.id.tx_username);
            tx_time = itemView.findViewById(R.id.tx_time);
            tx_question = itemView.findViewById(R.id.tx_question);
            tx_likecount = itemView.findViewById(R.id.tx_likecount);
            tx_unlike_count = itemView.findViewById(R.id.tx_unlike_count);
            tx_comment = itemView.findViewById(R.id.tx_comment);
            tx_readmore = itemView.findViewById(R.id.tx_readmore);
            im_question = itemView.findViewById(R.id.im_question);
            im_share = itemView.findViewById(R.id.im_share);
            ll_like = itemView.findViewById(R.id.ll_like);
            ll_unlike = itemView.findViewById(R.id.ll_unlike);
            ll_comments = itemView.findViewById(R.id.ll_comments);

            ll_comments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The null check lets the screen leave any action unhandled.
                    if (ansStatusListener != null)
                        ansStatusListener.onItemAnsStatusClicklisntener(v, getAdapterPosition());
                }
            });
            tx_readmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (readMoreListener != null)
                        readMoreListener.onItemReadMoreAnsClicklisntener(v, getAdapterPosition());
                }
            });
            im_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (shareListener != null)
                        shareListener.onItemShareAnsClicklisntener(v, getAdapterPosition());
                }
            });
            ll_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (likeListener != null)
                        likeListener.onItemLikeAnsClicklisntener(v, getAdapterPosition());
                }
            });
            ll_unlike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (unLikeListener != null)
                        unLikeListener.onItemUnLikeAnsClicklisntener(v, getAdapterPosition());
                }
            });
        }
    }
}
