/*
 * Makes a transport for each named payload type, but only for encodings in its set. Each transport
 * shares the factory's serializer and deserializer.
 */
package exam.accountkit.internal;

import java.util.Set;

public final class TransportEncoderFactory implements TransportFactory {
  public TransportEncoderFactory(
      Set<Encoding> supportedEncodings,
      Serializer2 serializer,
      ResultListener3 deserializer) {
    this.supportedEncodings = supportedEncodings;
    this.serializer = serializer;
    this.deserializer = deserializer;
  }

  public final Set<Encoding> supportedEncodings;

  public final Serializer2 serializer;

  public final ResultListener3 deserializer;

  @Override
  public <T> ResultListener2<T> getTransport(
      String name, Class<T> payloadType, Encoding payloadEncoding, Transformer<T, byte[]> encoding) {

    // For example, a factory whose set is {X}, asked for Y, throws and names both Y and the set.
    if (!supportedEncodings.contains(payloadEncoding)) {
      throw new IllegalArgumentException(
          String.format(
              "%s is not supported byt this factory. Supported encodings are: %s.",
              payloadEncoding, supportedEncodings));
    }

    // A new TransportImpl on each call; nothing is cached by name.
    return new TransportImpl<T>(serializer, name, payloadEncoding, encoding, deserializer);
  }
}
