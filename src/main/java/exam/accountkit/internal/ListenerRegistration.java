package exam.accountkit.internal;

import android.os.RemoteException;

/** A listener registered with a client: how to register it again after a reconnect. */
public final class ListenerRegistration {
    public final RegisterMethod registerMethod;
    /** Run when the client's connection is suspended. */
    public final Runnable suspendCallback;

    /**
     * Neither argument is checked for null.
     */
    public ListenerRegistration(RegisterMethod registerMethod, Runnable suspendCallback) {
        this.registerMethod = registerMethod;
        this.suspendCallback = suspendCallback;
    }

    /** Registers the listener with a connected client; completes the source when done. */
    public abstract static class RegisterMethod {
        /**
         * Kept as given, not copied; getRequiredFeatures returns this same array, so changes made
         * through it show here.
         */
        private final FeatureInfo[] requiredFeatures;

        protected RegisterMethod(FeatureInfo[] requiredFeatures) {
            this.requiredFeatures = requiredFeatures;
        }

        public FeatureInfo[] getRequiredFeatures() {
            return requiredFeatures;
        }

        /**
         * As a binder call it may throw RemoteException; the source is to be completed when
         * registration is done.
         */
        public abstract void register(ApiDefinition.ApiClientInstance client, TaskSource<Void> source) throws RemoteException;
    }
}
