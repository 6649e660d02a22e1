/*
 * Abstract contract for binding an ItemModel, measuring a span from content and selection models
 * within a parent, and listing feature names.
 */
package exam.accountkit.internal;

import android.view.ViewGroup;

public abstract class ViewHolderHelper {

    public abstract void bindItem(final ItemModel itemModel);
    public abstract long measureSpan(ViewGroup parent, final SpanInfo contentBox, ItemModel contentData, ItemModel selectionData);
    public abstract String[] getFeatureNames();

}
