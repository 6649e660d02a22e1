/*
 * Runnable that, when run, synchronizes the given component name against the metadata store held
 * by the stop request.
 */
package exam.accountkit.internal;

import android.content.ComponentName;

public final class ServiceBindingTask implements Runnable {
   public final StopRequest connection;
   public final ComponentName componentName;

   public ServiceBindingTask(StopRequest connection, ComponentName componentName) {
      this.connection = connection;
      this.componentName = componentName;
   }

   public final void run() {
      // The store is read from the connection when run is called, not when the task is built.
      MetadataStore.synchronizeComponent(this.connection.store, this.componentName);
   }
}
