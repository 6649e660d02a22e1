/*
 * Lists favourite videos for an AdapterView, inflating a new row_trending_videos row on every
 * getView call and filling in the title, view count and thumbnail. YubtubeHelper derives the
 * thumbnail URL from the stored video URL. Glide then loads it as a 200 by 200 bitmap into a
 * SimpleTarget, and a placeholder drawable covers loading, failure and exceptions.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.adapter;

import android.annotation.SuppressLint;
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
import com.velvitec.smartstudy.repository.pojo.myfavoritevideo.MyFavouriteVideo;
import com.velvitec.smartstudy.utility.Utility;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;

import java.util.ArrayList;

public class MyFavrouitVideoAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<MyFavouriteVideo> myFavrouitVideos;
    public MyFavouriteVideo myFavrouitVideo;
    /**
     * Static field, so it holds the inflater taken from the context of the most recently
     * constructed adapter.
     */
    private static LayoutInflater inflater;

    public MyFavrouitVideoAdapter(Context context, ArrayList<MyFavouriteVideo> myFavrouitVideos) {
        this.context = context;
        this.myFavrouitVideos = myFavrouitVideos;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }


    @Override
    public int getCount() {
        return myFavrouitVideos.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position number, not the video. Code that needs the video must index
        // myFavrouitVideos itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ResourceType")
    @Override
    public View getView(int position, final View convertView, ViewGroup parent) {
        // convertView is not reused, so each call creates a new row and a new holder. The holder
        // only groups the row's views so the Glide callbacks can reach the image view.
        final Holder holder = new Holder();
        View rowView;
        rowView = inflater.inflate(R.layout.row_trending_videos, null);
        // Shared field that is overwritten on every getView, so after binding it holds the most
        // recently bound video.
        myFavrouitVideo = myFavrouitVideos.get(position);
        holder.titleVideo = rowView.findViewById(R.id.tvDesc);
        holder.tvViews = rowView.findViewById(R.id.tvViews);
        holder.imgVideothumb = rowView.findViewById(R.id.imgVideo);


        // The label reads "views" when getViewCount is above 1 and "view" otherwise. The number
        // shown is getYoutubeViewCount formatted by Utility.convertIntToview.
        if (myFavrouitVideo.getViewCount() > 1)
            holder.tvViews.setText(Utility.convertIntToview(myFavrouitVideo.getYoutubeViewCount()) + " views");
        else
            holder.tvViews.setText(Utility.convertIntToview(myFavrouitVideo.getYoutubeViewCount()) + " view");

        holder.titleVideo.setText(myFavrouitVideo.getVideoTitle());

        final String youtubeThumbPath = YubtubeHelper.getYoutubeThumbnailUrlFromVideoUrl(myFavrouitVideo.getVideoURLPath());
        try {


            BitmapTypeRequest<String> request = Glide.with(context).load(youtubeThumbPath).asBitmap();
            request.placeholder(R.drawable.ic_video_tile_placeholder);
            request.error(R.drawable.ic_video_tile_placeholder);
            // The SimpleTarget asks for a 200 by 200 bitmap and hands the result to these
            // callbacks, which set the bitmap or the placeholder on the row's image view.
            request.into(new SimpleTarget<Bitmap>(200, 200) {
                @Override
                public void onLoadFailed(Exception e1, Drawable drawable) {
                    holder.imgVideothumb.setImageResource(R.drawable.ic_video_tile_placeholder);

                }

                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation transition) {
                    holder.imgVideothumb.setImageBitmap(bitmap);

                }
            });

        } catch (Exception e) {
            // An exception while building or starting the request leaves the row showing the
            // placeholder image.
            e.printStackTrace();
            holder.imgVideothumb.setImageResource(R.drawable.ic_video_tile_placeholder);
        }

        return rowView;
    }

    public class Holder {
        public ImageView imgVideothumb;
        public TextView titleVideo, tvViews;
    }
}
