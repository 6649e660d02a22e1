/*
 * Carries a limit, an offset, a filter value and a name. One default instance is built at class
 * load and registered with ProtoMessageBase under this class. dynamicMethod answers the base
 * class's requests for a fresh instance, a builder or that default. The static setters write
 * straight into the message they are given.
 */
package exam.accountkit.internal;

/** Protobuf-lite message with the fields its builder sets; the static setters change a mutable copy. */
public final class RequestMessage extends ProtoMessageBase implements ClientInterface {
    private static final RequestMessage DEFAULT_INSTANCE;

    private int limit_;
    private int offset_;
    private FilterValue filter_;
    /**
     * Starts as "" and setName refuses null, so getName never returns null.
     */
    private String name_ = "";

    static {
        // Registering in the static block makes the default known to ProtoMessageBase as soon as
        // the class loads, before any other instance exists.
        RequestMessage instance = new RequestMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(RequestMessage.class, instance);
    }

    public static RequestMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setLimit(RequestMessage message, int value) {
        message.limit_ = value;
    }

    public final int getLimit() {
        return limit_;
    }

    public static void setOffset(RequestMessage message, int value) {
        message.offset_ = value;
    }

    public final int getOffset() {
        return offset_;
    }

    public static void setFilter(RequestMessage message, FilterValue value) {
        // Null is refused with NullPointerException, so filter_ can only be null while no filter
        // has been set.
        if (value == null) {
            throw new NullPointerException();
        }
        message.filter_ = value;
    }

    public final FilterValue getFilter() {
        return filter_;
    }

    public static void setName(RequestMessage message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.name_ = value;
    }

    public final String getName() {
        return name_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized (byte 1) without checking any field.
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new RequestMessage();
            case NEW_BUILDER:
                // Builders for this message are RequestBuilder instances.
                return new RequestBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // Any method code not listed yields null.
                return null;
        }
    }
}
