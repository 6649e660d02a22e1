/* Stand-in for firebase-messaging's FirebaseMessagingService (no registry serves firebase-messaging):
 * a plain android.app.Service for subclasses to override onMessageReceived. No push service exists
 * here, so nothing delivers messages to it; binding is refused (onBind returns null). */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** Called for each push message received; does nothing unless overridden. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
