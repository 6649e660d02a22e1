/*
 * A message type holding one nested SettingsMessage, built on ProtoMessageBase. Its default
 * instance is created and registered when the class loads, and builders, parsing and the dispatch
 * method all start from it. An unset settings field reads back as the SettingsMessage default
 * rather than null.
 */
package exam.accountkit.internal;

public final class ProfileMessage extends ProtoMessageBase implements ClientInterface {
    private static final ProfileMessage DEFAULT_INSTANCE;
    private SettingsMessage settings_;

    public static ProfileMessageBuilder newBuilder() {
        return (ProfileMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setSettings(ProfileMessage profileMessage, SettingsMessage settingsMessage) {
        // getClass() forces a NullPointerException on a null argument, so this setter never stores
        // null in settings_.
        settingsMessage.getClass();
        profileMessage.settings_ = settingsMessage;
    }

    public static ProfileMessage parseFrom(ByteBlob byteBlob, ExtensionRegistry extensionRegistry) throws ProtoParseException {
        return (ProfileMessage) ProtoMessageBase.parseFrom(DEFAULT_INSTANCE, byteBlob, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Dispatch on i: 1 gives the byte 1, 3 the layout with one field entry, 4 a new message, 5
        // a builder and 6 the default instance. Any other value returns null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProfileMessageBuilder(null);
                }
                return new ProfileMessage();
            }
            return ProtoMessageBase.newMessage(DEFAULT_INSTANCE, "", new Object[]{""});
        }
        return (byte) 1;
    }

    public final SettingsMessage getSettings() {
        SettingsMessage settingsMessage = this.settings_;
        return settingsMessage == null ? SettingsMessage.getDefaultInstance() : settingsMessage;
    }

    public static ProfileMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ProfileMessage profileMessage = new ProfileMessage();
        DEFAULT_INSTANCE = profileMessage;
        ProtoMessageBase.registerDefaultInstance(ProfileMessage.class, profileMessage);
    }
}
