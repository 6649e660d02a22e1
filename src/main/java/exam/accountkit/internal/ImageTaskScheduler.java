/*
 * Declares a scheduler keyed by integer task ids: tasks are created, obtained, scheduled, posted,
 * timed out, cancelled or queried, and each task exposes a single run method.
 */
package exam.accountkit.internal;

public interface ImageTaskScheduler {

    interface Task {
        void run();
    }

    void cancel(int id);

    Task create(int id, int arg1, int arg2);

    Task getTask(int id);

    boolean isPending(int id);

    boolean isRunning(int id);

    Task obtain(int id, Object obj);

    boolean post(Runnable runnable);

    boolean remove(Task task);

    void release(Object obj);

    Task schedule(int id, int arg1, int arg2, Object obj);

    boolean setTimeout(int id, long delay);
}
