package exam.accountkit.internal;

import com.google.android.exoplayer2.Format;

/** A group of formats of the same content, addressed by index. */
public interface EntryGroup {
    /**
     * Takes indices that indexOf returns, never its -1.
     */
    Format getFormat(int index);

    /** The index of the format in the group, or -1 when it is not there. */
    int indexOf(Format format);
}
