/*
 * Hands the object given at construction back from every create() call without consulting the
 * container, so all requests share one instance.
 */
package exam.accountkit.internal;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Component factory that always returns the same instance.
 */
public final class InstanceComponentFactory implements ComponentFactory {

  public final Object instance;

  public InstanceComponentFactory(Object instance) {
    this.instance = instance;
  }

  @Override
  public final Object create(ComponentContainer container) {
    return instance;
  }
}
