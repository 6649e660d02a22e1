package exam.accountkit.internal;

/** Default options message; DefaultRequest builds it. */
public final class DefaultOptions extends ProtoMessageBase implements ClientInterface {
    private static final DefaultOptions DEFAULT_INSTANCE;


    static {
        DefaultOptions instance = new DefaultOptions();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(DefaultOptions.class, instance);
    }

    public static DefaultOptions getDefault() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new DefaultOptions();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
