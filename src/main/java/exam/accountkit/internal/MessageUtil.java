package exam.accountkit.internal;

/**
 * Helpers for {@link MessageType.Instance} values.
 *
 */
public final class MessageUtil {

  public static byte[] serialize(MessageType.Instance message) {
    // Always returns null whatever the message.
    return null;
  }

  public static void writeTo(MessageType.Instance message, OutputTarget.Sink output) {}

  public static SerialSchema getSchema(MessageType.Instance message) {
    // Always returns null whatever the message.
    return null;
  }
}
