package exam.accountkit.internal;

/**
 * Metadata of the playing item, passed to PlayerCallback.onMetadata.
 */
public class MetadataInfo {
}
