/*
 * Message class built on ProtoMessageBase that holds a count, a ClientConfig2 payload and a
 * ByteBlob priority. One shared default instance is created and registered when the class loads,
 * and the builder, parser and default accessors all start from it. Fields are written only through
 * static setters that take the target message as their first argument. The base class reaches the
 * remaining operations through the integer codes of dynamicMethod.
 */
package exam.accountkit.internal;

public final class EventData2 extends ProtoMessageBase implements ClientInterface {
    private static final EventData2 DEFAULT_INSTANCE;
    private int count_;
    private ClientConfig2 payload_;
    /**
     * Starts as ByteBlob.EMPTY rather than null, so getPriority returns that before any
     * setPriority call.
     */
    private ByteBlob priority_ = ByteBlob.EMPTY;

    public static MessageBuilder2 newBuilder() {
        return (MessageBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPayload(EventData2 eventData2, ClientConfig2 clientConfig2) {
        // Dereferences the argument first, so a null payload throws NullPointerException before
        // the field changes.
        clientConfig2.getClass();
        eventData2.payload_ = clientConfig2;
    }

    public static EventData2 parseFrom(ByteBlob byteBlob, ExtensionRegistry extensionRegistry) throws InvalidMessageException {
        return (EventData2) ProtoMessageBase.parseMessage(DEFAULT_INSTANCE, byteBlob, extensionRegistry);
    }

    public final ClientConfig2 getPayload() {
        ClientConfig2 clientConfig2 = this.payload_;
        // An unset payload reads as the default instance of ClientConfig2 instead of null.
        return clientConfig2 == null ? ClientConfig2.getDefaultInstance() : clientConfig2;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are one-based: 1 returns byte 1, 3 returns the message info, 4 a fresh instance, 5
        // a new builder and 6 the default instance; 2 and any other code return null.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method == 4) {
                        return new MessageBuilder2(null);
                    }
                    if (method != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new EventData2();
            }
            return ProtoMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }

    static {
        EventData2 eventData2 = new EventData2();
        DEFAULT_INSTANCE = eventData2;
        ProtoMessageBase.registerDefaultInstance(EventData2.class, eventData2);
    }

    public static void clearCount(EventData2 eventData2, int i) {
        eventData2.count_ = i;
    }

    public static EventData2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setPriority(EventData2 eventData2, ByteBlob byteBlob) {
        eventData2.priority_ = byteBlob;
    }

    public static EventData2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getCount() {
        return this.count_;
    }

    public final ByteBlob getPriority() {
        return this.priority_;
    }
}
