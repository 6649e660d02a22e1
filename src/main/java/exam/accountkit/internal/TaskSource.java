package exam.accountkit.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The source side of a play-services Task: completing it completes the task. */
public class TaskSource<T> extends TaskCompletionSource<T> {
}
