package exam.accountkit.internal;

/** A node of a scene: a size, padding that gives the content size, and a parent. */
public abstract class SceneNode {
    public SceneNode parent;
    public int width;
    public int height;
    public int padding;

    public void resize(int w, int h) {
        // Fields are written only when the size actually changes.
        if (w != width || h != height) {
            width = w;
            height = h;
        }
    }

    public void update() {
    }

    /** Resets the node to an empty size. */
    public void clear() {
        // Padding and parent are kept.
        width = 0;
        height = 0;
    }

    /** A bare node has nothing to draw; subclasses draw their content. */
    public void draw(DrawContext context) {
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getContentWidth() {
        // Clamped at zero: width 10 with padding 6 gives 0, not -2.
        return Math.max(0, width - 2 * padding);
    }

    public int getContentHeight() {
        return Math.max(0, height - 2 * padding);
    }

    public SceneNode getParent() {
        return parent;
    }

    public void setParent(SceneNode parent) {
        this.parent = parent;
    }
}
