package exam.accountkit.internal;

/**
 * Saved size limits of the crop window.
 */
public class CropState {
    /**
     * Plain mutable fields with no checks; nothing here keeps the minimums below the maximums.
     */
    public float minFrameWidth;
    public float minFrameHeight;
    public float minCropWidth;
    public float minCropHeight;
    public float maxCropWidth;
    public float maxCropHeight;
}
