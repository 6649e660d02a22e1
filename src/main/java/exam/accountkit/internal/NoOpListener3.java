/*
 * PlayerCallback whose methods all do nothing, shared through one lazily created instance so
 * callers can pass a listener that ignores every event.
 */
package exam.accountkit.internal;

public class NoOpListener3 implements PlayerCallback {
    public static NoOpListener3 instance;

    /**
     * The static synchronized method and the inner block lock the same class monitor; the nested
     * lock is reentrant, and the instance is created only on the first call.
     */
    public static synchronized NoOpListener3 getInstance() {
        NoOpListener3 noOpListener3;
        synchronized (NoOpListener3.class) {
            if (instance == null) {
                instance = new NoOpListener3();
            }
            noOpListener3 = instance;
        }
        return noOpListener3;
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onSeek(int i) {

    }

    @Override
    public void onRepeat(int i) {

    }

    @Override
    public void onSpeed(int i) {

    }

    @Override
    public void onVolume(int i) {

    }

    @Override
    public void onMetadata(MetadataInfo info) {

    }

}
