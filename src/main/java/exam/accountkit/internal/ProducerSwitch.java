package exam.accountkit.internal;

/** A producer that runs its source on a bounded queue. */
public interface ProducerSwitch extends Producer<EncodedData> {
}
