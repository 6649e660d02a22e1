package exam.accountkit.internal;

import android.content.Context;

/** The stored deferred deep link ("google.analytics.deferred.deeplink.prefs"). */
public class PreferenceStore extends BaseMeasurementComponent {
    public PreferenceStore(AppMeasurementImpl measurement) {
        super(measurement);
    }

    /** Forgets the stored deep link. */
    public void clearPreferences() {
        // Fails before touching preferences when the component is not yet initialized.
        checkInitialized();
        // apply writes to disk in the background; reads made right after already see the cleared
        // values.
        getContext().getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
