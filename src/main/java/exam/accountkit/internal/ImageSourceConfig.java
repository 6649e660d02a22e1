package exam.accountkit.internal;

/** Settings of the network source of encoded images. */
public interface ImageSourceConfig {
}
