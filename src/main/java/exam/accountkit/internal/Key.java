package exam.accountkit.internal;

/** A cryptographic key (tink's Key): parsed from its serialized form. */
public abstract class Key {
}
