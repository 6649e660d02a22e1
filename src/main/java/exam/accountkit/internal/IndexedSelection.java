package exam.accountkit.internal;
import com.google.android.exoplayer2.Format;

import java.util.Arrays;

/**
 * A base class for selections that refer to entries of an {@link EntryGroup} by index.
 */
public abstract class IndexedSelection implements EntrySelection {

    /**
     * The number of selected entries within the group.
     */
    public final int size;
    /**
     * The group providing the entries.
     */
    public final EntryGroup registry;
    /**
     * The indices of the selected entries in {@link #registry}, in order of decreasing
     * bitrate.
     */
    public final int[] indices;
    /**
     * The {@link Format}s of the selected entries, in order of decreasing bitrate.
     */
    public final Format[] entries;

    public int cachedHash;

    public IndexedSelection(EntryGroup registry, int[] indices, int type) {
        // Rejects an empty index list and a null group before any field is set.
        Preconditions6.checkArgument(indices.length > 0);
        Preconditions6.checkNotNull(registry);
        this.registry = registry;
        this.size = indices.length;
        this.entries = new Format[size];
        for (int i = 0; i < indices.length; i++) {
            entries[i] = registry.getFormat(indices[i]);
        }
        // Highest bitrate first, so position 0 is the highest bitrate whatever order the caller's
        // indices came in.
        Arrays.sort(entries, (a, b) -> b.bitrate - a.bitrate);
        this.indices = new int[size];
        for (int i = 0; i < size; i++) {
            // Indices are rebuilt from the sorted formats, so indices[i] refers to entries[i].
            this.indices[i] = registry.indexOf(entries[i]);
        }
        long[] selectionUpdateTimes = new long[size];
    }

    @Override
    public final Format getBestEntry() {
        return entries[getSelectedIndex()];
    }

    @Override
    public final EntryGroup getRegistry() {
        return registry;
    }

    @Override
    public final Format getEntry(int index) {
        return entries[index];
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        IndexedSelection other = (IndexedSelection) obj;
        // Equal only for the same group instance and the same indices in the same order.
        return registry == other.registry && Arrays.equals(indices, other.indices);
    }

    @Override
    public int hashCode() {
        // Computed lazily; a hash that works out to 0 is recomputed on every call.
        if (cachedHash == 0) {
            // Identity hash matches the identity comparison of the group in equals.
            int result = System.identityHashCode(registry);
            result = 31 * result + Arrays.hashCode(indices);
            cachedHash = result;
        }
        return cachedHash;
    }

    @Override
    public final int length() {
        return indices.length;
    }

    @Override
    public final int indexOf(int index) {
        // Maps a group index to its position in this selection, or -1 if absent.
        for (int i = 0; i < size; i++) {
            if (indices[i] == index) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int getIndex(int index) {
        // Takes a position in this selection and returns the group index.
        return indices[index];
    }

    @Override
    public void onStart() {
        SelectionDefaults.onStart(this);
    }

    @Override
    public void setActive(boolean isActive) {
        SelectionDefaults.setActive(this, isActive);
    }

    @Override
    public void onFinish() {
        // Do nothing.
    }

    @Override
    public void onRefresh() {
        SelectionDefaults.onRefresh(this);
    }

    @Override
    public void onProgress(float speed) {
        // Do nothing.
    }

    @Override
    public void onCancel() {
        // Do nothing.
    }
}
