/*
 * Contract pairing a Uri accessor with a handler that receives DeepLink objects.
 */
package exam.accountkit.internal;

import android.net.Uri;

public interface DeepLinkHandler {

    Uri getUri();

    void handle(DeepLink deepLink);
}
