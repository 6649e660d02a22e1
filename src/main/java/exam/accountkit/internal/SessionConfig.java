/*
 * Message type holding a revision number and an options object, built around one shared default
 * instance that is registered with ProtoMessageBase when the class loads. Builders come from that
 * instance's createBuilder, parsing delegates to ProtoMessageBase with it as the prototype, and
 * static setters write fields directly on a passed instance. dynamicMethod maps integer ordinals
 * to new instances, a builder, message info or the default instance.
 */
package exam.accountkit.internal;

public final class SessionConfig extends ProtoMessageBase<SessionConfig, SessionConfigBuilder> implements ClientInterface<SessionConfig> {
    private static final SessionConfig DEFAULT_INSTANCE = new SessionConfig();
    private int revision_;

    private SessionOptions options_;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, so the object registered here is never null.
        ProtoMessageBase.registerDefaultInstance(SessionConfig.class, DEFAULT_INSTANCE);
    }

    public static SessionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SessionConfigBuilder newBuilder() {
        return (SessionConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SessionConfig parseFrom(ByteBlob data, ExtensionRegistry extensionRegistry)
            throws ParseException2 {
        return (SessionConfig) ProtoMessageBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SessionConfig getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setOptions(SessionConfig sessionConfig, SessionOptions value) {
        // Throws NullPointerException for a null value, so this setter never stores null.
        value.getClass();
        sessionConfig.options_ = value;
    }


    public static void setRevision(SessionConfig sessionConfig, int value) {
        sessionConfig.revision_ = value;
    }

    // Dispatches the generated-message operations selected by the given ordinal.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        // Any ordinal other than 1, 3, 4, 5 or 6 falls to the default branch and returns null.
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects;
                objects = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new SessionConfig();
            case 5:
                return new SessionConfigBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getRevision() {
        return this.revision_;
    }

    public final SessionOptions getOptions() {
        SessionOptions sessionOptions = this.options_;
        // An unset options_ yields SessionOptions.getInstance() rather than null.
        return sessionOptions == null ? SessionOptions.getInstance() : sessionOptions;
    }
}
