/*
 * Supplier for an Executor: get delegates to provideExecutor, which takes
 * ExecutorSource.executor() and runs it through a not-null precondition check before returning it.
 */
package exam.accountkit.internal;

import java.util.concurrent.Executor;

/** Supplies the shared executor. */
public final class ExecutorModule implements Supplier3<Executor> {

  /**
   * Class initialization runs once, on first access to the holder, so module() returns the same
   * instance on every call.
   */
  public static final class ModuleHolder {
    public static final ExecutorModule INSTANCE = new ExecutorModule();

    public static ExecutorModule instance() {
      return INSTANCE;
    }
  }

  public static ExecutorModule module() {
    return ModuleHolder.instance();
  }

  public static Executor provideExecutor() {
    Executor executor = ExecutorSource.executor();
    Preconditions6.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    return executor;
  }

  @Override
  public Executor get() {
    return provideExecutor();
  }
}
