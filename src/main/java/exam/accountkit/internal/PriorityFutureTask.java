/*
 * FutureTask around an ExecutionTask, with a null result, whose ordering puts higher jobState
 * ordinals first and then lower priority values.
 */
package exam.accountkit.internal;

import java.util.concurrent.FutureTask;

public class PriorityFutureTask extends FutureTask<ExecutionTask> implements Comparable<PriorityFutureTask> {

    public final ExecutionTask job;

    public PriorityFutureTask(final ExecutionTask job) {
        super(job, null);
        this.job = job;
    }

    @Override
    public int compareTo(final PriorityFutureTask other) {

        // Within the same state, priorities 3 and 5 give -2, so 3 sorts first.
        if (this.job.jobState == other.job.jobState) {
            return this.job.priority - other.job.priority;
        }

        return other.job.jobState.ordinal() - this.job.jobState.ordinal();
    }
}
