package exam.accountkit.internal;

/**
 * A factory handed to {@link ClassPair#create}; {@link DefaultFactory#INSTANCE} is the shared one.
 */
public interface Factory {
}
