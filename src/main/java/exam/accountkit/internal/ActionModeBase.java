package exam.accountkit.internal;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

/**
 * Base of an action mode: title, subtitle and custom view of a contextual bar plus its menu.
 */
public abstract class ActionModeBase {
    /**
     * Receives the mode's item clicks and its end.
     */
    public interface Callback {
        void onDestroy(ActionModeBase mode, Menu menu);

        void onFinished(ActionModeBase mode);

        boolean onItemSelected(ActionModeBase mode, MenuItem item);
    }

    public abstract void setTitle(CharSequence title);

    public abstract void setTitle(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitle(int resId);

    public abstract void setCustomView(View view);

    /**
     * Subclasses pass the hint to their bar.
     */
    public void setTitleOptional(boolean titleOptional) {
    }

    /**
     * Reports the hint given to setTitleOptional, if the subclass keeps it.
     */
    public abstract boolean isTitleOptional();

    /**
     * Inflater for filling getMenu() from a menu resource.
     */
    public abstract MenuInflater createMenuInflater();

    /**
     * Tells the mode it has been destroyed.
     */
    public abstract void notifyDestroyed();

    public abstract void finish();

    public abstract View getCustomView();

    public abstract Menu getMenu();

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();
}
