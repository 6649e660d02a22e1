package exam.accountkit.internal;

/** An entry of a {@link ChunkIndex} found at a presentation time. */
public interface TimedEntry {
}
