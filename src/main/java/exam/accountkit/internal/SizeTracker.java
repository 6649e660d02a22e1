/*
 * Offers a static size-recording hook whose body does nothing with its arguments.
 */
package exam.accountkit.internal;

public final class SizeTracker {
    public static void recordSize(RenderTarget renderTarget, long imageSize) {
    }
}
