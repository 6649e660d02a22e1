package exam.accountkit.internal;

/**
 * Exposes parameters, a version number and whether a prefix is present.
 */
public interface Configurable {

    Parameters getParameters();

    int getVersion();

    boolean hasPrefix();
}
