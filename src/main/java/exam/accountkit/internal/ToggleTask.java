/*
 * Runnable that, when run, sets the enabled state of NetworkReceiver.getTarget(owner) to the flag
 * fixed at construction.
 */
package exam.accountkit.internal;

public final class ToggleTask implements Runnable {
    public final NetworkReceiver owner;
    public final boolean enabled;

    @Override // java.lang.Runnable
    public final void run() {
        NetworkReceiver.getTarget(this.owner).setEnabled(this.enabled);
    }

    public ToggleTask(NetworkReceiver networkReceiver, boolean z) {
        this.owner = networkReceiver;
        this.enabled = z;
    }
}
