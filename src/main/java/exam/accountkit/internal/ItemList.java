package exam.accountkit.internal;

/** Repeated field of a generated message (the protobuf-lite list type). */
public interface ItemList<E> extends ProtobufList<E> {
}
