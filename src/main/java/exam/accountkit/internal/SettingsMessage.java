/*
 * Holds a message of three parts: KEM parameters as a TaskOptions, DEM parameters as the nested
 * DemParams, and an int point format. Setters write directly into the given instance and reject
 * null objects. Getters for the two object fields fall back to a default when the field was never
 * set.
 */
package exam.accountkit.internal;

/** Hybrid-encryption parameters message: KEM parameters, DEM parameters and the EC point format. */
public final class SettingsMessage extends ProtoMessageBase implements ClientInterface {
    private static final SettingsMessage DEFAULT_INSTANCE;

    private TaskOptions kemParams_;
    /**
     * DemParams is a plain final class, not a ProtoMessageBase, so it is never registered or
     * created through dynamicMethod.
     */
    private SettingsMessage.DemParams demParams_;
    private int pointFormat_;

    static {
        SettingsMessage instance = new SettingsMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(SettingsMessage.class, instance);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKemParams(SettingsMessage message, TaskOptions value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.kemParams_ = value;
    }

    public static void setDemParams(SettingsMessage message, SettingsMessage.DemParams value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.demParams_ = value;
    }

    /**
     * The point format is stored unchecked, and an unset message reports 0.
     */
    public static void setPointFormat(SettingsMessage message, int value) {
        message.pointFormat_ = value;
    }

    public final int getPointFormat() {
        return pointFormat_;
    }

    public final TaskOptions getKemParams() {
        return kemParams_ == null ? TaskOptions.getDefaultInstance() : kemParams_;
    }

    public final DemParams getDemParams() {
        // Unset DEM parameters come back as the shared DEFAULT, whose template is null. As a
        // result, getDemTemplate can still return null even though this getter does not.
        return demParams_ == null ? DemParams.DEFAULT : demParams_;
    }

    /** DEM parameters: the key template of the data-encapsulation AEAD. */
    public static final class DemParams {
        static final DemParams DEFAULT = new DemParams(null);
        private final KeyTemplateEntry demTemplate;

        public DemParams(KeyTemplateEntry demTemplate) {
            this.demTemplate = demTemplate;
        }

        public KeyTemplateEntry getDemTemplate() {
            return demTemplate;
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new SettingsMessage();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Builder requests are not handled here and get null.
            default:
                return null;
        }
    }
}
