/*
 * Forwards metadata and handle lookups to an optional BeanProperty and keeps a separate value that
 * setValue stores.
 */
package exam.accountkit.internal;

import com.google.android.exoplayer2.metadata.Metadata;

public class DelegatingRequest extends BaseDelegate {

  public final BeanProperty delegate;
  public Object value;

  public DelegatingRequest(Registry registry, BeanProperty delegate) {
    // The superclass gets the delegate's default metadata, or Fallback.DEFAULT_METADATA when no
    // delegate is given.
    super(delegate == null ? Fallback.DEFAULT_METADATA : delegate.getDefaultMetadata());
    this.delegate = delegate;
  }

  public void setValue(Object value, Listener<Object> listener, Listener<Object> listener1) {
    this.value = value;
  }

  @Override
  public Metadata getMetadata() {
    // Without a delegate there is no metadata, so this returns null; getHandle returns
    // Handles.empty() instead.
    return delegate == null ? null : delegate.getMetadata();
  }

  @Override
  public Handle getHandle() {
    return delegate == null ? Handles.empty() : delegate.getHandle();
  }
}
