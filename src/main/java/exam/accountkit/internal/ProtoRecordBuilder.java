/*
 * Builds a ProtoRecord starting from its default instance, with setters for the payload and header
 * and a method that clears the count. Every method calls the inherited clear() before changing the
 * message that the base class holds in super.message, and returns this so calls can be chained.
 */
package exam.accountkit.internal;

public final class ProtoRecordBuilder extends BaseClient implements ClientInterface {

    public ProtoRecordBuilder() {
        super(ProtoRecord.getDefaultInstance());
    }

    public final ProtoRecordBuilder setPayload(ByteBlob payload) {
        this.clear();
        ProtoRecord.setPayload((ProtoRecord)super.message, payload);
        return this;
    }

    public final ProtoRecordBuilder setHeader(RecordHeader header) {
        this.clear();
        ProtoRecord.setHeader((ProtoRecord)super.message, header);
        return this;
    }

    public final ProtoRecordBuilder clearCount(int clearHeader2) {
        this.clear();
        ProtoRecord.clearCount((ProtoRecord)super.message, 0);
        return this;
    }
}
