package exam.accountkit.internal;

import android.os.IBinder;

/** Client side of a remote {@link TextRecognizer}, talking over its binder. */
public final class TextRecognizerProxy implements TextRecognizer {
    /**
     * Binder interface name of the remote recognizer.
     */
    public static final String DESCRIPTOR = "com.google.android.gms.vision.text.internal.client.INativeTextRecognizer";
    private final IBinder remote;

    public TextRecognizerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        // Returns the wrapped binder itself; the proxy keeps no other state.
        return remote;
    }
}
