/*
 * Message type holding an int of flags and a ByteBlob payload, which the static mutators change
 * directly. One default instance is created and registered with ProtoMessageBase when the class
 * loads. parseFrom parses through parseHelper starting from it, and dynamicMethod dispatches
 * numbered operations.
 */
package exam.accountkit.internal;

public final class ProtoMessage2 extends
    ProtoMessageBase
    implements ClientInterface {
  private int flags_;
  public final int getFlags() {
    return flags_;
  }

  /**
   * Sets flags to 0 whatever value is passed.
   */
  public static void clearFlags(ProtoMessage2 message, int value) {
    message.flags_ = 0;
  }

  private ByteBlob payload_ = ByteBlob.EMPTY;

  public final ByteBlob getPayload() {
    return payload_;
  }

  public static void setPayload(ProtoMessage2 message, ByteBlob value) {
    message.payload_ = value;
  }

  public static ProtoMessage2 parseFrom(
      ByteBlob data,
      ExtensionLookup extensionRegistry)
      throws ParseException2{
    return (ProtoMessage2) ProtoMessageBase.parseHelper(
        DEFAULT_INSTANCE, data,  extensionRegistry);
  }

  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    // Codes are shifted by one: 1 returns byte 1, 3 message info, 4 a fresh message, 5 a builder,
    // 6 the default instance; 2 and any other code give null.
    switch (method - 1) {
      case 0: return (byte) 1;
      case 2: {
        Object[] objects = new Object[] {
            "",
            "",
        };
        String info =
            "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new ProtoMessage2();
      }
      case 4: {
        return new ProtoMessage2Builder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
    }
    return null;
  }

  public static ProtoMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final ProtoMessage2 DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ProtoMessage2();
    // Registers the instance under ProtoMessage2.class when the class loads, before any static
    // method can return it.
    ProtoMessageBase.registerDefaultInstance(
        ProtoMessage2.class, DEFAULT_INSTANCE);
  }

  public static ProtoMessage2Builder newBuilder() {
    // createBuilder's result is cast, so it must produce a ProtoMessage2Builder.
    return (ProtoMessage2Builder) DEFAULT_INSTANCE.createBuilder();
  }

}
