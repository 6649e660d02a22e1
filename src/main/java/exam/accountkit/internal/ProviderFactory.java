/*
 * A singleton supplier of TimeSource. Each get asks ProviderDelegate afresh, with no caching here,
 * and fails with a message if it returns null.
 */
package exam.accountkit.internal;

public final class ProviderFactory
  implements Supplier3<TimeSource>
{
  public static ProviderFactory create()
  {
    return ProviderFactory.InstanceHolder.instance();
  }
  
  public static TimeSource provideInstance()
  {
    TimeSource timeSource = ProviderDelegate.provide();
    Preconditions3.checkNotNullWithMessage(timeSource, "Cannot return null from a non-@Nullable @Provides method");
    return timeSource;
  }
  
  /**
   * Holder class whose initialization creates the shared instance on the first call to create.
   */
  public static final class InstanceHolder
  {
    public static final ProviderFactory INSTANCE = new ProviderFactory();
    
    public static ProviderFactory instance()
    {
      return INSTANCE;
    }
  }
  
  public final TimeSource get()
  {
    return provideInstance();
  }
}
