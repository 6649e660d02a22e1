package exam.accountkit.internal;

import android.os.AsyncTask;

/**
 * The AsyncTask that dependent tasks build on (getStatus, Status.PENDING, executeOnExecutor).
 */
public abstract class BaseTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
