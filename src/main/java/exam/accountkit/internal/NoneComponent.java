package exam.accountkit.internal;

import android.graphics.Canvas;

/**
 * The loading view of type 0: shows nothing.
 */
public class NoneComponent extends BaseView {

    /**
     * All three methods are no-ops, so type 0 never paints anything.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void prepare() {
    }

    @Override
    public void update() {
    }
}
