/*
 * Holds a name and an indexed list of entries as a protobuf-lite message. A shared default
 * instance is created once and registered with ProtoMessageBase. The static setters write straight
 * into whichever instance they receive. dynamicMethod supplies the default instance, new mutable
 * instances and builders.
 */
package exam.accountkit.internal;

/** Protobuf-lite message with the fields its builder sets; the static setters change a mutable copy. */
public final class OptionsBundle extends ProtoMessageBase implements ClientInterface {
    private static final OptionsBundle DEFAULT_INSTANCE;

    private String name_ = "";

    static {
        OptionsBundle instance = new OptionsBundle();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(OptionsBundle.class, instance);
    }

    public static OptionsBundle create() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(OptionsBundle message, String value) {
        // Null is rejected, so getName never returns null; the name starts empty.
        if (value == null) {
            throw new NullPointerException();
        }
        message.name_ = value;
    }

    public final String getName() {
        return name_;
    }

    private final java.util.List<OptionsEntry> entries_ = new java.util.ArrayList<>();

    public static void setEntry(OptionsBundle message, int index, OptionsEntry value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Pads with nulls up to index: setting index 3 on an empty list adds four slots and fills
        // only slot 3, leaving slots 0-2 null.
        while (message.entries_.size() <= index) {
            message.entries_.add(null);
        }
        message.entries_.set(index, value);
    }

    public final OptionsEntry getEntry(int index) {
        // Throws IndexOutOfBoundsException for any index at or above getCount().
        return entries_.get(index);
    }

    public final int getCount() {
        return entries_.size();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            // Reports the message as always initialized; unknown method numbers return null.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new OptionsBundle();
            case NEW_BUILDER:
                return new OptionsBuilder3();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
