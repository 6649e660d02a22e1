/*
 * A callback for activity results that returns a boolean, plus a factory that builds a new
 * DefaultActivityResultListener on every call.
 */
package exam.accountkit.internal;

import android.content.Intent;

public interface ActivityResultListener {
    boolean onActivityResult(int requestCode, int resultCode, Intent intent);

    class Factory {
        public static ActivityResultListener create() {
            return new DefaultActivityResultListener();
        }
    }

}
