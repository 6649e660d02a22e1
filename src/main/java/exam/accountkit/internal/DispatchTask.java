/*
 * Runnable that holds the arguments of one metadata load. When run, it passes the result holder,
 * both strings and the flag to the metadata store reached through the host's instance, with null
 * as the second argument.
 */
package exam.accountkit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask implements Runnable {
    public final AppMeasurementService host;
    public final AtomicReference result;
    public final String first;
    public final String second;
    public final boolean flag;

    @Override
    public final void run() {
        host.instance.getMetadataStore().load(result, null, first, second, flag);
    }

    // The third argument is accepted but not stored.
    public DispatchTask(AppMeasurementService host, AtomicReference result, String s, String first, String second, boolean flag) {
        this.host = host;
        this.result = result;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
}
