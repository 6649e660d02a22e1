package exam.accountkit.internal;

/** Holds the chunk a stream reader is filled from; passed to {@link EventSink#onBufferReady}. */
public class ChunkHolder {
}
