/*
 * Defines an empty protobuf-lite message. Loading the class creates one default instance and
 * registers it with ProtoMessageBase, and dynamicMethod answers the runtime's queries from it.
 */
package exam.accountkit.internal;

/** Package-info message; PackageInfoHolder builds it. */
public final class PackageInfoMessage extends ProtoMessageBase implements ClientInterface {
    private static final PackageInfoMessage DEFAULT_INSTANCE;


    static {
        PackageInfoMessage instance = new PackageInfoMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(PackageInfoMessage.class, instance);
    }

    public static PackageInfoMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reports itself initialized, makes fresh empty copies and returns the shared default; every
     * other method code yields null.
     */
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new PackageInfoMessage();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
