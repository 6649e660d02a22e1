package exam.accountkit.internal;

/** Data carried with a result and written out by a {@link Serializer}. */
public interface Payload {
}
