package exam.accountkit.internal;

/**
 * How a FileQueue turns its events into file contents.
 */
public interface FileQueueConfig {
}
