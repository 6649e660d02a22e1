/*
 * Shows a question followed by its answers in one list. Position 0 always uses the question layout
 * and every later position uses the answer layout. Binding branches on each item's stType, 1 for
 * the question and 2 for an answer, so the data must line up with those positions, because each
 * holder only looks up the views of its own layout. Images load through Glide, and tapping the
 * question or answer image opens ZoomingImageActivity. Menu and report taps are forwarded to an
 * optional onRecyclerView listener.
 */
package com.velvitec.smartstudy.presentation.dashboard.feedfragment.feedcomment;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.repository.pojo.rfgetcomment.GetComment;
import com.velvitec.smartstudy.utility.Utility;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.animation.GlideAnimation;

import java.util.ArrayList;

public class FeedCommentAnswerAdapter extends RecyclerView.Adapter<FeedCommentAnswerAdapter.ViewHolder> {

    private ArrayList<GetComment> feedDetailsList;
    public Context context;
    /**
     * Reassigned on every bind, so it refers to the last item bound.
     */
    public GetComment feedMode;
    public onRecyclerView onRecyclerViewMenuClick;
    public Bitmap theBitmap;

    /**
     * Both report handlers forward the item at the bind-time position. They differ only in which
     * row's button they are attached to.
     */
    private void onQuestionReport(int adapterPosition, View view) {
        if (onRecyclerViewMenuClick != null) {
            onRecyclerViewMenuClick.onItemClcikListenerReport(feedDetailsList.get(adapterPosition), adapterPosition);
        }
    }

    private void onAnswerReport(int adapterPosition, View view) {
        if (onRecyclerViewMenuClick != null) {
            onRecyclerViewMenuClick.onItemClcikListenerReport(feedDetailsList.get(adapterPosition), adapterPosition);
        }
    }

    public FeedCommentAnswerAdapter(Context context, ArrayList<GetComment> feedDetailsList) {
        this.context = context;
        this.feedDetailsList = feedDetailsList;
    }

    /**
     * onClickMenubutton receives the tapped view and the adapter position at tap time, and
     * onItemClcikListenerReport receives the item itself.
     */
    public interface onRecyclerView {
        void onClickMenubutton(View view, int position);
        void onItemClcikListenerReport(GetComment feedMode, int adapterPosition);
    }

    @Override
    public int getItemCount() {
        return feedDetailsList.size();
    }

    public void setOnRecyclerViewMenuClick(FeedCommentAnswerAdapter.onRecyclerView onRecyclerViewMenuClick) {
        this.onRecyclerViewMenuClick = onRecyclerViewMenuClick;
    }

    /**
     * An inner (non-static) class, so the menu click handler reads the adapter's listener at tap
     * time rather than when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public int type;
        private ImageView promotionImage;
        /**
         * Handle of the pending Glide request for the answer image, kept so that a later bind of
         * this holder can cancel it.
         */
        private SimpleTarget<Bitmap> answerImageTarget;
        public CircleImageView im_profile;
        public CircleImageView im_profile_second;
        public TextView tx_username;
        public TextView tx_usernameProfile;
        public TextView tx_usernameProfileAns;
        public TextView tx_time;
        public TextView tx_comment;
        public TextView tx_question;
        public RelativeLayout ll_questionImage;
        private ImageView im_menu;
        private ImageView btn_report;
        private RoundedImageView im_question;
        public LinearLayout ll_profile;
        public LinearLayout ll_profile_ans;

