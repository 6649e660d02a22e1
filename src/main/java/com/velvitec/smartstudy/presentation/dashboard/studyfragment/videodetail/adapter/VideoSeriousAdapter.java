/*
 * Binds a horizontal row of videos from one series, and each cell shows a title, a view count and
 * a 200 by 200 bitmap thumbnail loaded with Glide. Each holder keeps its current Glide target so a
 * rebind can cancel the earlier load before starting a new one. On a tap, a cell reads its item at
 * the current adapter position and turns its counts and statuses into strings. It passes these
 * with the whole list to the static VideoDetailActivity.changeVideoData, then forwards the tap to
 * the listener set through setmItemSeriesVideoClickListener. The list is kept as given, not
 * copied.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.videodetail.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.videodetail.VideoDetailActivity;
import com.velvitec.smartstudy.presentation.player.YubtubeHelper;
import com.velvitec.smartstudy.repository.pojo.rfvideodetails.ListVideoURLInfomember;
import com.velvitec.smartstudy.utility.Utility;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;

import java.util.List;

public class VideoSeriousAdapter extends RecyclerView.Adapter<VideoSeriousAdapter.DataObjectHolder> {

    private String LOG_TAG = "dRelatedVideoAdapter";
    public Context context;

    /**
     * Items are shown in list order, and the same list is handed to changeVideoData on every tap.
     */
    private List<ListVideoURLInfomember> videoSeriesModels;
    private onRecyclerViewItemClickListener mItemSeriesVideoClickListener;


    public interface onRecyclerViewItemClickListener {

        /**
         * position is the adapter position at the moment of the tap.
         */
        void onItemSeriesVideoClickListener(View v, int position);
    }

    public VideoSeriousAdapter(Context context, List<ListVideoURLInfomember> videoSeriesModels) {
        this.context = context;
        this.videoSeriesModels = videoSeriesModels;
    }


    @Override
    public int getItemCount() {
        return videoSeriesModels.size();
    }


    public void setmItemSeriesVideoClickListener(com.velvitec.smartstudy.presentation.dashboard.studyfragment.videodetail.adapter.VideoSeriousAdapter.onRecyclerViewItemClickListener itemSeriesVideoClickListener) {
        this.mItemSeriesVideoClickListener = itemSeriesVideoClickListener;
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, int position) {

        final ListVideoURLInfomember videoSeriesModel = videoSeriesModels.get(position);

        holder.tx_title.setText(videoSeriesModel.getVideoTitle());
        // Unlike the grid adapter, this always uses the plural label and shows the title without
        // capitalizing it. A non-null YouTube view count is required because intValue is called on
        // it.
        holder.tvViews.setText(Utility.convertIntToview(videoSeriesModel.getYoutubeViewCount().intValue()) + " views");

        String thumb_url = "thumb url: https://portal.studyapp.example" + videoSeriesModel.getThumbnailImage();

        // A recycled holder may still have a load running for its previous item, and clearing it
        // stops that bitmap from landing on this cell. The placeholder then hides the old
        // thumbnail until the new load finishes. On a first bind the target is null, so the
        // layout's own image stays.
        if (holder.thumbTarget != null) {
            Glide.clear(holder.thumbTarget);
            holder.imgVideo.setImageResource(R.drawable.ic_video_tile_placeholder);
        }

        // With a null or empty URL no load starts, so the cell keeps whatever image the step above
        // left.
        if (videoSeriesModel.getVideoURLPath() != null && videoSeriesModel.getVideoURLPath().length() > 0) {

            // Drive links take the portal host prefix joined with the item's thumbnail image path,
            // and other links go through YubtubeHelper. Both branches cache at every disk level
            // and use the same placeholder while loading and on error.
            if (videoSeriesModel.getVideoURLPath().startsWith("https://drive.google.com/")) {
                BitmapTypeRequest<String> requestBuilder = Glide.with(context)
                        .load("https://portal.studyapp.example" + videoSeriesModel.getThumbnailImage()).asBitmap();
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
                requestBuilder.placeholder(R.drawable.ic_video_tile_placeholder);
                requestBuilder.error(R.drawable.ic_video_tile_placeholder);
                // The target asks Glide for a 200 by 200 bitmap and sets it on the image view
                // itself, so Glide does not manage the view. It is stored on the holder so the
                // next bind can clear it.
                holder.thumbTarget = new SimpleTarget<Bitmap>(200, 200) {
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        holder.im_playBtn.setVisibility(View.GONE);
                        holder.imgVideo.setImageResource(R.drawable.ic_video_tile_placeholder);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                        holder.imgVideo.setImageBitmap(resource);
                    }
                };
                requestBuilder.into(holder.thumbTarget);
            } else {
                BitmapTypeRequest<String> requestBuilder = Glide.with(context).load(YubtubeHelper.getYoutubeThumbnailUrlFromVideoUrl(videoSeriesModel.getVideoURLPath())).asBitmap();
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
                requestBuilder.placeholder(R.drawable.ic_video_tile_placeholder);
                requestBuilder.error(R.drawable.ic_video_tile_placeholder);
                // Only this branch crops to fill the requested size, and the Drive branch loads
                // without centerCrop.
                requestBuilder.centerCrop();
                holder.thumbTarget = new SimpleTarget<Bitmap>(200, 200) {
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        holder.im_playBtn.setVisibility(View.GONE);
                        holder.imgVideo.setImageResource(R.drawable.ic_video_tile_placeholder);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                        holder.imgVideo.setImageBitmap(resource);
                    }
                };
                requestBuilder.into(holder.thumbTarget);
            }

        }


    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater mInflater = LayoutInflater.from(context);

        View mainGroup = mInflater.inflate(R.layout.row_video_series, parent, false);
        DataObjectHolder holder = new DataObjectHolder(mainGroup);
        return holder;

    }


    public class DataObjectHolder extends RecyclerView.ViewHolder {

        public View view;
        public LinearLayout linearlayoutMain;
        private TextView tx_title, tvViews;
        private ImageView imgVideo, im_playBtn;
        private SimpleTarget<Bitmap> thumbTarget;

        public DataObjectHolder(View itemView) {
            super(itemView);

            view = itemView;

            im_playBtn = (ImageView) itemView.findViewById(R.id.im_playBtn);
            imgVideo = (ImageView) itemView.findViewById(R.id.imgVideo);
            tx_title = (TextView) itemView.findViewById(R.id.tx_title);
            tvViews = (TextView) itemView.findViewById(R.id.tvViews);
            linearlayoutMain = (LinearLayout) itemView.findViewById(R.id.linearlayoutMain);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder is being removed or its data is waiting on a
                    // layout pass, so the tap is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;

                    // String.valueOf turns a null count or status into the text "null" rather than
                    // throwing.
                    String likeCount = String.valueOf(videoSeriesModels.get(getAdapterPosition()).getLikeCount());
                    String dislikeCount = String.valueOf(videoSeriesModels.get(getAdapterPosition()).getDisLikeCount());
                    String viewCount = String.valueOf(videoSeriesModels.get(getAdapterPosition()).getViewCount());
                    String isLike = String.valueOf(videoSeriesModels.get(getAdapterPosition()).getIsLikeCurrentUserStatus());
                    String isDislike = String.valueOf(videoSeriesModels.get(getAdapterPosition()).getIsDisLikeCurrentUserStatus());
                    String chapterName = videoSeriesModels.get(getAdapterPosition()).getChapterName();
                    String favoritStatusDatabase = videoSeriesModels.get(getAdapterPosition()).getFavoritStatusDatabase();

                    String youtubeViewCount = String.valueOf(videoSeriesModels.get(getAdapterPosition()).getYoutubeViewCount());
                    String youtubeLikeCount = String.valueOf(videoSeriesModels.get(getAdapterPosition()).getYoutubeLikeCount());
                    String youtubeDislikeCount = String.valueOf(videoSeriesModels.get(getAdapterPosition()).getYoutubeDislikeCount());

                    Boolean isFavorite = false;
                    // A non-null favorite status is required, and only the exact string "1" counts
                    // as a favorite.
                    if (favoritStatusDatabase.equals("1")) {
                        isFavorite = true;
                    }

                    int position = getAdapterPosition();

                    // changeVideoData receives the tapped item and its id, title and description,
                    // the string values above, the position and the whole list. It runs before the
                    // listener is notified.
                    VideoDetailActivity.changeVideoData(videoSeriesModels.get(getAdapterPosition()), videoSeriesModels.get(getAdapterPosition()).getGetVideoURLID(), videoSeriesModels.get(getAdapterPosition()).getVideoTitle(), videoSeriesModels.get(getAdapterPosition()).getDescription()
                            , viewCount, likeCount, dislikeCount, isLike, isDislike, chapterName, favoritStatusDatabase, position, youtubeViewCount, youtubeLikeCount, youtubeDislikeCount, videoSeriesModels);

                    if (mItemSeriesVideoClickListener != null) {
                        mItemSeriesVideoClickListener.onItemSeriesVideoClickListener(v, getAdapterPosition());
                    }
                }
            });
        }

    }


}
