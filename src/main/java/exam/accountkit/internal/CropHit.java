package exam.accountkit.internal;

/**
 * A touch that landed on a handle of the crop window, and where it landed.
 */
public final class CropHit {
    public enum CropHandle {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, LEFT, TOP, RIGHT, BOTTOM, CENTER
    }

    public final CropHandle handle;
    public final CropBounds bounds;
    public final float touchX;
    public final float touchY;

    public CropHit(CropHandle handle, CropBounds bounds, float touchX, float touchY) {
        this.handle = handle;
        this.bounds = bounds;
        this.touchX = touchX;
        this.touchY = touchY;
    }
}
