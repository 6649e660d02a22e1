package exam.accountkit.internal;

/** A change of the flag configuration, handed to {@link ConfigListener}s. */
public class ConfigEvent {
}
