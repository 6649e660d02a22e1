/*
 * Applies a user-property update through the measurement service obtained from the MetadataStore.
 * With no service available, it logs a warning and drops the update. Otherwise it requires a
 * non-null property and passes the callback, or null when clearValue is set. The store is then
 * flushed.
 */
package exam.accountkit.internal;

public final class UserPropertySetTask implements Runnable {
    public final MetadataStore service;
    public final AppSnapshot property;
    public final boolean clearValue;
    public final PropertyCallback callback;

    @Override
    public final void run() {
        MeasurementServiceInterface service = MetadataStore.getService(this.service);
        if (service == null) {
            this.service.owner.getLogger().getWarnLogger().warn("Discarding data. Failed to set user property");
            return;
        }
        Preconditions6.checkNotNull(this.property);
        this.service.updateProperty(service, this.clearValue ? null : this.callback, this.property);
        MetadataStore.flush(this.service);
    }

    public UserPropertySetTask(MetadataStore service, AppSnapshot appSnapshot, boolean clearValue, PropertyCallback callback) {
        this.service = service;
        this.property = appSnapshot;
        this.clearValue = clearValue;
        this.callback = callback;
    }
}
