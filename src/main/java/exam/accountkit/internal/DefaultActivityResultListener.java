package exam.accountkit.internal;

import android.content.Intent;

/**
 * The listener {@link ActivityResultListener.Factory#create()} makes: it handles no result, so it
 * always returns false and the caller goes on to its own handling.
 */
public final class DefaultActivityResultListener implements ActivityResultListener {
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        return false;
    }
}
