package exam.accountkit.internal;

/** What scene nodes draw on. */
public interface DrawContext {
}
