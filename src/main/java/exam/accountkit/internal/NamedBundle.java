/*
 * Pairs a string key with a Bundle of extras. Both are fixed in the constructor and only read
 * afterwards.
 */
package exam.accountkit.internal;

import android.os.Bundle;

public class NamedBundle {
    public final String key;
    public final Bundle extras;

    public NamedBundle(String key, Bundle args) {
        this.key = key;
        this.extras = args;
    }

    public String getKey() {
        return key;
    }

    public Bundle getExtras() {
        return extras;
    }
}
