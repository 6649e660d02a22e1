package exam.accountkit.internal;

import android.net.Uri;

/** A deep link to hand to a {@link DeepLinkHandler}: its URI. */
public class DeepLink {
    public final Uri uri;

    public DeepLink(Uri uri) {
        this.uri = uri;
    }
}
