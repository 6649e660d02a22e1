package exam.accountkit.internal;

/** What a {@link ServiceLocator} knows of one service. */
public interface ServiceInfo {
}
