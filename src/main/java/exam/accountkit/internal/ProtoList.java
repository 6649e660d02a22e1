package exam.accountkit.internal;

/**
 * List of a repeated field of a protocol message (see {@link MutableProtoList}).
 */
public interface ProtoList<E> extends ItemList<E> {
}
