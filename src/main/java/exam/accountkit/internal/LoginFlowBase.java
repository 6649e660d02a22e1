package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.accountkit.ui.AccountKitActivity;

/**
 * Base of a login flow: the settings it runs with and the listener of its login events. Its
 * Parcel form holds the settings.
 */
public abstract class LoginFlowBase implements Parcelable {
    public final FlowSettings configuration;
    /**
     * Not written to the Parcel, so a flow read back from one starts with a null listener.
     */
    public Object listener;

    public LoginFlowBase(ActivityHost host) {
        this.configuration = host.getSettings();
    }

    public LoginFlowBase(Parcel parcel) {
        // Reads what writeToParcel writes. Subclasses that write more must read it after this, in
        // the same order.
        this.configuration = FlowSettings.readFrom(parcel);
    }

    public FlowSettings getConfiguration() {
        return configuration;
    }

    public abstract PhoneLoginListener getListener(AccountKitActivity activity);

    public abstract void handleConfirmAccount(AccountKitActivity activity);

    public abstract void handleCodeInput(AccountKitActivity activity);

    @Override
    public int describeContents() {
        // 0: the Parcel form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        configuration.writeToParcel(parcel, flags);
    }
}
