/*
 * Holds the current crop rectangle with size limits and scale factors, and maps a touch point to a
 * CropHandle. hitTest picks a nine-region split for oval shapes or tolerance tests otherwise, then
 * wraps any handle in a CropHit together with this object. The min and max getters combine frame
 * limits with crop limits divided by scale, so setLimits and restoreFrom must run first for them
 * to be meaningful. getCropRectCopy reuses one RectF, so each call overwrites what an earlier
 * caller holds.
 */
package exam.accountkit.internal;

import static exam.accountkit.internal.CropHit.CropHandle.*;
import static java.lang.Math.abs;
import static java.lang.Math.max;
import static java.lang.Math.min;

import android.graphics.RectF;

import com.theartofdev.edmodo.cropper.CropImageView;

import exam.accountkit.internal.CropHit.CropHandle;

public final class CropBounds {

    // Reused to avoid allocation.
    public final RectF cropRect = new RectF();
    public final RectF cropRectCopy = new RectF();
    
    /**
     * Frame limits are used as they are, while the getters divide crop limits by scaleX or scaleY
     * before comparing the two.
     */
    public float minFrameWidth, minFrameHeight;
    public float minCropWidth, minCropHeight;
    public float maxCropWidth, maxCropHeight;
    public float maxFrameWidth, maxFrameHeight;
    
    
    /**
     * A default of 1 lets crop limits pass through unscaled until setLimits supplies real factors.
     */
    public float scaleX = 1.0f;

    public float scaleY = 1.0f;

    public void setLimits(float maxFrameWidth, float maxFrameHeight, float scaleX, float scaleY) {
        this.maxFrameWidth = maxFrameWidth;
        this.maxFrameHeight = maxFrameHeight;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public void setCropRect(RectF rect) {
        cropRect.set(rect);
    }

    public RectF getCropRectCopy() {
        cropRectCopy.set(cropRect);
        return cropRectCopy;
    }
    
    /**
     * Copies only the min values and the crop max values; the max frame size and the scales keep
     * whatever setLimits last set.
     */
    public void restoreFrom(CropState cs) {
        minFrameWidth =  cs.minFrameWidth;
        minFrameHeight = cs.minFrameHeight;
        minCropWidth =   cs.minCropWidth;
        minCropHeight =  cs.minCropHeight;
        maxCropWidth =   cs.maxCropWidth;
        maxCropHeight =  cs.maxCropHeight;
    }
    
    public CropHit hitTest(float x, float y, float touchRadius, CropImageView.CropShape shape) {
        CropHandle handle = (shape == CropImageView.CropShape.OVAL) ? getOvalHandle(x, y) : getHandle(x, y, touchRadius);
        // Non-oval touches that miss every region give null rather than a CropHit.
        if (handle == null) return null;
        return new CropHit(handle, this, x, y);
    }

    public static boolean isWithinTolerance(float x, float y, float tx, float ty, float r) {
        return abs(x - tx) <= r && abs(y - ty) <= r;
    }

    /**
     * Both sides must be at least 100; a 120 by 90 rect gives false because its height is under
     * 100.
     */
    public boolean isLargerThanMin() {
        return !(cropRect.width() < 100.0F) && !(cropRect.height() < 100.0F);
    }

    public final boolean isResizable() {
        return !isLargerThanMin();
    }

    public static boolean isInsideRect(float x, float y, float left, float top, float right, float bottom) {
        return x > left && x < right && y > top && y < bottom;
    }
    
    /**
     * top边缘命中: x '>' left && x '<' right && abs(y - top) <= radius
     */
    public static boolean isOnHorizontalEdge(float x, float y, float left, float right, float top, float radius) {
        return x > left && x < right && abs(y - top) <= radius;
    }
    /**
     * left边缘命中: abs(x - left) <= radius && y '>' top && y '<' bottom
     */
    public static boolean isOnVerticalEdge(float x, float y, float left, float top, float bottom, float radius) {
        return abs(x - left) <= radius && y > top && y < bottom;
    }

    public final CropHandle getHandle(float x, float y, float r) {
        // Corners are tested first in a fixed order, so on a tiny rect a touch within r of two
        // corners resolves to the earlier one.
        if (isWithinTolerance(x, y, cropRect.left, cropRect.top, r)) return TOP_LEFT;
        if (isWithinTolerance(x, y, cropRect.right, cropRect.top, r)) return TOP_RIGHT;
        if (isWithinTolerance(x, y, cropRect.left, cropRect.bottom, r)) return BOTTOM_LEFT;
        if (isWithinTolerance(x, y, cropRect.right, cropRect.bottom, r)) return BOTTOM_RIGHT;

        // When either side is under 100, an interior touch becomes CENTER before any edge is
        // tried. Otherwise the edge bands win near the border, and CENTER is checked only after
        // them.
        if (isInsideRect(x, y, cropRect.left, cropRect.top, cropRect.right, cropRect.bottom) && isResizable()) return CENTER;

        if (isOnHorizontalEdge(x, y, cropRect.left, cropRect.right, cropRect.top, r)) return TOP;
        if (isOnHorizontalEdge(x, y, cropRect.left, cropRect.right, cropRect.bottom, r)) return BOTTOM;
        if (isOnVerticalEdge(x, y, cropRect.left, cropRect.top, cropRect.bottom, r)) return LEFT;
        if (isOnVerticalEdge(x, y, cropRect.right, cropRect.top, cropRect.bottom, r)) return RIGHT;
        if (isInsideRect(x, y, cropRect.left, cropRect.top, cropRect.right, cropRect.bottom) && !isResizable()) return CENTER;
        return null;
    }

    // 切换九宫格区域判断
    public final CropHandle getOvalHandle(float x, float y) {
        // Regions are split at 1/6 and 5/6 of the width and height.
        float width =  cropRect.width() / 6.0F;
        float height = cropRect.height() / 6.0F;
        float left = cropRect.left;
        float top = cropRect.top;
        float topE = top + height;
        float bottomE = top + height * 5;
        
        // Points outside the rect still fall into a region, so this never returns null. For a rect
        // from (0,0) to (60,120), the splits sit at x 10 and 50 and at y 20 and 100, so (5,50) is
        // LEFT and (30,110) is BOTTOM.
        if (x < left + width) {
            if (y < topE) {
                return TOP_LEFT;
            } else if (y < bottomE) {
                return LEFT;
            } else {
                return BOTTOM_LEFT;
            }
        } else if (x < left + width * 5.0F) {
            if (y < topE) {
                return TOP;
            } else if (y < bottomE) {
                return CENTER;
            } else {
                return BOTTOM;
            }
        } else if (y < topE) {
            return TOP_RIGHT;
        } else if (y < bottomE) {
            return RIGHT;
        } else {
            return BOTTOM_RIGHT;
        }

    }
    public float getMinWidth() {
        // With minFrameWidth 50, minCropWidth 200 and scaleX 2, this gives max(50, 100) = 100.
        return max(minFrameWidth, minCropWidth / scaleX);
    }

    public float getMinHeight() {
        return max(minFrameHeight, minCropHeight / scaleY);
    }

    public float getMaxWidth() {
        return min(maxFrameWidth, maxCropWidth / scaleX);
    }

    public float getMaxHeight() {
        return min(maxFrameHeight, maxCropHeight / scaleY);
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }
    
}
