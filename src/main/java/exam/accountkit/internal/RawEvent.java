package exam.accountkit.internal;

import android.os.Bundle;

/** An event name with its parameters, before validation (AnalyticsUtils.trimEventParams). */
public class RawEvent {
    /**
     * Public, non-final fields: any holder can replace name or params.
     */
    public String name;
    public Bundle params;

    public RawEvent(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }
}
