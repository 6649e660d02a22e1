/* Stand-in for firebase-messaging's RemoteMessage (no registry serves firebase-messaging): the
 * message handed to FirebaseMessagingService.onMessageReceived. Only what app/ reads is here: the
 * data payload, built, as in the library, from the Bundle the message arrived in. */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The message's data payload: every string entry of the Bundle. */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
