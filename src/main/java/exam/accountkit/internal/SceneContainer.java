/*
 * Node of a scene tree that owns an ordered child list and passes resize, update, draw and clear
 * on to it. addChild and removeChild keep each child's parent link, and findRootScene follows
 * those links upward.
 */
package exam.accountkit.internal;

import java.util.ArrayList;

public class SceneContainer extends SceneNode {
    public ArrayList<SceneNode> children;

    public SceneContainer() {
        children = new ArrayList<>();
    }

    @Override
    public void resize(int w, int h) {
        super.resize(w, h);

        // Children get the full width and height after super.resize, whereas update gives them the
        // content size.
        int len = children.size();
        for (int i = 0; i < len; i++) {
            SceneNode cell = children.get(i);
            cell.resize(getWidth(), getHeight());
        }
    }

    @Override
    public void update() {
        super.update();
        if (this.children == null) return;

        int len = this.children.size();
        for (int i = 0; i < len; i++) {
            SceneNode container = this.children.get(i);
            container.resize(getContentWidth(), getContentHeight());

            // SceneRoot children are resized here but not updated; updateTree still descends into
            // them.
            if (!(container instanceof SceneRoot)) container.update();
        }
    }

    //add scene child node
    public void addChild(SceneNode child) {
        this.children.add(child);

        // A child that is still attached elsewhere is detached from its old parent, which is cast
        // to SceneContainer.
        if (child.getParent() != null) {
            ((SceneContainer) child.getParent()).removeChild(child);
        }
        child.setParent(this);
    }

    //find root scene
    public SceneRoot findRootScene() {
        SceneNode parent = getParent();
        // Keeps the last SceneRoot met on the way up, so the outermost one wins. This node counts
        // only when no ancestor is a SceneRoot, and the result is null when there is none.
        SceneRoot rs = this instanceof SceneRoot ? ((SceneRoot) this) : null;
        while (parent != null) {
            SceneNode next = parent.getParent();
            if (parent instanceof SceneRoot) rs = (SceneRoot) parent;
            parent = next;
        }

        return rs;
    }

    public void updateTree() {
        this.update();
        if (this.children == null) return;

        int len = this.children.size();
        for (int i = 0; i < len; i++) {
            SceneNode container = this.children.get(i);
            if (container instanceof SceneContainer) ((SceneContainer) container).updateTree();
        }
    }

    public void removeChild(SceneNode child) {
        this.children.remove(child);
        child.setParent(null);
    }

    public void removeAllChildren() {
        this.children.clear();
    }

    @Override
    public void clear() {
        this.children.clear();
        super.clear();
    }

    @Override
    public void draw(DrawContext recorder) {
        super.draw(recorder);
        int l = children.size();
        for (int i = 0; i < l; i++) {
            SceneNode child = children.get(i);
            child.draw(recorder);
        }
    }
}
