package exam.accountkit.internal;

/** Key type manager of XChaCha20-Poly1305 keys; owns their {@link XChaCha20Poly1305KeyManager}. */
public class XChaChaKeyTypeManager {
}
