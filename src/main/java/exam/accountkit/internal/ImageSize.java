/*
 * Gives the width and height of something being sized.
 */
package exam.accountkit.internal;

public interface ImageSize {
    int getWidth();

    int getHeight();
}
