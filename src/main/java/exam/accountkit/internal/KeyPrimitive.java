package exam.accountkit.internal;

/** Tink value passed between the registry's parts; no member is called on it. */
public interface KeyPrimitive {
}
