/*
 * Message holding an int version and a Payload2 key, built on MessageBase's scheme of registered
 * default instances. The static block creates the shared default and registers it before
 * newBuilder, parseFrom or dynamicMethod use it. Fields are written through static setters. getKey
 * returns Payload2's default when no key is stored.
 */
package exam.accountkit.internal;

public final class KeyMessage extends MessageBase implements ClientInterface {
    private static final KeyMessage DEFAULT_INSTANCE;

    private int version_;
    private Payload2 key_;

    static {
        DEFAULT_INSTANCE = new KeyMessage();
        MessageBase.registerDefaultInstance(KeyMessage.class, DEFAULT_INSTANCE);
    }

    public static RequestBuilder4 newBuilder() {
        return ((RequestBuilder4)DEFAULT_INSTANCE.createBuilder());
    }

    public static void setKey(KeyMessage message, Payload2 key) {
        // Calling getClass on a null key throws NullPointerException, so a null is rejected before
        // the field changes.
        key.getClass();
        message.key_ = key;
    }

    public static KeyMessage parseFrom(ByteBlob data, ExtensionRegistry registry) throws ParseException2 {
        return (KeyMessage) MessageBase.parseMessage(DEFAULT_INSTANCE, data, registry);
    }

    public final Payload2 getKey() {
        return this.key_ == null ? Payload2.getDefaultInstance() : this.key_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Dispatches on the value shifted by one: method 1 gives (byte)1, 3 the message info, 4 a
        // new message, 5 a new builder and 6 the default; 2 and any other value give null.
        switch (method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new KeyMessage();
            }
            case 4: {
                return new RequestBuilder4();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static void clearVersion(KeyMessage message, int value) {
        message.version_ = value;
    }

    public static KeyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getVersion() {
        return this.version_;
    }
}
