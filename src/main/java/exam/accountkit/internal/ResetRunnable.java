/*
 * A Runnable that clears the target tracker's last app screen, passing null as the value.
 */
package exam.accountkit.internal;

public final class ResetRunnable
  implements Runnable
{
  public final ScreenViewTracker target;
  
  public ResetRunnable(ScreenViewTracker target)
  {
    this.target = target;
  }
  
  public final void run()
  {
    ScreenViewTracker.clearLastAppScreen(target, null);
  }
}
