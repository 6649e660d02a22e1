/*
 * Supplies grid cells from a list of video-title records, built on BaseAdapter. Each cell shows
 * the title, the view count followed by " views", and a thumbnail whose address YubtubeHelper
 * derives from the video URL and which Glide loads as a bitmap. Cell taps go, with the cell
 * position, to an optional listener. getView inflates a new row and a new Holder on every call and
 * never uses convertView.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.videodetail.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.player.YubtubeHelper;
import com.velvitec.smartstudy.repository.pojo.rfchaptertitle.ListVideoURLInfomemberTitle;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;

import java.util.List;

public class SeeAllChapterVideoGridAdapter extends BaseAdapter {
    public List<ListVideoURLInfomemberTitle> VideoListModels;
    /**
     * Overwritten on each getView call, so it holds the record of the most recently built cell,
     * not of any particular one.
     */
    public ListVideoURLInfomemberTitle VideoListModel;
    public Context context;
    private onGridViewClick onGridViewClick;
    /**
     * Static, so all instances share it and each constructor call replaces it.
     */
    private static LayoutInflater inflater = null;

    public SeeAllChapterVideoGridAdapter(Context context, List<ListVideoURLInfomemberTitle> VideoListModels) {
        this.context = context;
        this.VideoListModels = VideoListModels;
        // context must not be null here, because the inflater is fetched from it at construction.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return VideoListModels.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the record, so callers that need the record read
        // VideoListModels.get(position).
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final Holder holder = new Holder();
        // The parent passed is null, so layout params declared on the row's root in XML are not
        // applied.
        View rowView = inflater.inflate(R.layout.row_trending_videos, null);
        VideoListModel = VideoListModels.get(position);
        holder.titleVideo = rowView.findViewById(R.id.tvDesc);
        holder.tvViews = rowView.findViewById(R.id.tvViews);
        holder.imgVideothumb = rowView.findViewById(R.id.imgVideo);
        holder.im_playBtn = rowView.findViewById(R.id.im_playBtn);
        // A view count of 1200, for example, becomes "1200 views".
        holder.tvViews.setText(VideoListModel.getViewCount() + " views");
        holder.titleVideo.setText(VideoListModel.getVideoTitle());

        // A null or empty URL skips the thumbnail load.
        if (VideoListModel.getVideoURLPath() != null && VideoListModel.getVideoURLPath().length() > 0) {
            // The thumbnail address is derived from the video URL, not read from a separate field
            // of the record.
            String thumUrl = YubtubeHelper.getYoutubeThumbnailUrlFromVideoUrl(VideoListModel.getVideoURLPath());
            BitmapTypeRequest<String> builder = Glide.with(context).load(thumUrl).asBitmap();
            // DiskCacheStrategy.ALL caches both the original and the resized bitmap, so scrolling
            // back to a cell reloads it from disk instead of the network.
            builder.diskCacheStrategy(DiskCacheStrategy.ALL);
            builder.placeholder(R.drawable.ic_video_tile_placeholder);
            builder.error(R.drawable.ic_video_tile_placeholder);
            // The target asks for a 200 by 200 bitmap and sets it directly on this cell's
            // thumbnail view through the final holder.
            builder.into(new SimpleTarget<Bitmap>(200, 200) {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation transition) {
                    holder.imgVideothumb.setImageBitmap(resource);
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    holder.im_playBtn.setVisibility(View.GONE);
                    holder.imgVideothumb.setImageResource(R.drawable.ic_video_tile_placeholder);
                }
            });
        }
        // position is final and captured here, so the click reports the index this cell was built
        // for.
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGridViewClick != null) {
                    onGridViewClick.onItemGridClickListener(v, position);
                }
            }
        });
        return rowView;
    }

    /**
     * Can be set after the grid is shown, because the click handler checks for a listener only
     * when a tap happens.
     */
    public void setOnGridViewClick(onGridViewClick listener) {
        this.onGridViewClick = listener;

    }

    public interface onGridViewClick {
        void onItemGridClickListener(View view, int position);

    }

    public class Holder {
        public TextView titleVideo, tvViews;
        public ImageView imgVideothumb, im_playBtn;

    }
}
