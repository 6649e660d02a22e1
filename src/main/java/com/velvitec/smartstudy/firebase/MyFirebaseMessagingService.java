/*
 * Receives push messages through the Firebase messaging library, which calls onMessageReceived off
 * the main thread, so the whole path runs inline. The data map is turned into a Notification and
 * stored through NotificationDBController, an optional picture is downloaded, and a system
 * notification is posted. It builds the same stored row and tap intent as FirebaseDataReceiver.
 * Unlike that path, it plays no ringtone itself, sends no "notification" broadcast and does not
 * request the notification list. Ids come from the PreferenceHelper counter that
 * FirebaseDataReceiver also advances.
 */
package com.velvitec.smartstudy.firebase;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.Html;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.database.NotificationDBController;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.notification.NotificationActivity;
import com.velvitec.smartstudy.utility.PreferenceHelper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import androidx.core.app.NotificationCompat;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Both send paths use channel "oyeExams", which this class never creates; on Android O and later
 * SplashActivity creates it at the start.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMessagingService";
    public Bitmap bitmap;

    /**
     * Stores the message's data (the keys FirebaseDataReceiver reads) as an unread notification and
     * posts it; the picture, if any, is fetched from the portal host first.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // getData returns an empty map for a message without a data payload, in which case every
        // field below is null.
        Map<String, String> data = remoteMessage.getData();
        Notification nobj = new Notification();
        nobj.title = data.get("Title");
        nobj.desc = data.get("Description");
        nobj.isRead = 0;
        nobj.userid = data.get("UserID");
        nobj.image = data.get("image");
        nobj.NotificationId = data.get("NotificationId");
        NotificationDBController.getInstance(this).insertNotification(nobj);
        // If the download fails, getBitmapFromUrl returns null and the picture variant is still
        // used, with no image.
        if (nobj.image != null && nobj.image.length() > 0) {
            sendNotification(nobj, getBitmapFromUrl("https://portal.learning.example" + nobj.image));
        } else {
            sendNotification(nobj);
        }
    }

    private void sendNotification(Notification nobj) {
        PendingIntent pendingIntent;
        Intent intent = new Intent(this, NotificationActivity.class);
        intent.putExtra("Notification", "click");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Opens NotificationActivity with the extra "click", clearing the activities above it if
        // it is already in the task.
        pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_IMMUTABLE);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(Html.fromHtml(nobj.title))
                        .setContentText(Html.fromHtml(nobj.desc))
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setChannelId("oyeExams")
                        .setContentIntent(pendingIntent);
        generateNotification(notificationBuilder);

    }


    /**
     * Increments and saves the shared counter before posting, so successive notifications stack
     * instead of replacing each other: a stored 9 becomes 10, and the post uses 10.
     */
    public void generateNotification(NotificationCompat.Builder notificationBuilder) {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        PreferenceHelper sp = PreferenceHelper.getInstance(this);
        int notificationId = sp.getNotificationId() + 1;
        sp.setNotificationId(notificationId);
        notificationManager.notify(sp.getNotificationId(), notificationBuilder.build());
    }

    /**
     * Synchronous download called directly from onMessageReceived; returns null on any exception
     * or on data that cannot be decoded as an image.
     */
    public Bitmap getBitmapFromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Picture variant: the bitmap serves as large icon and expanded BigPictureStyle image with the
     * description as summary, plus an explicit timestamp that the plain variant omits.
     */
    private void sendNotification(Notification nobj, Bitmap bitmap) {
        PendingIntent pendingIntent;
        Intent intent = new Intent(this, NotificationActivity.class);
        intent.putExtra("Notification", "click");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_IMMUTABLE);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setWhen(System.currentTimeMillis())
                        .setContentTitle(Html.fromHtml(nobj.title))
                        .setContentText(Html.fromHtml(nobj.desc))
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setLargeIcon(bitmap)
                        .setChannelId("oyeExams");

        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(bitmap);
        style.setSummaryText(Html.fromHtml(nobj.desc));
        notificationBuilder.setStyle(style);
        notificationBuilder.setContentIntent(pendingIntent);
        generateNotification(notificationBuilder);
    }


}
