/*
 * Key factory for XChaCha20-Poly1305: it checks that a format message has the expected type,
 * creates keys of version 0 holding 32 fresh random bytes, parses formats from bytes, and offers
 * two named templates built on the default format.
 */
package exam.accountkit.internal;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class XChaCha20Poly1305KeyManager extends KeyFormatFactory {
    public XChaCha20Poly1305KeyManager(XChaChaKeyTypeManager owner, Class cls) {
        super(cls);
    }

    @Override
    public final MessageLite createKey(MessageLite message) throws GeneralSecurityException {
        // Fails fast on a message of another type.
        ApiDefaults format = (ApiDefaults) message;
        XChaChaKeyBuilder builder = XChaChaKey.newBuilder();
        builder.setVersion(0);
        // 32 bytes gives the 256-bit key XChaCha20 uses; the format's contents play no part in the
        // new key.
        builder.setKeyValue(ByteBlob.copyFrom(RandomBytes.generate(32)));
        return (XChaChaKey) builder.build();
    }

    @Override
    public final Map keyTemplates() throws GeneralSecurityException {
        HashMap hashMap = new HashMap();
        // Both templates share the default format and differ only in the integer given with it, 1
        // versus 3.
        hashMap.put("XCHACHA20_POLY1305",
                new KeyTemplateEntry(ApiDefaults.getDefaultInstance(), 1));
        hashMap.put("XCHACHA20_POLY1305_RAW",
                new KeyTemplateEntry(ApiDefaults.getDefaultInstance(), 3));
        return Collections.unmodifiableMap(hashMap);
    }

    @Override
    public final MessageLite deriveKey(ByteBlob byteBlob) throws ParseException2 {
        return ApiDefaults.parseFrom(byteBlob, ExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public final void validateKey(MessageLite message) throws GeneralSecurityException {
        // Fails fast on a message of another type.
        ApiDefaults format = (ApiDefaults) message;
    }
}
