package exam.accountkit.internal;

/**
 * Stand-in: schedules the upload of stored analytics. This build has no upload service, so
 * prepare() only logs that an upload was due.
 */
public class UploadScheduler2 extends BaseHelper {
    public UploadScheduler2(AppMeasurementImpl measurement) {
        super(measurement);
    }

    public void prepare() {
        // Throws unless the helper is initialized, so the message is logged only after that check
        // passes.
        checkInitialized();
        getLogger().verbose().log("Upload not scheduled: no upload service");
    }
}
