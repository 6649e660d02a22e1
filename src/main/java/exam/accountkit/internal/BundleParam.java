package exam.accountkit.internal;

/** Protobuf value held in a message field or list; no member is called on it. */
public interface BundleParam {
}
