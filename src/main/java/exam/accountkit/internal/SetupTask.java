/*
 * Runnable that upserts an app snapshot through the engine's upload controller. run has the
 * controller check its storage version, confirm it is on its executor's thread and initialized,
 * and reject an empty package name before writing.
 */
package exam.accountkit.internal;

public final class SetupTask implements Runnable {
    public final AppSnapshot callback;
    public final MeasurementEngine owner;

    public SetupTask(MeasurementEngine owner, AppSnapshot callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        MeasurementEngine.getController(this.owner).checkStorageVersion();
        UploadController controller = MeasurementEngine.getController(this.owner);
        AppSnapshot que = this.callback;
        controller.getExecutor().checkThread();
        controller.checkInitialized();
        Preconditions6.checkNotEmpty(que.packageName);
        controller.upsertAppRecord(que);
    }
}
