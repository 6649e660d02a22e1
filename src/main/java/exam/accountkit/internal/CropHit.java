package exam.accountkit.internal;

/**
 * A touch that landed on a handle of the crop window, and where it landed.
 */
public final class CropHit {
    public enum CropHandle {
        /**
         * Nine handles: four corners, four edges and the centre.
         */
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, LEFT, TOP, RIGHT, BOTTOM, CENTER
    }

    public CropHit(CropHandle handle, CropBounds bounds, float touchX, float touchY) {
    }
}
