package exam.accountkit.internal;

import java.security.GeneralSecurityException;

/** Parses one kind of key serialization. */
public interface KeyParser {
    /**
     * Throws GeneralSecurityException when the serialization cannot be parsed.
     */
    KeyPrimitive parse(KeyWrapper serialization, InstanceHolder access) throws GeneralSecurityException;
}
