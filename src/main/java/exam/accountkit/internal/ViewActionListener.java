/*
 * Callback interface for click, long-click and touch events on a View.
 */
package exam.accountkit.internal;

import android.view.View;

public interface ViewActionListener {

    abstract void onViewClicked(View view);

    abstract void onViewLongClicked(View view);

    abstract void onViewTouched(View view);
}
