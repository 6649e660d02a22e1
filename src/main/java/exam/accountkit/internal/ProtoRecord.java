/*
 * A message class holding a count, an optional header and a byte payload, with one shared default
 * instance that the static initializer registers with ProtoMessageBase. The static setters change
 * a given instance. dispatchMethod answers ProtoMessageBase's numbered requests for initialization
 * status, message info, new instances, builders and the default instance. newBuilder and parseFrom
 * both start from that default instance.
 */
package exam.accountkit.internal;

public final class ProtoRecord extends ProtoMessageBase implements ClientInterface {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private int count_;
    private RecordHeader header_;
    private ByteBlob payload_ = ByteBlob.EMPTY;

    public static ProtoRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final RecordHeader getHeader() {
        // An unset header reads as RecordHeader's default instance instead of null.
        RecordHeader recordHeader = this.header_;
        return recordHeader == null ? RecordHeader.getDefaultInstance() : recordHeader;
    }

    public static void setHeader(ProtoRecord instance, RecordHeader value) {
        // getClass() throws NullPointerException for a null value, so this setter cannot store
        // null.
        value.getClass();
        instance.header_ = value;
    }

    public final int getCount() {
        return this.count_;
    }

    public static void clearCount(ProtoRecord instance, int value) {
        instance.count_ = 0;
    }

    public final ByteBlob getPayload() {
        return this.payload_;
    }

    public static void setPayload(ProtoRecord instance, ByteBlob value) {
        instance.payload_ = value;
    }

    @Override
    public final Object dispatchMethod(int method, Object arg0, Object arg1) {
        // The switch subtracts one from the request number, so request 1 maps to case 0 and
        // request 6 to case 5; numbers outside the handled set return null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = {"", "", ""};
                return ProtoMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoRecord();
            case 4:
                return new ProtoRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoRecordBuilder newBuilder() {
        return (ProtoRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoRecord parseFrom(ByteBlob data, ExtensionRegistry registry) throws ParseException2 {
        return (ProtoRecord) ProtoMessageBase.parsePartialFrom(DEFAULT_INSTANCE, data, registry);
    }

    static {
        // The default instance must exist before it is registered and before any static method
        // reads DEFAULT_INSTANCE.
        ProtoRecord defaultInstance = new ProtoRecord();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefaultInstance(ProtoRecord.class, defaultInstance);
    }
}
