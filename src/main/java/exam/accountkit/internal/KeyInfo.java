/*
 * Immutable value holding a key's status, id and parameters, with equals, hashCode and toString
 * all built from those three fields.
 */
package exam.accountkit.internal;

import java.util.Arrays;

public final class KeyInfo
{
    public final KeyStatus status;
    public final KeyParameters parameters;
    public final int keyId;
    
    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof KeyInfo)) {
            return false;
        }
        final KeyInfo keyInfo = (KeyInfo)o;
        // Status is compared by reference and id by value; parameters must be non-null here, or
        // this throws NullPointerException.
        return this.status == keyInfo.status && this.keyId == keyInfo.keyId && this.parameters.equals((Object)keyInfo.parameters);
    }
    
    @Override
    public final int hashCode() {
        // Hashes the same three fields equals compares, so equal objects get equal hashes.
        return Arrays.hashCode(new Object[] { this.status, this.keyId, this.parameters.hashCode() });
    }
    
    @Override
    public final String toString() {
        return String.format("(status=%s, keyId=%s, parameters='%s')", this.status, this.keyId, this.parameters);
    }

    /**
     * Only status, keyId and parameters are stored; the access argument is not kept.
     */
    public KeyInfo(final KeyStatus status, final int keyId, final KeyParameters parameters, final KeyInfoAccess access) {
        this.status = status;
        this.keyId = keyId;
        this.parameters = parameters;
    }

    public final int getKeyId() {
        return this.keyId;
    }
}
