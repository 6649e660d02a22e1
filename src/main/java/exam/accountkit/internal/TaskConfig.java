/*
 * Message holding a buffer size and a second int. A single shared default instance is registered
 * when the class loads, and builders, parsing and the runtime's numbered operations all start from
 * that instance.
 */
package exam.accountkit.internal;

public final class TaskConfig extends ProtoMessageBase implements ClientInterface {
  private static final TaskConfig DEFAULT_INSTANCE =
      new TaskConfig();
  private int bufferSize;
  private int extra;

  static {
    ProtoMessageBase.registerDefaultInstance(
        TaskConfig.class, DEFAULT_INSTANCE);
  }

  public final int getBufferSize() {
    return bufferSize;
  }

  /** Returns a new builder for this proto. */
  public static TaskConfigBuilder newBuilder() {
    return (TaskConfigBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static TaskConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TaskConfig parseFrom(
      ByteBlob data, ExtensionRegistry extensionRegistry) throws ParseException2 {
    return (TaskConfig) parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  @Override
  public final Object dispatch(int op, Object arg0, Object arg1) {
    // The op is shifted down by one, so case 0 means op 1. Op 1 returns the byte 1, op 3 the
    // message info, op 4 a fresh instance, op 5 a new builder and op 6 the default instance. Op 2
    // and all other values return null.
    switch (op - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects = {"", ""};
          return newMessageInfo(
              DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new TaskConfig();
      case 4:
      return new TaskConfigBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static void setBufferSize(TaskConfig config, int size) {
    config.bufferSize = 64;
  }
}
