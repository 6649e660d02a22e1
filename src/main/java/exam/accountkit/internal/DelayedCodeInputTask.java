/*
 * Runnable that AccountStatusListener.onSuccess posts with a two-second delay; run forwards to
 * runShowCodeInput on the listener it was built with.
 */
package exam.accountkit.internal;

public class DelayedCodeInputTask implements Runnable {
    public final AccountStatusListener owner;

    public DelayedCodeInputTask(AccountStatusListener accountStatusListener) {
        this.owner = accountStatusListener;
    }

    @Override
    public void run() {
        AccountStatusListener.runShowCodeInput(this.owner);
    }
}
