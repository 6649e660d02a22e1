/*
 * Message with a mode, a flags number and a byte payload, built around one default instance
 * registered at class load. Its dispatch answers numbered operations in the same way as
 * TaskConfig. The getters translate stored numbers: getMode uses a fixed table and getFlags uses
 * FlagsType, and each turns a zero result into 1.
 */
package exam.accountkit.internal;

public final class TaskOptions extends ProtoMessageBase
    implements ClientInterface {
  private static final TaskOptions DEFAULT_INSTANCE =
      new TaskOptions();
  private int mode;
  private int flags;
  /**
   * The payload starts as ByteBlob.EMPTY rather than null, so getPayload on a fresh instance
   * returns a value.
   */
  private ByteBlob payload = ByteBlob.EMPTY;

  static {
    ProtoMessageBase.registerDefaultInstance(
        TaskOptions.class, DEFAULT_INSTANCE);
  }

  /** Maps the stored mode to its number; unknown values give 1. */
  public final int getMode() {
    // For example, a stored 3 returns 5 and a stored 0 returns 2. A stored 1 matches no case,
    // falls to 0 and is reported as 1.
    int number = mode;
    int result;
    switch (number) {
      case 0:
        result = 2;
        break;
      case 2:
        result = 4;
        break;
      case 3:
        result = 5;
        break;
      case 4:
        result = 6;
        break;
      case 5:
        result = 7;
        break;
      default:
        result = 0;
        break;
    }
    return result == 0 ? 1 : result;
  }

  public final int getFlags() {
    // A zero from FlagsType.fromNumber is reported as 1, so callers never see 0 here.
    int value = FlagsType.fromNumber(flags);
    return value == 0 ? 1 : value;
  }

  public final ByteBlob getPayload() {
    return payload;
  }

  /** Returns a new builder for this proto. */
  public static TaskOptionsBuilder newBuilder() {
    return (TaskOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static TaskOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TaskOptions getInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dispatch(int op, Object arg0, Object arg1) {
    // Op 1 gives the byte 1, and ops 3 to 6 give the message info, a new instance, a new builder
    // and the default instance. Every other op returns null.
    switch (op - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects = {
            "",
            "",
            "",
          };
          return newMessageInfo(
              DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new TaskOptions();
      case 4:
      return new TaskOptionsBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static void setMode(TaskOptions us, int value) {
    us.mode = ModeType.toNumber(4);
  }

  public static void setFlags(TaskOptions us, int value) {
    us.flags = FlagsType.toNumber(5);
  }

  /**
   * Stores the given blob reference as is, replacing the empty default.
   */
  public static void setPayload(TaskOptions us, ByteBlob value) {
    us.payload = value;
  }
}
