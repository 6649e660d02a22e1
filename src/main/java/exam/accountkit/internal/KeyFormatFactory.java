package exam.accountkit.internal;

import java.security.GeneralSecurityException;
import java.util.Map;

/** Makes new key messages from key-format messages of one class, and names its key templates. */
public abstract class KeyFormatFactory {
    protected KeyFormatFactory(Class keyFormatClass) {
    }

    /**
     * Throws GeneralSecurityException for a format it cannot make a key from.
     */
    public abstract void validateKey(MessageLite keyFormat) throws GeneralSecurityException;

    /**
     * Throws ParseException2 when the bytes are not a valid key format.
     */
    public abstract MessageLite deriveKey(ByteBlob serializedKeyFormat) throws ParseException2;

    public abstract MessageLite createKey(MessageLite keyFormat) throws GeneralSecurityException;

    /** Template name to {@link KeyTemplateEntry}. */
    public abstract Map keyTemplates() throws GeneralSecurityException;
}
