/*
 * Runnable that a worker thread runs to load the conditional user properties that match origin and
 * name from the instance's metadata store. The results go into the shared AtomicReference, where
 * the caller reads them after the task has run.
 */
package exam.accountkit.internal;

import java.util.concurrent.atomic.AtomicReference;

/** Worker side of getConditionalUserProperties: the service's list goes into {@code result}. */
public final class GetConditionalPropertiesTask implements Runnable {
    public final AppMeasurementService service;
    public final AtomicReference result;
    public final String origin;
    public final String name;

    public GetConditionalPropertiesTask(AppMeasurementService service, AtomicReference result, String appId, String origin, String name) {
        this.service = service;
        this.result = result;
        this.origin = origin;
        this.name = name;
    }

    @Override
    public final void run() {
        // The reference is passed to the store, which puts the list into it; run itself returns
        // nothing.
        service.instance.getMetadataStore().loadConditionalProperties(result, origin, name);
    }
}
