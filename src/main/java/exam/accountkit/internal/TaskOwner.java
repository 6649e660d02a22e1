package exam.accountkit.internal;

/** The owner a package task runs for. */
public interface TaskOwner {
}
