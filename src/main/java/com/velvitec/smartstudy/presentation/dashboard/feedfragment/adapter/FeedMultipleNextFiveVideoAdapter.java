/*
 * Binds a list of feed video entries to scrolling rows and handles per-row like and unlike taps.
 * onBindViewHolder fills each row from the shared multipleVideos list, loads a YouTube thumbnail
 * through Glide and sets the like and unlike icons from the entry's "1"/"0" flags. A like or
 * unlike tap starts a LikeDisLike task whose background step calls likeDisLike. That method
 * enqueues a Retrofit request, and its callback writes the new flags and counts back into the same
 * list entry and onto the views captured at tap time. Comment, play, share and report taps are
 * wired once per ViewHolder and forwarded to listeners supplied through the setters.
 */
package com.velvitec.smartstudy.presentation.dashboard.feedfragment.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.model.FeedDataVideoModel;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rflikedislike.LikedisLike;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.BitmapTypeRequest;
import retrofit2.Call;
import retrofit2.Callback;
import io.reactivex.disposables.Disposable;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import retrofit2.Response;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FeedMultipleNextFiveVideoAdapter extends RecyclerView.Adapter<FeedMultipleNextFiveVideoAdapter.ViewHolder> {
    /**
     * Set by the like and unlike click handlers just before a LikeDisLike task is built. The task
     * copies the value in its constructor, so a later tap does not change a task that was already
     * created.
     */
    public boolean isLike = false;
    /**
     * Retrofit service built once in the constructor and reused for every like/unlike request from
     * this adapter.
     */
    public RfApi apiInterface;
    private Context context;
    private List<FeedDataVideoModel> multipleVideos;
    /**
     * Listener slots filled by the setters below. The ViewHolder click handlers read them at tap
     * time, so a listener set after rows exist still takes effect. Report taps are delivered
     * through the share listener slot.
     */
    private onRecyclerViewItemClickListener onNextVideolikeViewItemClickListener;
    private onRecyclerViewItemClickListener onNextVideoDislikeViewItemClickListener;
    private onRecyclerViewItemClickListener onNextVideoCommentViewItemClickListener;
    private onRecyclerViewItemClickListener onNextVideoPlayButtoViewItemClickListener;
    private onRecyclerViewItemClickListener onNextVideoShareButtoViewItemClickListener;
    /**
     * Overwritten at the start of each onBindViewHolder call, so it only describes the row
     * currently being bound. The click handlers index multipleVideos by position instead.
     */
    private FeedDataVideoModel feedDataVideoModel;
    private Preference preference;
    private Disposable disposable;

    /**
     * Category name passed to every analytics event sent from this adapter.
     */
    private String screenEvent = "Feed Screen";

    /**
     * The list is held, not copied; changes made here by the like callbacks are seen by the
     * caller, and the reverse.
     */
    public FeedMultipleNextFiveVideoAdapter(Context context, List<FeedDataVideoModel> multipleVideos) {
        this.context = context;
        this.multipleVideos = multipleVideos;
        preference = Preference.getInstance(context);
        apiInterface = ApiClient.getClient().create(RfApi.class);

    }

    /**
     * Appends the extracted id and the mqdefault image name to a fixed thumbnail host path. For an
     * id of "abc123" the result ends in "/vi/abc123/mqdefault.jpg". When no id is found, the text
     * "null" takes the id's place.
     */
    public static String getYoutubeThumbnailUrlFromVideoUrl(String videoUrl) {
        return "http://i3.ytimg.com/vi/" + getYoutubeVideoIdFromUrl(videoUrl) + "/mqdefault.jpg";
    }

    //function to get a video id that is later used to get the thumbnail
    public static String getYoutubeVideoIdFromUrl(String inUrl) {
        // Short links carry the id as the last path segment, so everything after the last slash is
        // returned, including any query part. For example, "youtu.be/abc123" gives "abc123". A
        // null URL throws here, which onBindViewHolder catches.
        if (inUrl.toLowerCase().contains("youtu.be")) {
            return inUrl.substring(inUrl.lastIndexOf("/") + 1);
        }
        // The lookbehind matches the characters that follow "watch?v=", "/videos/" or "embed/", up
        // to the first '#', '&' or '?'. For example, "youtube.com/watch?v=abc123&t=10" gives
        // "abc123" and "embed/xyz?rel=0" gives "xyz". Only the first match is used, and null is
        // returned when nothing matches.
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(inUrl);
        if (matcher.find()) {
            return matcher.group();
        }
        return null;
    }

    /**
     * Enqueues the request and returns at once. The result arrives later in the callback, which
     * updates multipleVideos at position and the four views passed in. That relies on the list
     * still holding the same entry at that index, and on those views still showing it, when the
     * response comes back.
     */
    private void likeDisLike(final String header, final String feedId, final String likeType, final boolean isLike, final int position, final ImageView imageView, final ImageView imageView_dislike, final TextView tx_like, final TextView tx_unlike) {
        apiInterface.LikeDisLike(header, feedId, likeType, isLike).enqueue(new Callback<LikedisLike>() {
            @Override
            public void onResponse(Call<LikedisLike> call, Response<LikedisLike> response) {

                // The body is only read inside the 200 case; for other codes it is not used.
                LikedisLike value = response.body();

                int code = response.code();
                switch (code) {
                    case 200:

                        if ((value != null)) {
                            if (value.getSuccess() != null && value.getSuccess()) {
                                // The server's message text decides the update, compared exactly.
                                // A message other than the four checked below leaves the entry,
                                // counts and icons unchanged. Counts are stored as strings and
                                // parsed with Integer.valueOf, so they must be numeric.
                                if (value.getMessage().equals("Liked Successfully.")) {

                                    // A like that replaces an earlier unlike moves one vote
                                    // across. For example, likes "4" and unlikes "2" become "5"
                                    // and "1".
                                    if (multipleVideos.get(position).getUnLikeCurretUser().equals("1")) {


                                        multipleVideos.get(position).setLikebyCurrentUser("1");
                                        multipleVideos.get(position).setUnLikeCurretUser("0");

                                        int cont = (Integer.valueOf(multipleVideos.get(position).getLikeCount())) + 1;
                                        multipleVideos.get(position).setLikeCount(cont + "");
                                        int disCont = (Integer.valueOf(multipleVideos.get(position).getUnLikeCount())) - 1;
                                        multipleVideos.get(position).setUnLikeCount(disCont + "");

                                        imageView.setImageResource(R.drawable.ic_like_check);
                                        imageView_dislike.setImageResource(R.drawable.ic_unlike);

                                        tx_like.setText(String.valueOf(cont));
                                        tx_unlike.setText(String.valueOf(disCont));

                                    } else {
                                        multipleVideos.get(position).setLikebyCurrentUser("1");
                                        multipleVideos.get(position).setUnLikeCurretUser("0");
                                        int cont = (Integer.valueOf(multipleVideos.get(position).getLikeCount())) + 1;
                                        multipleVideos.get(position).setLikeCount(cont + "");

                                        imageView.setImageResource(R.drawable.ic_like_check);
                                        imageView_dislike.setImageResource(R.drawable.ic_unlike);

                                        tx_like.setText(String.valueOf(cont));
                                    }


                                }
                                // The server reports no change, so only the flags are synced;
                                // counts and icons stay as they were.
                                if (value.getMessage().equals("Already Liked.")) {
                                    multipleVideos.get(position).setLikebyCurrentUser("1");
                                    multipleVideos.get(position).setUnLikeCurretUser("0");
                                }

                                // This mirrors the like branch. If the entry was liked, one vote
                                // moves from likes to unlikes: "5" and "1" become "4" and "2".
                                if (value.getMessage().equals("Unliked Successfully.")) {
                                    if (multipleVideos.get(position).getLikebyCurrentUser().equals("1")) {
                                        multipleVideos.get(position).setLikebyCurrentUser("0");
                                        multipleVideos.get(position).setUnLikeCurretUser("1");

                                        int cont = (Integer.valueOf(multipleVideos.get(position).getLikeCount())) - 1;
                                        multipleVideos.get(position).setLikeCount(cont + "");
                                        int disCont = (Integer.valueOf(multipleVideos.get(position).getUnLikeCount())) + 1;
                                        multipleVideos.get(position).setUnLikeCount(disCont + "");


                                        imageView_dislike.setImageResource(R.drawable.ic_down_select_thum);
                                        imageView.setImageResource(R.drawable.ic_like);

                                        tx_like.setText(String.valueOf(cont));
                                        tx_unlike.setText(String.valueOf(disCont));
                                    } else {
                                        multipleVideos.get(position).setLikebyCurrentUser("0");
                                        multipleVideos.get(position).setUnLikeCurretUser("1");


                                        int cont = (Integer.valueOf(multipleVideos.get(position).getUnLikeCount())) + 1;
                                        multipleVideos.get(position).setUnLikeCount(cont + "");

                                        imageView_dislike.setImageResource(R.drawable.ic_down_select_thum);
                                        imageView.setImageResource(R.drawable.ic_like);

                                        tx_unlike.setText(String.valueOf(cont));
                                    }


                                }

                                // As with "Already Liked.", only the flags change here.
                                if (value.getMessage().equals("Already Unliked.")) {

                                    multipleVideos.get(position).setLikebyCurrentUser("0");
                                    multipleVideos.get(position).setUnLikeCurretUser("1");
                                }
                            }
                        }
                        break;


                    // An unauthorized response ends the session through Utility.logout. Every
                    // other status code is ignored.
                    case 401:
                        Utility.logout(context);
                        break;
                }

            }

            // Network or conversion failures are dropped silently; the row keeps its previous
            // icons and counts.
            @Override
            public void onFailure(Call<LikedisLike> call, Throwable t) {
            }
        });
    }

    /**
     * Reads the shared list directly, so the list must not be null.
     */
    @Override
    public int getItemCount() {
        return multipleVideos.size();
    }

    public void setOnNextVideoCommentViewItemClickListener(onRecyclerViewItemClickListener onNextVideoCommentViewItemClickListener) {
        this.onNextVideoCommentViewItemClickListener = onNextVideoCommentViewItemClickListener;
    }

    public void setOnNextVideoDislikeViewItemClickListener(onRecyclerViewItemClickListener onNextVideoDislikeViewItemClickListener) {
        this.onNextVideoDislikeViewItemClickListener = onNextVideoDislikeViewItemClickListener;
    }

    public void setOnNextVideoPlayButtoViewItemClickListener(onRecyclerViewItemClickListener onNextVideoPlayButtoViewItemClickListener) {
        this.onNextVideoPlayButtoViewItemClickListener = onNextVideoPlayButtoViewItemClickListener;
    }

    public void setOnNextVideoShareButtoViewItemClickListener(onRecyclerViewItemClickListener onNextVideoShareButtoViewItemClickListener) {
        this.onNextVideoShareButtoViewItemClickListener = onNextVideoShareButtoViewItemClickListener;
    }

    public void setOnNextVideolikeViewItemClickListener(onRecyclerViewItemClickListener onNextVideolikeViewItemClickListener) {
        this.onNextVideolikeViewItemClickListener = onNextVideolikeViewItemClickListener;
    }

    /**
     * Runs for each row that scrolls in, including recycled holders. Click handlers created here
     * capture this bind's position and views, replacing the ones from any earlier bind of the
     * holder.
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        feedDataVideoModel = multipleVideos.get(position);
        try {
            // Clearing the target left by the holder's previous bind stops an older thumbnail
            // request from delivering its bitmap into this reused row.
            if (viewHolder.thumbnailTarget != null) {
                Glide.clear(viewHolder.thumbnailTarget);
                viewHolder.thumbnailTarget = null;
            }

            // Any exception from thumbnail setup, such as a null video URL, is caught below. The
            // text and icon binding that follows still runs.
            String thumnail_URL = getYoutubeThumbnailUrlFromVideoUrl(multipleVideos.get(position).getStVideoUrl());
            if (thumnail_URL.length() > 0 && thumnail_URL != null) {
                BitmapTypeRequest<String> requestBuilder = Glide.with(context)
                        .load(thumnail_URL)
                        .asBitmap();
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
                requestBuilder.placeholder(R.drawable.ic_video_tile_placeholder);
                requestBuilder.error(R.drawable.ic_video_tile_placeholder);
                // The SimpleTarget asks Glide for a 200x200 bitmap instead of measuring the view.
                // Its callbacks set the ImageView themselves. The target is kept on the holder so
                // the next bind can clear it.
                viewHolder.thumbnailTarget = requestBuilder.into(new SimpleTarget<Bitmap>(200, 200) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        viewHolder.im_video.setImageBitmap(resource);

                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // On failure the play button is hidden and the placeholder shown in the
                        // thumbnail view.
                        viewHolder.im_playbutton.setVisibility(View.GONE);
                        viewHolder.im_video.setImageResource(R.drawable.ic_video_tile_placeholder);
                    }
                });
            }

        } catch (Exception e) {

            e.printStackTrace();
        }


        // View and comment counts get a text suffix. Like and unlike counts are shown as the raw
        // stored strings, which the like callback later parses as integers.
        viewHolder.tx_videoTitle.setText(feedDataVideoModel.getPromotionTitle());
        viewHolder.tx_view.setText(feedDataVideoModel.getFeedViewCount() + " views");
        viewHolder.tx_comment_video.setText(feedDataVideoModel.getCommentCount() + " Comments");
        viewHolder.tx_likecount.setText(feedDataVideoModel.getLikeCount());
        viewHolder.tx_unlike_count.setText(feedDataVideoModel.getUnLikeCount());
        viewHolder.tx_usernaameVideo.setText(Utility.getFirstCharcterName(feedDataVideoModel.getUserName()));
        viewHolder.tx_date_time.setText(Utility.getTimeDiff(feedDataVideoModel.getCreatedDateTime()));


        // Both flags must be non-null. The unlike check runs second, so if both are "1" the row
        // ends with the unlike icon selected and the plain like icon.
        if (feedDataVideoModel.getLikebyCurrentUser().equals("1")) {
            viewHolder.im_like.setImageResource(R.drawable.ic_like_check);

            viewHolder.im_unlike.setImageResource(R.drawable.ic_unlike);
        } else {
            viewHolder.im_like.setImageResource(R.drawable.ic_like);

        }

        if (feedDataVideoModel.getUnLikeCurretUser().equals("1")) {
            viewHolder.im_unlike.setImageResource(R.drawable.ic_down_select_thum);
            viewHolder.im_like.setImageResource(R.drawable.ic_like);


        } else {
            viewHolder.im_unlike.setImageResource(R.drawable.ic_unlike);

        }

        // Uses the position captured at bind time, not getAdapterPosition, so the request and the
        // later list update target whichever index this row had when last bound.
        viewHolder.ll_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AnalyticsUtil.getInstance().trackEvent(screenEvent, "Feed Video Like", null);
                isLike = true;

                // Sends likeType "1" with isLike true.
                new LikeDisLike(preference.getHeader(), multipleVideos.get(position).getFeedID(), "1", isLike, position, viewHolder.im_like, viewHolder.im_unlike, viewHolder.tx_likecount, viewHolder.tx_unlike_count).execute();
            }
        });

        // Also sends likeType "1"; only the isLike argument differs from the like tap.
        viewHolder.ll_unlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtil.getInstance().trackEvent(screenEvent, "Feed Video Unlike", null);
                isLike = false;
                new LikeDisLike(preference.getHeader(), multipleVideos.get(position).getFeedID(), "1", isLike, position, viewHolder.im_like, viewHolder.im_unlike, viewHolder.tx_likecount, viewHolder.tx_unlike_count).execute();

            }
        });


    }

    /**
     * Inflates with attachToRoot false, as the RecyclerView attaches the row itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.row_video_slide_imagefeed, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Each listener field receives only its matching callback. onItemReportLisntener is called on
     * the share listener. The like and unlike callbacks are not called from this adapter's shown
     * code.
     */
    public interface onRecyclerViewItemClickListener {
        void onItemLikeNextVideoClicklisntener(View view, int position);

        void onItemUnLikeNextVideoClicklisntener(View view, int position);

        void onItemCommentNextVideoClicklisntener(View view, int position);

        void onItemPlayNextVideoClicklisntener(View view, int position);

        void onItemShareNextVideoClicklisntener(View view, int position);

        void onItemReportLisntener(View view, int position);
    }

    /**
     * Looks up the row's views once per holder. The comment, play, share and report handlers are
     * attached here, not in onBindViewHolder, and get the position at tap time through
     * getAdapterPosition. That value can be RecyclerView.NO_POSITION (-1) while a layout is
     * pending.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tx_question;
        public RoundedImageView im_video;
        public TextView tx_videoTitle;
        public TextView tx_usernaameVideo;
        public TextView tx_username;
        public TextView tx_view;
        public TextView tx_comment_video;
        public TextView tx_unlike_count;
        public TextView tx_likecount;
        public TextView tx_date_time;
        public LinearLayout ll_like;
        public LinearLayout ll_unlike;
        public LinearLayout ll_profileVideo;
        public LinearLayout ll_comments;
        private ImageView im_like;
        private ImageView im_unlike;
        private ImageView im_playbutton;
        private ImageView btn_report;
        private ImageView im_share;
        private CircleImageView im_profile;
        /**
         * Holds the holder's current Glide thumbnail target so the next bind can clear it.
         */
        private SimpleTarget<Bitmap> thumbnailTarget;

        public ViewHolder(final View itemView) {
            super(itemView);

            im_video = (RoundedImageView) itemView.findViewById(R.id.im_video);

            tx_videoTitle = (TextView) itemView.findViewById(R.id.tx_videoTitle);
            tx_usernaameVideo = (TextView) itemView.findViewById(R.id.tx_usernaameVideo);
            tx_username = (TextView) itemView.findViewById(R.id.tx_username);
            tx_view = (TextView) itemView.findViewById(R.id.tx_view);
            tx_comment_video = (TextView) itemView.findViewById(R.id.tx_comment_video);
            tx_unlike_count = (TextView) itemView.findViewById(R.id.tx_unlike_count);
            tx_likecount = (TextView) itemView.findViewById(R.id.tx_likecount);
            tx_date_time = (TextView) itemView.findViewById(R.id.tx_date_time);

            ll_like = (LinearLayout) itemView.findViewById(R.id.ll_like);
            ll_unlike = (LinearLayout) itemView.findViewById(R.id.ll_unlike);
            ll_profileVideo = (LinearLayout) itemView.findViewById(R.id.ll_profileVideo);
            ll_comments = (LinearLayout) itemView.findViewById(R.id.ll_comments);

            im_like = (ImageView) itemView.findViewById(R.id.im_like);
            im_unlike = (ImageView) itemView.findViewById(R.id.im_unlike);
            im_playbutton = (ImageView) itemView.findViewById(R.id.im_playbutton);
            btn_report = (ImageView) itemView.findViewById(R.id.btn_report);
            im_share = (ImageView) itemView.findViewById(R.id.im_share);
            // The profile image is looked up under the im_profile_second id.
            im_profile = (CircleImageView) itemView.findViewById(R.id.im_profile_second);


            ll_comments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsUtil.getInstance().trackEvent(screenEvent, "Feed Video Comment", null);
                    if (onNextVideoCommentViewItemClickListener != null) {
                        onNextVideoCommentViewItemClickListener.onItemCommentNextVideoClicklisntener(view, getAdapterPosition());
                    }
                }
            });

            im_playbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsUtil.getInstance().trackEvent(screenEvent, "Feed Video Play", null);
                    if (onNextVideoPlayButtoViewItemClickListener != null) {
                        onNextVideoPlayButtoViewItemClickListener.onItemPlayNextVideoClicklisntener(view, getAdapterPosition());
                    }
                }
            });
            // A tap on the thumbnail goes to the same play callback as the play button, but sends
            // no analytics event.
            im_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onNextVideoPlayButtoViewItemClickListener != null) {
                        onNextVideoPlayButtoViewItemClickListener.onItemPlayNextVideoClicklisntener(v, getAdapterPosition());
                    }
                }
            });
            im_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsUtil.getInstance().trackEvent(screenEvent, "Feed Video Share", null);
                    if (onNextVideoShareButtoViewItemClickListener != null) {
                        onNextVideoShareButtoViewItemClickListener.onItemShareNextVideoClicklisntener(view, getAdapterPosition());
                    }
                }
            });

            // Report taps are delivered through the share listener slot, so they only reach a
            // listener if a share listener was set.
            btn_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsUtil.getInstance().trackEvent(screenEvent, "Feed report", null);
                    if (onNextVideoShareButtoViewItemClickListener != null) {
                        onNextVideoShareButtoViewItemClickListener.onItemReportLisntener(view, getAdapterPosition());
                    }
                }
            });

        }
    }

    /**
     * Carries one tap's arguments into likeDisLike. The background step only enqueues the Retrofit
     * call and returns. The view updates happen in the Retrofit callback, which Retrofit on
     * Android delivers on the main thread.
     */
    public class LikeDisLike extends AsyncTask<Void, Void, Void> {

        private String header;
        private String feedId;
        private String likeType;
        private boolean isLike;
        private int position;
        private ImageView likeImageView;
        private ImageView unLikeImageView;
        private TextView likeCount;
        private TextView disLikeCount;

        public LikeDisLike(String header, String feedId, String likeType, boolean isLike, int position, ImageView imageView, ImageView imageView_dislike, TextView tx_like, TextView tx_unlike) {
            this.header = header;
            this.feedId = feedId;
            this.likeType = likeType;
            this.isLike = isLike;
            this.position = position;
            this.likeImageView = imageView;
            this.unLikeImageView = imageView_dislike;
            this.likeCount = tx_like;
            this.disLikeCount = tx_unlike;
        }

        @Override
        public Void doInBackground(Void... params) {
            // Passes every captured value straight through. position and the views come from the
            // bind that created the click handler.
            likeDisLike(header, feedId, likeType, isLike, position, likeImageView, unLikeImageView, likeCount, disLikeCount);
            return null;
        }
    }

}
