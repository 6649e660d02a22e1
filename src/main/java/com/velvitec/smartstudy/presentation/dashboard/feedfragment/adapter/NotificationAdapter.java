/*
 * NotificationAdapter binds Notification objects, read through their public title, desc, isRead
 * and image fields, to row_notification rows. Title and text are rendered as HTML, and the read
 * flag chooses the title's typeface on every bind. The image field holds a path that is joined to
 * a fixed host before Glide loads it. Every row starts the same detail activity from the stored
 * Activity.
 */
package com.velvitec.smartstudy.presentation.dashboard.feedfragment.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.firebase.Notification;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.notification.NotificationDetails;

import java.util.List;

/**
 * Rows of the stored push notifications: title, text and image; unread ones in bold. A tap opens
 * the notification detail screen.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    /**
     * An Activity rather than a plain Context, because row taps call startActivity on it.
     */
    private Activity activity;
    private List<Notification> notificationList;

    public NotificationAdapter(Activity activity, List<Notification> notificationList) {
        this.activity = activity;
        this.notificationList = notificationList;
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.row_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Notification notification = notificationList.get(position);
        // Html.fromHtml renders any markup in the stored text; a null title or text becomes empty.
        viewHolder.tx_title.setText(notification.title != null ? Html.fromHtml(notification.title) : "");
        viewHolder.tx_desc.setText(notification.desc != null ? Html.fromHtml(notification.desc) : "");
        // The typeface is set in both cases so a recycled row does not keep bold from an earlier
        // unread item; 0 means unread, and any other value is normal.
        viewHolder.tx_title.setTypeface(null, notification.isRead == 0 ? Typeface.BOLD : Typeface.NORMAL);
        try {
            // A null or empty path hides the view, so a recycled row drops the previous picture's
            // space.
            if (notification.image != null && notification.image.length() > 0) {
                viewHolder.im_notification.setVisibility(View.VISIBLE);
                // Same portal host the receiver downloads the picture from.
                Glide.with(activity).load("https://portal.learning.example" + notification.image).into(viewHolder.im_notification);
            } else {
                viewHolder.im_notification.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tx_title;
        public TextView tx_desc;
        public ImageView im_notification;

        public ViewHolder(View itemView) {
            super(itemView);
            tx_title = itemView.findViewById(R.id.tx_title);
            tx_desc = itemView.findViewById(R.id.tx_desc);
            im_notification = itemView.findViewById(R.id.im_notification);
            // The intent carries no extras and the position is not read, so every row opens the
            // same screen.
            itemView.setOnClickListener(view -> {
                Intent intent = new Intent(activity, NotificationDetails.class);
                activity.startActivity(intent);
            });
        }
    }
}
