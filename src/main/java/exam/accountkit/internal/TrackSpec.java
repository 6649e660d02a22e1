/*
 * Mutable rectangle centred on (x, y) with a half width and height, remembering its starting
 * centre and a fixed index. The constructor fills rect; setX, setY and setHeight change only the
 * fields, so updateRect must follow for rect to match them.
 */
package exam.accountkit.internal;

import android.graphics.RectF;

public class TrackSpec {

    public int x, y, halfWidth;
    public final int initialX, initialY, index;
    public final RectF rect;
    public int height;

    public TrackSpec(int x, int y, int height, int index, int halfWidth) {

        this.x = x;
        this.y = y;
        this.halfWidth = halfWidth;
        this.initialX = x;
        this.initialY = y;
        this.height = height;
        this.index = index;
        // Height is halved with integer division: x 100, y 50, height 21 and halfWidth 10 give
        // (90, 40, 110, 60), one pixel short of 21.
        this.rect = new RectF(x - halfWidth, y - (height / 2), x + halfWidth, y + (height / 2));
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getInitialY() {
        return initialY;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void updateRect(){
        // Updates the same RectF that getRect returns, so callers holding it see the new bounds.
        rect.set(x - halfWidth, y - (height / 2), x + halfWidth, y + (height / 2));
    }

    public int getHeight() {
        return height;
    }

    public int getX() {
        return x;
    }

    public int getHalfWidth() {
        return halfWidth;
    }

    public int getY() {
        return y;
    }

    public int getIndex() {
        return index;
    }

    public RectF getRect() {
        return rect;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getInitialX() {
        return initialX;
    }
}
