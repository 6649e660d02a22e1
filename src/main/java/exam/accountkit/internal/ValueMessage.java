/*
 * Keeps a protobuf-lite message's fields in private fields. Static setters write the given
 * instance in place, and final getters read it. One shared default instance is built and
 * registered with the base class when the class loads. dynamicMethod answers the base's requests
 * for a new instance, a builder, the default instance or the initialized check.
 */
package exam.accountkit.internal;

/** Protobuf-lite message with the fields its builder sets; the static setters change a mutable copy. */
public final class ValueMessage extends ProtoMessageBase implements ClientInterface {
    private static final ValueMessage DEFAULT_INSTANCE;

    private boolean flagOn_;
    private boolean locked_;
    private long secondaryLong_;
    private String secondaryString_ = "";

    static {
        ValueMessage instance = new ValueMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(ValueMessage.class, instance);
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFlagOn(ValueMessage message) {
        message.flagOn_ = true;
    }

    public final boolean getFlagOn() {
        return flagOn_;
    }

    public static void setLocked(ValueMessage message) {
        message.locked_ = true;
    }

    public final boolean getLocked() {
        return locked_;
    }

    public static void setSecondaryLong(ValueMessage message, long value) {
        message.secondaryLong_ = value;
    }

    public final long getSecondaryLong() {
        return secondaryLong_;
    }

    public static void setSecondaryString(ValueMessage message, String value) {
        // A null string is rejected with NullPointerException, so getSecondaryString never returns
        // null; the field starts as the empty string.
        if (value == null) {
            throw new NullPointerException();
        }
        message.secondaryString_ = value;
    }

    public final String getSecondaryString() {
        return secondaryString_;
    }

    /** The value oneof: a double, a long or a string (null when unset). */
    private Object value_;

    /**
     * All three value setters share value_, so each replaces whatever kind was stored before:
     * setting a long after a double makes getDoubleValue return 0.
     */
    public static void setDoubleValue(ValueMessage message, double value) {
        message.value_ = value;
    }

    public static void setLongValue(ValueMessage message, long value) {
        message.value_ = value;
    }

    public static void setStringValue(ValueMessage message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.value_ = value;
    }

    public static void clearValue(ValueMessage message) {
        message.value_ = null;
    }

    public final boolean hasValue() {
        return value_ != null;
    }

    /**
     * Asking for a kind other than the stored one gives that type's default (0, 0L or "") rather
     * than failing; hasValue tells an unset value apart from a stored zero.
     */
    public final double getDoubleValue() {
        return value_ instanceof Double ? (Double) value_ : 0d;
    }

    public final long getLongValue() {
        return value_ instanceof Long ? (Long) value_ : 0L;
    }

    public final String getStringValue() {
        return value_ instanceof String ? (String) value_ : "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized at once with byte 1, without checking any
                // field; any other method code gets null.
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new ValueMessage();
            case NEW_BUILDER:
                return new MessageBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
