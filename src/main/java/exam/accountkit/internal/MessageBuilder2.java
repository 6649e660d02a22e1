/*
 * Builds an EventData2 starting from its default instance. Each setter calls ensureMutable and
 * then a static EventData2 mutator on instance, returning this for chaining. setBytes stores
 * through setPriority, and setFlags through clearCount.
 */
package exam.accountkit.internal;

public final class MessageBuilder2 extends BaseClient
    implements ClientInterface {
  public MessageBuilder2() {
    super(EventData2.getDefaultInstance());
  }

  public final MessageBuilder2 setBytes(ByteBlob value) {
    ensureMutable();
    EventData2.setPriority((EventData2) instance, value);
    return this;
  }

  public final MessageBuilder2 setMessage(ClientConfig2 value) {
    ensureMutable();
    EventData2.setPayload((EventData2) instance, value);
    return this;
  }

  public final MessageBuilder2 setFlags(int value) {
    ensureMutable();
    EventData2.clearCount((EventData2) instance, value);
    return this;
  }

  /**
   * The access argument is not read; it behaves like the no-argument constructor.
   */
  public MessageBuilder2(MessageBuilderAccess access) {
    super(EventData2.getDefaultInstance());
  }
}
