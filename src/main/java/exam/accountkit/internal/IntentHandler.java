/*
 * Single-method callback that receives an Android intent together with the context it arrived in.
 */
package exam.accountkit.internal;

import android.content.Context;
import android.content.Intent;

@FunctionalInterface
public interface IntentHandler {

  /** Handle the incoming intent. */
  void handle(Context context, Intent intent);
}
