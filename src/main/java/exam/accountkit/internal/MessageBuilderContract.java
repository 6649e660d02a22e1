package exam.accountkit.internal;

/** Marks a message builder (the builder side of MessageLiteOrBuilder). */
public interface MessageBuilderContract {
}
