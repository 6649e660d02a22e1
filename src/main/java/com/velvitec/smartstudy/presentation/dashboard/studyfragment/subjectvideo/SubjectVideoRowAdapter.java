/*
 * Shows a subject's videos as one list row holding at most two video tiles, each with a title, a
 * view count and a thumbnail, and opens a detail screen for the tapped video. The adapter reports
 * a single item whenever the list is non-empty, so binding reads entries 0 and 1 directly instead
 * of the bound position. Thumbnails load asynchronously through Glide into the holder's image
 * views, and the image source depends on the video path. The holder wires both tiles and the "See
 * All" label to build an Intent from the matching entry and start the detail activity for a result
 * on the hosting activity.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.subjectvideo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.videodetail.VideoDetailActivity;
import com.velvitec.smartstudy.presentation.player.YubtubeHelper;
import com.velvitec.smartstudy.repository.pojo.rfchaptertitle.ListVideoURLInfomemberTitle;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Utility;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.util.List;

public class SubjectVideoRowAdapter extends RecyclerView.Adapter<SubjectVideoRowAdapter.DataObjectHolder> {
    private String LOG_TAG = "dChooseBoardAdapter";
    /**
     * This list feeds both binding and the click handlers. Entries 0 and 1 fill the two tiles, and
     * any later entries are never shown.
     */
    public List<ListVideoURLInfomemberTitle> videoListModels;

    /**
     * This field is overwritten on every bind with the entry at the bound position. Only position
     * 0 exists, so it always ends up holding the first entry.
     */
    public ListVideoURLInfomemberTitle videoListModel;
    /**
     * The context must be an Activity, because tile clicks cast it in order to start the detail
     * screen for a result.
     */
    public Context context;

    /**
     * The caller's list reference is stored as is, so any change to that list appears only when
     * the row is bound again.
     */
    public SubjectVideoRowAdapter(Context context, List<ListVideoURLInfomemberTitle> videoListModel) {
        this.context = context;
        this.videoListModels = videoListModel;
    }

    @NonNull
    @Override
    public DataObjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, leaving RecyclerView to add it to the
        // parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_subject_video_row, parent, false);
        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull DataObjectHolder holder, int position) {
        // Only position 0 is ever bound, because getItemCount never returns more than one.
        videoListModel = videoListModels.get(position);

        try {
            holder.tvSeeAll.setText("See All");
            // The label is plural only above one: a count of 2 gets " views", while 1 or 0 gets "
            // view".
            if (videoListModels.get(0).getYoutubeViewCount() > 1) {
                holder.tvViewsOne.setText(Utility.convertIntToview(videoListModels.get(0).getYoutubeViewCount()) + " views");
            } else {
                holder.tvViewsOne.setText(Utility.convertIntToview(videoListModels.get(0).getYoutubeViewCount()) + " view");
            }
            if (videoListModels.get(1).getYoutubeViewCount() > 1) {
                holder.tvViewsSeconds.setText(Utility.convertIntToview(videoListModels.get(1).getYoutubeViewCount()) + " views");
            } else {
                holder.tvViewsSeconds.setText(Utility.convertIntToview(videoListModels.get(1).getYoutubeViewCount()) + " view");
            }

        } catch (Exception e) {
            // Any exception here is only logged. For example, a one-entry list fails at index 1
            // after the first count has already been set, so the second count keeps whatever text
            // it had.
            e.printStackTrace();
        }
        // The second tile is hidden on every bind so that a recycled holder does not keep it
        // visible from an earlier list.
        holder.ll_second.setVisibility(View.GONE);
        try {
            // An empty first title skips the first tile but still lets the second tile bind. A
            // null title or a null video path throws and skips both tiles.
            if (videoListModels.get(0).getVideoTitle().length() > 0) {
                holder.tvVideoDescOne.setText(Utility.capitalize(videoListModels.get(0).getVideoTitle()));
                String thubnailURL = videoListModels.get(0).getVideoURLPath();
                // Video paths with the Drive prefix get their thumbnail from the fixed host joined
                // with the entry's thumbnail image path. Every other path has its thumbnail URL
                // derived from the video URL by YubtubeHelper.
                if(thubnailURL.startsWith("https://drive.google.com/")){
                    thubnailURL = "https://portal.learning.example"+videoListModels.get(0).getThumbnailImage();
                }else{
                    thubnailURL = YubtubeHelper.getYoutubeThumbnailUrlFromVideoUrl(videoListModels.get(0).getVideoURLPath());
                }
                // The image is decoded as a bitmap and delivered to a 200 by 200 target instead of
                // straight into the view, so the callbacks below decide what to display.
                BitmapTypeRequest<String> builder = Glide.with(context).load(thubnailURL).asBitmap();
                builder.placeholder(R.drawable.ic_video_tile_placeholder);
                builder.error(R.drawable.ic_video_tile_placeholder);
                builder.into(new SimpleTarget<Bitmap>(200, 200) {
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // On failure the play overlay is hidden and the placeholder is shown, so
                        // the tile does not look playable.
                        holder.im_playbutton.setVisibility(View.GONE);
                        holder.imgChapOne.setImageResource(R.drawable.ic_video_tile_placeholder);
                    }
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation transition) {
                        // The image view receives the bitmap only when it arrives, which can be
                        // after the holder has been bound again.
                        holder.imgChapOne.setImageBitmap(resource);
                    }
                });
            }
            // Reaching index 1 with only one video throws and ends this block; the second tile
            // then stays hidden, since it is only made visible here.
            if (videoListModels.get(1).getVideoTitle().length() > 0) {
                holder.tvVideoDescTwo.setText(Utility.capitalize(videoListModels.get(1).getVideoTitle()));
                // This is the only place the second tile becomes visible. That requires a second
                // entry with a non-empty title and a video path that does not throw.
                holder.ll_second.setVisibility(View.VISIBLE);
                String thubnailURL = videoListModels.get(1).getVideoURLPath();
                if(thubnailURL.startsWith("https://drive.google.com/")){
                    thubnailURL = "https://portal.learning.example"+videoListModels.get(1).getThumbnailImage();
                }else{
                    thubnailURL = YubtubeHelper.getYoutubeThumbnailUrlFromVideoUrl(videoListModels.get(1).getVideoURLPath());
                }
                BitmapTypeRequest<String> builder = Glide.with(context).load(thubnailURL).asBitmap();
                builder.placeholder(R.drawable.ic_video_tile_placeholder);
                builder.error(R.drawable.ic_video_tile_placeholder);
                builder.into(new SimpleTarget<Bitmap>(200, 200) {
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        holder.im_playButton2.setVisibility(View.GONE);
                        holder.imgChapTwo.setImageResource(R.drawable.ic_video_tile_placeholder);
                    }
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation transition) {
                        holder.imgChapTwo.setImageBitmap(resource);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The method returns 0 for a null or empty list and 1 otherwise. Two videos, or ten, still
        // make a single row.
        return videoListModels == null || videoListModels.size() == 0 ? 0 : 1;
    }


    /*Holder Class*/
    public class DataObjectHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        private TextView tvViewsOne;
        private TextView tvViewsSeconds;
        private TextView tvwatching;
        private TextView tvVideoDescOne;
        private TextView tvVideoDescTwo;
        private TextView chapterName;
        private ImageView imgChapOne;
        private ImageView imgChapTwo;
        private ImageView im_playbutton;
        private ImageView im_playButton2;
        private LinearLayout linearMainSubject;
        private LinearLayout ll_first;
        private LinearLayout ll_second;
        private TextView tvSeeAll;

        public View view;

        public DataObjectHolder(View view) {
            super(view);
            this.view = view;
            this.cardView = (CardView) view.findViewById(R.id.cardView);
            this.tvViewsOne = (TextView) view.findViewById(R.id.tvViewsOne);
            this.tvViewsSeconds = (TextView) view.findViewById(R.id.tvViewsSeconds);
            this.tvVideoDescOne = (TextView) view.findViewById(R.id.tvVideoDescOne);
            this.tvVideoDescTwo = (TextView) view.findViewById(R.id.tvVideoDescTwo);
            this.chapterName = (TextView) view.findViewById(R.id.chapterName);
            this.imgChapOne = (ImageView) view.findViewById(R.id.imgChapOne);
            this.imgChapTwo = (ImageView) view.findViewById(R.id.imgChapTwo);
            this.im_playbutton = (ImageView) view.findViewById(R.id.im_playbutton);
            this.im_playButton2 = (ImageView) view.findViewById(R.id.im_playButton2);
            this.linearMainSubject = (LinearLayout) view.findViewById(R.id.linearMainSubject);
            this.ll_first = (LinearLayout) view.findViewById(R.id.ll_first);
            this.ll_second = (LinearLayout) view.findViewById(R.id.ll_second);
            this.tvSeeAll = (TextView) view.findViewById(R.id.tvSeeAll);
            // Each tile opens the detail screen for its own entry. The second tile can only be
            // tapped once binding has made it visible.
            this.ll_first.setOnClickListener(v -> openFirstVideoDetail(v));
            this.ll_second.setOnClickListener(v -> openSecondVideoDetail(v));
            // "See All" only replays a click on the first tile, so it opens the first video's
            // detail the same way.
            this.tvSeeAll.setOnClickListener(v -> triggerFirstVideoClick(v));
        }

        /**
         * The context is cast to Activity here, so a non-Activity context throws when the tile is
         * tapped. The request code sends the detail screen's result back to the hosting activity's
         * result handler.
         */
        private void openFirstVideoDetail(View v) {
            Intent intent = new Intent(context, VideoDetailActivity.class);
            // An analytics event is logged with the video title before the Intent is filled.
            AnalyticsUtil.getInstance().trackEvent("Study Video Chapter List", "Video Layout Click", videoListModels.get(0).getVideoTitle());
            intent.putExtra("chapterID", videoListModels.get(0).getChapterID());
            intent.putExtra("subjectID", videoListModels.get(0).getSubjectID());
            intent.putExtra("title", videoListModels.get(0).getVideoTitle());
            intent.putExtra("desc", videoListModels.get(0).getDescription());
            intent.putExtra("videoUrl", videoListModels.get(0).getVideoURLPath());
            // Prefixing with an empty string turns these counts and statuses into String extras
            // rather than numeric ones.
            intent.putExtra("viewcount", "" + videoListModels.get(0).getViewCount());
            intent.putExtra("likecount", "" + videoListModels.get(0).getLikeCount());
            intent.putExtra("dislikecount", "" + videoListModels.get(0).getDisLikeCount());
            intent.putExtra("videoID", videoListModels.get(0).getGetVideoURLID());
            intent.putExtra("likestatus", "" + videoListModels.get(0).getIsLikeCurrentUserStatus());
            intent.putExtra("dislikestatus", "" + videoListModels.get(0).getIsDisLikeCurrentUserStatus());
            intent.putExtra("favstatus", videoListModels.get(0).getFavoriteStatus());
            intent.putExtra("chapterName", videoListModels.get(0).getChapterName());
            intent.putExtra("favstatusNew", videoListModels.get(0).getFavoritStatusDatabase());
            intent.putExtra("subjectVideoStatus", "1");
            intent.putExtra("viewcountYubtube", "" + videoListModels.get(0).getYoutubeViewCount());
            intent.putExtra("likecountYubtube", "" + videoListModels.get(0).getYoutubeLikeCount());
            intent.putExtra("dislikecountYubtube", "" + videoListModels.get(0).getYoutubeDislikeCount());
            intent.putExtra("first", "1");
            // positionChild identifies which tile was tapped, 0 here and 1 for the second tile.
            intent.putExtra("positionChild", 0);
            // positionMain is always 0, because the adapter has only one row.
            intent.putExtra("positionMain", 0);
            ((Activity) context).startActivityForResult(intent, SubjectVideoActivity.REQUEST_FOR_REFERECE_SUBJECTLIST);
        }

        /**
         * This mirrors the first tile's handler but reads entry 1 and sends positionChild 1. It is
         * reachable only while the second tile is visible.
         */
        private void openSecondVideoDetail(View v) {
            Intent intent = new Intent(context, VideoDetailActivity.class);
            AnalyticsUtil.getInstance().trackEvent("Study Video Chapter List", "Video Layout Click", videoListModels.get(1).getVideoTitle());
            intent.putExtra("chapterID", videoListModels.get(1).getChapterID());
            intent.putExtra("subjectID", videoListModels.get(1).getSubjectID());
            intent.putExtra("title", videoListModels.get(1).getVideoTitle());
            intent.putExtra("desc", videoListModels.get(1).getDescription());
            intent.putExtra("videoUrl", videoListModels.get(1).getVideoURLPath());
            intent.putExtra("viewcount", "" + videoListModels.get(1).getViewCount());
            intent.putExtra("likecount", "" + videoListModels.get(1).getLikeCount());
            intent.putExtra("dislikecount", "" + videoListModels.get(1).getDisLikeCount());
            intent.putExtra("videoID", videoListModels.get(1).getGetVideoURLID());
            intent.putExtra("likestatus", "" + videoListModels.get(1).getIsLikeCurrentUserStatus());
            intent.putExtra("dislikestatus", "" + videoListModels.get(1).getIsDisLikeCurrentUserStatus());
            intent.putExtra("favstatus", videoListModels.get(1).getFavoriteStatus());
            intent.putExtra("chapterName", videoListModels.get(1).getChapterName());
            intent.putExtra("favstatusNew", videoListModels.get(1).getFavoritStatusDatabase());
            intent.putExtra("subjectVideoStatus", "1");
            intent.putExtra("viewcountYubtube", "" + videoListModels.get(1).getYoutubeViewCount());
            intent.putExtra("likecountYubtube", "" + videoListModels.get(1).getYoutubeLikeCount());
            intent.putExtra("dislikecountYubtube", "" + videoListModels.get(1).getYoutubeDislikeCount());
            intent.putExtra("first", "1");
            intent.putExtra("positionChild", 1);
            intent.putExtra("positionMain", 0);
            ((Activity) context).startActivityForResult(intent, SubjectVideoActivity.REQUEST_FOR_REFERECE_SUBJECTLIST);
        }

        private void triggerFirstVideoClick(View v) {
            // performClick runs the first tile's listener directly, so a change to that listener
            // also changes what "See All" does.
            ll_first.performClick();
        }
    }
}