        public ViewHolder(Context context, View itemView, int viewType) {
            super(itemView);
            this.type = viewType;
            // The report button is the only view looked up for both types.
            btn_report = (ImageView) itemView.findViewById(R.id.btn_report);

            // Type 1 holders look up only the question views and type 2 holders only the answer
            // views. The fields of the other type stay null.
            if (type == 1) {
                tx_username = (TextView) itemView.findViewById(R.id.tx_username);
                tx_usernameProfile = (TextView) itemView.findViewById(R.id.tx_usernameProfile);
                ll_profile = (LinearLayout) itemView.findViewById(R.id.ll_profile);
                tx_time = (TextView) itemView.findViewById(R.id.tx_time);
                im_profile_second = (CircleImageView) itemView.findViewById(R.id.im_profile_second);
                tx_question = (TextView) itemView.findViewById(R.id.tx_question);
                im_question = (RoundedImageView) itemView.findViewById(R.id.im_question);

            } else if (type == 2) {
                im_profile = (CircleImageView) itemView.findViewById(R.id.im_profile);
                tx_comment = (TextView) itemView.findViewById(R.id.tx_comment);
                tx_time = (TextView) itemView.findViewById(R.id.tx_time);
                tx_username = (TextView) itemView.findViewById(R.id.tx_username);
                ll_questionImage = (RelativeLayout) itemView.findViewById(R.id.ll_questionImage);
                promotionImage = (ImageView) itemView.findViewById(R.id.promotionImage);
                im_menu = (ImageView) itemView.findViewById(R.id.im_menu);
                tx_usernameProfileAns = (TextView) itemView.findViewById(R.id.tx_usernameProfiles);
                ll_profile_ans = (LinearLayout) itemView.findViewById(R.id.ll_profile);
                // Uses getAdapterPosition at tap time, unlike the report buttons, which capture
                // the bind-time position.
                im_menu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onRecyclerViewMenuClick != null) {
                            onRecyclerViewMenuClick.onClickMenubutton(v, getAdapterPosition());
                        }

                    }
                });
            }
        }
    }

    /**
     * Example: a question with three answers gives types 1, 2, 2, 2 for positions 0 to 3.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return 1;
        else
            return 2;
    }

    @Override
    public FeedCommentAnswerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = null;

        // Each layout is inflated against the parent without attaching it, since RecyclerView adds
        // the view itself, and the XML layout parameters still apply.
        switch (viewType) {
            case 1:
                itemView = LayoutInflater.from(context).inflate(R.layout.row_comment_answerfirst, parent, false);
                break;
            case 2:
                itemView = LayoutInflater.from(context).inflate(R.layout.row_comment_answersecond, parent, false);
                break;
        }

        return new ViewHolder(context, itemView, viewType);
    }

    /**
     * Opens the full-screen image viewer from the adapter's context, passing the image address in
     * the "url" extra.
     */
    public void zoomImageAlert(String profileImage) {
        Intent intent = new Intent(context, ZoomingImageActivity.class);
        intent.putExtra("url", profileImage);
        context.startActivity(intent);
    }

    /**
     * setBackgroundTintList needs API 21, which the annotation declares for this method.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(FeedCommentAnswerAdapter.ViewHolder viewHolder, final int position) {

        feedMode = feedDetailsList.get(position);

        // Branches on the item's stType rather than the holder's view type, so a type 1 item must
        // be bound to a type 1 holder or its views will be null.
        if (feedMode.getStType() == 1) {
            // The HTML is decoded twice and the styling is dropped, so doubly escaped text ends up
            // as plain characters. For example, "&amp;lt;b&amp;gt;" becomes "&lt;b&gt;" and then
            // "<b>".
            viewHolder.tx_question.setText(String.valueOf(Html.fromHtml(String.valueOf(Html.fromHtml(String.valueOf(feedMode.getQuestion().toString()))))));
            viewHolder.tx_username.setText(feedMode.getUserName());
            viewHolder.tx_usernameProfile.setText(Utility.getFirstCharcterName(feedMode.getUserName()));
            // The question row shows the raw creation date, while answer rows pass it through
            // Utility.getTimeDiff.
            viewHolder.tx_time.setText(feedMode.getCreateDate());
            try {
                // The question image is fetched as a bitmap and passed with its view to
                // Utility.setImageDimentions. With an empty address the view's visibility is not
                // changed here.
                if (feedMode.getQuestionImage().length() > 0) {
                    viewHolder.im_question.setVisibility(View.VISIBLE);
                    Glide.with(context).load(feedMode.getQuestionImage())
                            .asBitmap()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap theBitmap, GlideAnimation<? super Bitmap> transition) {
                                    Utility.setImageDimentions(viewHolder.im_question, theBitmap);
                                }
                            });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // With a profile image, the picture is loaded at 100 by 100 with every form cached
                // on disk, and the initials panel is hidden. Otherwise the panel is shown and
                // tinted with the colour from Utility.randomColor().
                if (feedMode.getProfileImage().length() > 0) {
                    Glide.with(context).load(feedMode.getProfileImage())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .override(100, 100)
                            .into(viewHolder.im_profile_second);
                    viewHolder.ll_profile.setVisibility(View.GONE);

                } else {

                    viewHolder.ll_profile.setVisibility(View.VISIBLE);
                    viewHolder.ll_profile.setBackgroundTintList(ColorStateList.valueOf(Utility.randomColor()));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            viewHolder.im_question.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the image address from the list at the bound position when tapped, not
                    // from the shared feedMode field.
                    zoomImageAlert(feedDetailsList.get(position).getQuestionImage());

                }
            });
            viewHolder.btn_report.setOnClickListener(view -> onQuestionReport(position, view));

        } else if (feedMode.getStType() == 2) {
            // An empty comment hides the text view, so an answer made only of an image shows no
            // blank text line.
            if ((feedMode.getComment()).equals("")) {
                viewHolder.tx_comment.setVisibility(View.GONE);
            } else {
                viewHolder.tx_comment.setText(feedMode.getComment());
                viewHolder.tx_comment.setVisibility(View.VISIBLE);
            }

            viewHolder.tx_username.setText(feedMode.getName());
            viewHolder.tx_time.setText(Utility.getTimeDiff(feedMode.getCreateDate()));
            viewHolder.tx_usernameProfileAns.setText(Utility.getFirstCharcterName(feedMode.getName()));


            viewHolder.promotionImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    zoomImageAlert(feedDetailsList.get(position).getAnswerImage());
                }
            });

            try {
                if (feedMode.getUserProfileImage().length() > 0) {
                    Glide.with(context).load(feedMode.getUserProfileImage())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .override(100, 100)
                            .into(viewHolder.im_profile);
                    viewHolder.ll_profile_ans.setVisibility(View.GONE);

                } else {

                    viewHolder.ll_profile_ans.setVisibility(View.VISIBLE);
                    viewHolder.ll_profile_ans.setBackgroundTintList(ColorStateList.valueOf(Utility.randomColor()));
                }
            } catch (Exception e) {
                // Unlike the question row, a failure while reading the answer author's image falls
                // back to showing the tinted initials panel.
                e.printStackTrace();
                viewHolder.ll_profile_ans.setVisibility(View.VISIBLE);
                viewHolder.ll_profile_ans.setBackgroundTintList(ColorStateList.valueOf(Utility.randomColor()));
            }

            try {
                // A recycled holder may still have a request in flight for a previous answer's
                // image. Clearing it and blanking the bitmap keeps that image from appearing on
                // this row.
                if (viewHolder.answerImageTarget != null) {
                    Glide.clear(viewHolder.answerImageTarget);
                    viewHolder.promotionImage.setImageBitmap(null);
                }
                if ((feedMode.getAnswerImage()).length() > 0) {

                    viewHolder.promotionImage.setVisibility(View.VISIBLE);

                    // The target returned by into is stored so that the next bind of this holder
                    // can clear it.
                    viewHolder.answerImageTarget = Glide.with(context).load(feedMode.getAnswerImage())
                            .asBitmap()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap theBitmap, GlideAnimation<? super Bitmap> transition) {
                                    Utility.setImageDimentions(viewHolder.promotionImage, theBitmap);
                                }
                            });
                } else {
                    viewHolder.promotionImage.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            viewHolder.btn_report.setOnClickListener(view -> onAnswerReport(position, view));

        }
        {
            // Only the current user's own comments (flag 1) show the menu. im_menu is looked up
            // only in answer holders.
            try {
                if(feedMode.getIsCommentCreatedByUser()==1)
                {
                    viewHolder.im_menu.setVisibility(View.VISIBLE);
                } else {

                    viewHolder.im_menu.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
