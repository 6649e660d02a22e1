/*
 * Handles an incoming broadcast carrying notification data. On a background AsyncTask the intent's
 * extras are read into a Notification, stored through NotificationDBController, and used to
 * download a picture when an image path is present. Back on the main thread the task posts a
 * picture or plain notification, broadcasts the action "notification" and asks
 * NotificationDBController for its list. The context and bitmap fields are shared: onReceive sets
 * context before starting the task, and bitmap is set in doInBackground, which AsyncTask finishes
 * before onPostExecute reads it.
 */
package com.velvitec.smartstudy.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.database.NotificationDBController;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.notification.NotificationActivity;
import com.velvitec.smartstudy.utility.Logging;
import com.velvitec.smartstudy.utility.PreferenceHelper;

import android.content.BroadcastReceiver;
import androidx.core.app.NotificationCompat;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FirebaseDataReceiver extends BroadcastReceiver{
    private final String TAG = "FirebaseDataReceiver";

    public Context context;
    public Bitmap bitmap;
    @Override
    public void onReceive(Context context, Intent intent) {
        // Kept in a field because the inner task and the notification helpers all read it instead
        // of receiving it as a parameter.
        this.context = context;
        Bundle extras = intent.getExtras();
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        extras = intent.getExtras();
        String displaybox[] = {extras.toString()};
        try {
            Logging.d("notification", "jmain : " + displaybox[0]);
            // The work runs on a background thread because getBitmapFromUrl makes a blocking
            // network call, which Android forbids on the main thread.
            Async async = new Async(extras);
            async.execute();
        } catch (Exception e) {
            Logging.d("notification", "exception : " + e.getMessage());
            e.printStackTrace();
        }
    }

    public class Async extends AsyncTask<Void, Void, Void> {
        public Bundle dataBundle;
        /**
         * Filled in doInBackground and read in onPostExecute; created with the task, so each
         * broadcast gets its own object.
         */
        public Notification nobj = new Notification();

        public Async(Bundle extras) {
            dataBundle = extras;

        }

        @Override
        public Void doInBackground(Void... voids) {
            // A key missing from the extras yields null for that field.
            nobj.title = dataBundle.getString("Title");
            nobj.desc = dataBundle.getString("Description");
            nobj.isRead = 0;
            nobj.userid = dataBundle.getString("UserID");
            nobj.image = dataBundle.getString("image");
            nobj.NotificationId = dataBundle.getString("NotificationId");
            // Logs "null" if the payload has no "NotificationId".
            System.out.println("notification_id...." + nobj.NotificationId);
            /// Calling For Insert Data
            NotificationDBController.getInstance(context).insertNotification(nobj);
            // The image value is a path appended to the fixed portal host; null or empty skips the
            // download.
            if (nobj.image != null && nobj.image.length() > 0) {
                bitmap = getBitmapFromUrl("https://portal.learning.example" + nobj.image);
            } else {
                Logging.d("notification", "no bitmap called");
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Repeats the doInBackground test, so the picture layout is chosen whenever a download
            // was attempted, even if it failed and bitmap is null.
            if (nobj.image != null && nobj.image.length() > 0) {
                sendNotification(nobj, bitmap);
            } else {
                sendNotification(nobj);
                Logging.d("notification", "no bitmap called");
            }

            // An action-only intent with no extras, telling any receiver registered for
            // "notification" that a new row was stored.
            Intent i = new Intent("notification");
            context.sendBroadcast(i);
            NotificationDBController.getInstance(context).getNotificationList();
        }
    }

    /**
     * Picture variant: the bitmap becomes both the large icon and the expanded BigPictureStyle
     * image, with the description repeated as summary text.
     */
    private void sendNotification(Notification nobj, Bitmap bitmap) {
        PendingIntent pendingIntent;
        Intent intent = new Intent(context, NotificationActivity.class);
        intent.putExtra("Notification", "click");
        // If NotificationActivity is already in the task, the activities above it are cleared
        // instead of a new copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 for every notification, so all of them share one PendingIntent.
        pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone r = RingtoneManager.getRingtone(context, defaultSoundUri);
        r.play();
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setWhen(System.currentTimeMillis())
                        .setContentTitle(Html.fromHtml(nobj.title))
                        .setContentText(Html.fromHtml(nobj.desc))
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setLargeIcon(bitmap);

        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(bitmap);
        style.setSummaryText(Html.fromHtml(nobj.desc));
        // Must match the channel id that generateNotification creates; on Android O and later a
        // notification posted to a channel that does not exist is not shown.
        notificationBuilder.setChannelId("my_channel_01");
        notificationBuilder.setStyle(style);
        notificationBuilder.setContentIntent(pendingIntent);
        generateNotification(notificationBuilder);

    }
    /**
     * Plain variant for messages with no image: same tap action and sound, without a picture,
     * style or explicit timestamp.
     */
    private void sendNotification(Notification nobj) {
        PendingIntent pendingIntent;
        Intent intent = new Intent(context, NotificationActivity.class);
        intent.putExtra("Notification", "click");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone r = RingtoneManager.getRingtone(context, defaultSoundUri);
        r.play();
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(Html.fromHtml(nobj.title))
                        .setContentText(Html.fromHtml(nobj.desc))
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri);
        notificationBuilder.setChannelId("my_channel_01");
        notificationBuilder.setContentIntent(pendingIntent);
        generateNotification(notificationBuilder);
    }
    public void generateNotification(NotificationCompat.Builder notificationBuilder) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; re-creating an existing id only refreshes its name
        // and leaves its importance as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = context.getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(
                    "my_channel_01", channelName, importance);
            notificationManager.createNotificationChannel(mChannel);
        }
        PreferenceHelper sp = PreferenceHelper.getInstance(context);
        // The stored counter is incremented and saved before posting, so each notification gets a
        // new id and does not replace an earlier one. For example, a stored 5 becomes 6 and the
        // post uses 6; MyFirebaseMessagingService advances the same counter.
        int notificationId = sp.getNotificationId().intValue() + 1;
        sp.setNotificationId(notificationId);
        notificationManager.notify(sp.getNotificationId().intValue(), notificationBuilder.build());
    }

    /**
     * Blocks while connecting and reading, so it must run off the main thread; returns null on any
     * exception and also when the stream cannot be decoded as an image.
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
}
