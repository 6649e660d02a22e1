/*
 * Holds a message with an int flags field, a RetryOptions config and a ByteBlob mode, built on
 * ProtoMessageBase. A single default instance is created in the static initializer and registered
 * with ProtoMessageBase, and newBuilder, parseFrom and dynamicMethod all work from it. Static
 * setters change a given instance's fields directly; the getters read them back, with an unset
 * config reading as its default.
 */
package exam.accountkit.internal;

public final class SettingsMessage2 extends ProtoMessageBase implements ClientInterface {
    private static final exam.accountkit.internal.SettingsMessage2 defaultInstance;
    private int flags;
    private exam.accountkit.internal.RetryOptions config;

    public static exam.accountkit.internal.SettingsMessage2 getDefaultInstance() {
        return defaultInstance;
    }

    public final int getFlags() {
        return flags;
    }

    public final exam.accountkit.internal.RetryOptions getConfig() {
        exam.accountkit.internal.RetryOptions ret = config;
        // An unset config reads as the RetryOptions default instance rather than null.
        if (null == ret) ret = exam.accountkit.internal.RetryOptions.getDefaultInstance();
        return ret;
    }

    public static exam.accountkit.internal.SettingsBuilder newBuilder() {
        return (exam.accountkit.internal.SettingsBuilder) defaultInstance.createBuilder();
    }

    public static void clearFlags(exam.accountkit.internal.SettingsMessage2 message, int value) {
        // The value argument is ignored; flags always becomes 0.
        message.flags = 0;
    }

    public static void setConfig(exam.accountkit.internal.SettingsMessage2 message, exam.accountkit.internal.RetryOptions value) {
        // throw null raises a NullPointerException, so a null config is rejected and the field
        // keeps its old value.
        if (null == value) throw null;
        message.config = value;
    }

    private ByteBlob mode;

    public static void setMode(exam.accountkit.internal.SettingsMessage2 message, ByteBlob value) {
        // No null check here, unlike setConfig, so getMode returns null after setMode(message,
        // null).
        message.mode = value;
    }

    public final ByteBlob getMode() {
        return mode;
    }

    static {
        defaultInstance = new exam.accountkit.internal.SettingsMessage2();
        ProtoMessageBase.registerDefaultInstance(exam.accountkit.internal.SettingsMessage2.class, defaultInstance);
    }

    public static exam.accountkit.internal.SettingsMessage2 defaultInstance() {
        return defaultInstance;
    }

    public static exam.accountkit.internal.SettingsMessage2 parseFrom(ByteBlob data, ExtensionRegistry registry) throws ParseException2 {
        return (exam.accountkit.internal.SettingsMessage2) ProtoMessageBase.parseMessage(exam.accountkit.internal.SettingsMessage2.defaultInstance, data, registry);
    }

    public SettingsMessage2() {
        // Starts mode at ByteBlob.EMPTY so a fresh message reports an empty blob rather than null.
        mode = ByteBlob.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object input, Object extra) {
        // After subtracting one: method 1 gives the byte 1, 3 the message info, 4 a new empty
        // message, 5 a builder, 6 the shared default instance; 2 and any other number fall through
        // to null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return ProtoMessageBase.newMessageInfo(defaultInstance, "",
                                                       new Object[]{"", "", ""});
            }
            case 3: {
                return new exam.accountkit.internal.SettingsMessage2();
            }
            case 4: {
                return new exam.accountkit.internal.SettingsBuilder(null);
            }
            case 5: {
                return defaultInstance;
            }
        }
        return null;
    }
}
