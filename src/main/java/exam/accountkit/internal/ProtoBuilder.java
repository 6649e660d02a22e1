/*
 * Chainable builder for ConfigSettings values. Each setter calls ensureMutable before writing the
 * payload, extra data or flags into the held instance through the static ConfigSettings setters,
 * and then returns this.
 */
package exam.accountkit.internal;

public final class ProtoBuilder extends BaseClient implements ClientInterface {
    public ProtoBuilder() {
        super(ConfigSettings.getDefaultInstance());
    }

    public final ProtoBuilder setPayload(ByteBlob payload) {
        ensureMutable();
        ConfigSettings.setPayload((ConfigSettings)instance, payload);
        return this;
    }

    public final ProtoBuilder setExtra(ExtraData extra) {
        ensureMutable();
        ConfigSettings.setExtra((ConfigSettings)instance, extra);
        return this;
    }

    /**
     * The tag argument is ignored; this matches the no-argument constructor.
     */
    public ProtoBuilder(ProtoInternal tag) {
        this();
    }

    public final ProtoBuilder setFlags(int flags) {
        ensureMutable();
        ConfigSettings.setFlags((ConfigSettings)instance, flags);
        return this;
    }
}
