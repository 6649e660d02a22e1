/*
 * A property that exposes default and current Metadata and its Handle.
 */
package exam.accountkit.internal;

import com.google.android.exoplayer2.metadata.Metadata;

public interface BeanProperty {
    Metadata getDefaultMetadata();

    Metadata getMetadata();

    Handle getHandle();
}
