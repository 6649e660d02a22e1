package exam.accountkit.internal;

/** Encoded (not yet decoded) data, such as an encoded image or a serialized message. */
public class EncodedData {
}
