/*
 * Gives an update flow a lazily created listener and a lazily created loader. When an update is
 * requested, the listener logs the update with its derived type. It then sends an in-process
 * broadcast announcing that the update started, with the credential attached. The loader is
 * created once, with a phone-update title.
 */
package exam.accountkit.internal;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.accountkit.R;

public final class UpdateBroadcastController extends BaseUpdateController {

    public UpdateBroadcastController(final ActivityHost host) {
        super(host);
    }

    @Override
    public UpdateListener getUpdateListener() {
        if (updateListener == null) {
            updateListener = new UpdateListener() {
                @Override
                public void onUpdate(final Context context, final String requestId) {
                    // If state, the pending request or the credential is missing, the listener
                    // returns with no log and no broadcast.
                    if (state == null || updateRequest == null) {
                        return;
                    }
                    final Credential credential = state.getCredential();
                    if (credential == null) {
                        return;
                    }
                    UpdateEvents.events.logUpdate(
                            requestId,
                            getUpdateType(
                                    credential,
                                    state.getUpdateAction(),
                                    state.getUpdateSource()).name(),
                            credential);
                    final Intent status = new Intent(UpdateBroadcast.ACTION)
                            .putExtra(UpdateBroadcast.EXTRA_STATE, UpdateBroadcast.State.UPDATE_START)
                            .putExtra(UpdateBroadcast.EXTRA_CREDENTIAL, credential);

                    // LocalBroadcastManager delivers only to receivers registered inside this app
                    // process.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(status);
                }
            };
        }
        return updateListener;
    }

    @Override
    public UpdateLoader.Listener getUpdateLoader() {
        if (updateLoader == null) {
            // Created only on the first call. Later calls return whatever updateLoader holds.
            setUpdateLoader(UpdateLoader.create(host.getContext(), R.string.com_accountkit_phone_update_title));
        }
        return updateLoader;
    }
}
