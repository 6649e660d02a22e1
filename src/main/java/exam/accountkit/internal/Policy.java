package exam.accountkit.internal;

/** Datatransport value passed between the runtime's parts; no member is called on it. */
public interface Policy {
}
