package exam.accountkit.internal;

/** Runs a producer queue on another thread. */
public interface ThreadHandoffProducer {
}
