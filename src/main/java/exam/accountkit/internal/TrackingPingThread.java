/*
 * Background thread that adds a map of string pairs as query parameters to a fixed endpoint URL
 * and sends the result through PingSender.
 */
package exam.accountkit.internal;

import android.net.Uri;


import java.util.Map;

public final class TrackingPingThread extends Thread {

    public final Map params;

    public TrackingPingThread(AdvertisingIdClient advertisingIdClient, Map map) {
        super();
        
        this.params = map;
    }

    @Override
    public final void run() {
    
        final Map params = this.params;  
        
        String url = "https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps";
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Object obj : params.keySet()) {
            // Keys and values are cast to String, so any other type throws ClassCastException.
            // Uri.Builder encodes each pair as it is appended.
            builder.appendQueryParameter((String) obj, (String) params.get(obj));
        }

        PingSender.send(builder.build().toString());
    }
}
