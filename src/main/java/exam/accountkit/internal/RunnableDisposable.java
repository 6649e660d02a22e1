/*
 * Disposable holding a runnable that is run from onDisposed; toString shows the disposed flag and
 * the held runnable.
 */
package exam.accountkit.internal;

public final class RunnableDisposable extends ValueDisposable<Runnable>
{
    public RunnableDisposable(Runnable value)
    {
        super(value);
    }

    @Override
    public void onDisposed(Runnable value)
    {
        value.run();
    }

    @Override
    public String toString()
    {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
