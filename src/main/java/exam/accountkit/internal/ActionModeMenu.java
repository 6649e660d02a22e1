package exam.accountkit.internal;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Menu of an action mode; reports item selection and closing to its callback.
 */
public class ActionModeMenu extends MenuBuilder {
    public Callback callback;

    public interface Callback {
        boolean onMenuItemSelected(ActionModeMenu menu, MenuItem item);

        void onMenuClosed(ActionModeMenu menu);
    }

    public ActionModeMenu(Context context) {
        super(context);
    }

    /**
     * The type is the default show-as-action flag given to the items.
     */
    public void setMenuType(int type) {
        setDefaultShowAsAction(type);
    }

    public void setCallback(final Callback callback) {
        this.callback = callback;
        // The wrapper uses the captured parameter, not the field. Reassigning the public field
        // later changes who gets onMenuClosed, but not who gets item clicks.
        setCallback(new MenuBuilder.Callback() {
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                // With no callback, the item counts as not handled.
                return callback != null && callback.onMenuItemSelected(ActionModeMenu.this, item);
            }

            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
    }

    @Override
    public void close() {
        // super.close() runs first, so the callback sees a menu that is already closed.
        super.close();
        if (this.callback != null) {
            this.callback.onMenuClosed(this);
        }
    }
}
