/*
 * Builder for the key message. Each setter first calls copyOnWrite, then writes through the
 * message's static setter, and returns the builder so that calls can chain.
 */
package exam.accountkit.internal;

/** Builder of {@link XChaChaKey} messages. */
public final class XChaChaKeyBuilder extends BaseClient<XChaChaKeyBuilder, XChaChaKey> {
    public XChaChaKeyBuilder() {
        super((XChaChaKey) ProtoMessageBase.defaultInstanceOf(XChaChaKey.class));
    }

    public final XChaChaKeyBuilder setVersion(int value) {
        copyOnWrite();
        XChaChaKey.setVersion(message, value);
        return this;
    }

    public final XChaChaKeyBuilder setKeyValue(ByteBlob value) {
        copyOnWrite();
        XChaChaKey.setKeyValue(message, value);
        return this;
    }
}
