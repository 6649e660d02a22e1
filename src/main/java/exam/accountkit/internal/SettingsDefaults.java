/*
 * Holds a field-less protobuf-lite message whose default instance is created once in the static
 * block and registered so the runtime can find it by class. getScore returns that same shared
 * instance.
 */
package exam.accountkit.internal;

/** Default instance of the settings message that DefaultSettings builds. */
public final class SettingsDefaults extends ProtoMessageBase implements ClientInterface {
    private static final SettingsDefaults DEFAULT_INSTANCE;


    static {
        SettingsDefaults instance = new SettingsDefaults();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(SettingsDefaults.class, instance);
    }

    public static SettingsDefaults getScore() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            // Each request for a mutable instance gets a new empty object, never the shared
            // default.
            case NEW_MUTABLE_INSTANCE:
                return new SettingsDefaults();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
