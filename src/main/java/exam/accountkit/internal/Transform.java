package exam.accountkit.internal;

/** Maps a held value to another, with an id naming the transform. */
public interface Transform<T> {
    ValueHolder<T> transform(ValueHolder<T> in, int percentX, int percentY);

    /**
     * Names this transform.
     */
    String getId();
}
