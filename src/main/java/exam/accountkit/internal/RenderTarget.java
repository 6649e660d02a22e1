package exam.accountkit.internal;

/** Where decoded images are drawn (see {@link SizeTracker}). */
public interface RenderTarget {
}
