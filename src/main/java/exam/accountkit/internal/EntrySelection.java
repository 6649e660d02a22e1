package exam.accountkit.internal;

import com.google.android.exoplayer2.Format;

/** A selection of formats of one {@link EntryGroup}, with one of them currently chosen. */
public interface EntrySelection {
    EntryGroup getRegistry();

    int length();

    Format getEntry(int index);

    /** The group index of the selection's entry at {@code index}. */
    int getIndex(int index);

    /** The selection index of the group index, or -1. */
    int indexOf(int index);

    /**
     * A selection index, not a group index. getIndex maps it to the group.
     */
    int getSelectedIndex();

    Format getBestEntry();

    void onStart();

    void setActive(boolean isActive);

    void onFinish();

    void onRefresh();

    void onProgress(float speed);

    void onCancel();
}
