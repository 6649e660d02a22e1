package com.crashlytics.android;

import android.content.Context;

/**
 * Stand-in for the Crashlytics init provider (Fabric is not served); only its check strategy type.
 */
public class CrashlyticsInitProvider {
    public interface EnabledCheckStrategy {
        boolean isCrashlyticsEnabled(Context context);
    }
}
