package exam.accountkit.internal;

/** A producer placed in front of a decode sequence, such as a thumbnail or resize stage. */
public interface ProducerDecorator<T> extends Producer<T> {
}
