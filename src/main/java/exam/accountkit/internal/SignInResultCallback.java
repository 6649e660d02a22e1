/*
 * Turns an account-info lookup response into an updated user profile. On success it takes the
 * first returned user, sets the new display name on one of that user's provider entries, stamps
 * the new-user flag and metadata, and hands the profile with the user record store to the
 * completion listener. Failures pass straight to the wrapped callback.
 */
package exam.accountkit.internal;

import android.text.TextUtils;

import com.google.firebase.auth.zze;

import java.util.List;

public final class SignInResultCallback implements AuthCallback {
    public final AuthCallback callback;
    public final String targetProviderId;

    public final String newDisplayName;
    public final Boolean newUserFlag;
    public final zze userMetadata;

    @Override
    public final void onSuccess(Object obj) {
        ProviderUserInfo providerUserInfo;
        List<ProviderUserInfo> providers;
        AccountInfoResponse response = (AccountInfoResponse) obj;
        List<ProfileData> users = response.getUsers();
        // A null or empty user list is reported to the wrapped callback as a failure, and the
        // completion listener is not called.
        if (users == null || users.isEmpty()) {
            this.callback.onFailure("No users.");
            return;
        }
        // Only the first user is used; any further users in the response are ignored.
        ProfileData userInfo = (ProfileData) users.get(0);
        ProviderInfoHolder holder = userInfo.getUserInfo();
        if (holder != null) {
            providers = holder.getProviderUserInfo();
        } else {
            providers = null;
        }
        if (!(providers == null || providers.isEmpty())) {
            // With a null or empty target id, the first provider gets the new name. Otherwise only
            // the first provider whose id equals the target gets it, and if none match, no name
            // changes. For example, with providers a, b, b and target b, only index 1 is renamed.
            if (TextUtils.isEmpty(this.targetProviderId)) {
                ((ProviderUserInfo) providers.get(0)).setDisplayName(this.newDisplayName);
            } else {
                for (int i = 0; i < providers.size(); i++) {
                    if (((ProviderUserInfo) providers.get(i)).getProviderId().equals(this.targetProviderId)) {
                        providerUserInfo = (ProviderUserInfo) providers.get(i);
                        providerUserInfo.setDisplayName(this.newDisplayName);
                        break;
                    }
                }
            }
        }
        // The flag and metadata are applied even when the user has no providers, and they are
        // stored as passed, null included.
        userInfo.setNewUserFlag(this.newUserFlag);
        userInfo.setUserMetadata(this.userMetadata);
        this.completionListener.onUserUpdated(this.userRequest, userInfo);
    }


    @Override
    public final void onFailure(String str) {
        this.callback.onFailure(str);
    }

    /**
     * These are assigned in the constructor like the other fields; the record store is passed back
     * with the profile on success.
     */
    public final CompletionListener2 completionListener;
    public final UserRecordStore userRequest;

    public SignInResultCallback(AuthClient authClient, AuthCallback signInCallback, String targetProviderId,
                         String providerDisplayName, Boolean isNewUser, zze metadata, CompletionListener2 completionListener, UserRecordStore userRecordStore) {
        this.callback = signInCallback;
        this.targetProviderId = targetProviderId;
        this.newDisplayName = providerDisplayName;
        this.newUserFlag = isNewUser;
        this.userMetadata = metadata;
        this.completionListener = completionListener;
        this.userRequest = userRecordStore;
    }
}
