package exam.accountkit.internal;

// Lazily created shared holder of the executor provider
public class TaskExecutors {
    public static TaskExecutors instance;
    public final ExecutorProvider store;
    public TaskExecutors(){
        this.store=new DefaultExecutorProvider();
    }
    public static TaskExecutors getInstance(){
          if (instance==null){
              synchronized(TaskExecutors.class){
                  if (instance==null){
                      instance=new TaskExecutors();
                  }
              }

          }
          return instance;
    }
    public ExecutorProvider getStore(){
        return this.store;
    }

    /** The executors, whose callback executor runs on the main thread. */
    public ExecutorProvider getMainThreadExecutor() {
        return this.store;
    }
}
