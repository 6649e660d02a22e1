package exam.accountkit.internal;

/** A queue that runs a producer spec. */
public interface ProducerInstance {
}
