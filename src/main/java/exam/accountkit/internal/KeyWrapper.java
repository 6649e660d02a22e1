package exam.accountkit.internal;

/** Serialized form of a key: the key it stands for and the identifier of its key type. */
public interface KeyWrapper {
    default Key getKey() {
        // Override getKey or getResult. With neither overridden, both return null.
        return getResult();
    }

    default Key getResult() {
        return null;
    }

    /** Identifier of the key type, used to find the parser of this serialization. */
    default Object getKeyType() {
        Key key = getKey();
        // Defaults to the key's class name, or null when there is no key.
        return key == null ? null : key.getClass().getName();
    }
}
