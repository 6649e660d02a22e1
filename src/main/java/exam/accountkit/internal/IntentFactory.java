package exam.accountkit.internal;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

/** Intents that let the user install, update or enable a package. */
public final class IntentFactory {
    private IntentFactory() {
    }

    /** For devices without a store: the system settings. */
    public static Intent createDefaultIntent() {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        // Required when the intent is started from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** The store page of the package, tagged with a referrer naming who asked. */
    public static Intent createMarketIntent(String packageName, String referrer) {
        Uri.Builder uri = Uri.parse("market://details").buildUpon().appendQueryParameter("id", packageName);
        // A null or empty referrer adds no pcampaignid parameter.
        if (!TextUtils.isEmpty(referrer)) {
            uri.appendQueryParameter("pcampaignid", referrer);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build());
        // Only the Play Store app may handle this intent.
        intent.setPackage("com.android.vending");
        // When the task is reset, the store page is cleared from it, so the user comes back to the
        // app.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        return intent;
    }

    /** The app details screen of the package, where a disabled package can be enabled. */
    public static Intent createDetailsIntent(String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The settings screen needs a package: URI that names the package.
        intent.setData(Uri.fromParts("package", packageName, null));
        return intent;
    }
}
