/*
 * Keeps one Metadata given at construction and returns that same object from both
 * getDefaultMetadata and getMetadata, so the two never differ. Fallback offers a shared constant
 * instance.
 */
package exam.accountkit.internal;

import com.google.android.exoplayer2.metadata.Metadata;

public abstract class BaseDelegate implements BeanProperty {
    public final Metadata metadata;

    public BaseDelegate(Metadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public Metadata getDefaultMetadata() {
        return this.metadata;
    }

    @Override
    public Metadata getMetadata() {
        return this.metadata;
    }

    public interface Fallback {
        /** Metadata with no entries. */
        Metadata DEFAULT_METADATA = new Metadata();
    }
}
