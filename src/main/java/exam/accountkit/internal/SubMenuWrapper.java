/*
 * Adapts a support sub-menu to the framework SubMenu interface. The menu wrapper base serves the
 * ordinary menu calls, while the header, icon and item calls here go straight to the wrapped
 * sub-menu. Every setter returns this wrapper rather than the wrapped object, so chained calls
 * keep working on the framework type.
 */
package exam.accountkit.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

/**
 * Menu wrapper that also forwards the sub-menu header calls to the wrapped sub-menu.
 */
public class SubMenuWrapper extends MenuWrapperICS implements SubMenu {
    public final Context context;
    public final SupportSubMenu subMenu;

    public SubMenuWrapper(Context context, SupportSubMenu subMenu) {
        // The same sub-menu is also handed to the base wrapper, which serves the inherited Menu
        // calls.
        super(context, subMenu);
        this.context = context;
        this.subMenu = subMenu;
    }

    public SubMenu setHeaderTitle(int titleRes) {
        this.subMenu.setHeaderTitle(titleRes);
        return this;
    }

    public SubMenu setHeaderTitle(CharSequence title) {
        this.subMenu.setHeaderTitle(title);
        return this;
    }

    public SubMenu setHeaderIcon(int iconRes) {
        this.subMenu.setHeaderIcon(iconRes);
        return this;
    }

    public SubMenu setHeaderIcon(Drawable icon) {
        this.subMenu.setHeaderIcon(icon);
        return this;
    }

    public SubMenu setHeaderView(View view) {
        this.subMenu.setHeaderView(view);
        return this;
    }

    /**
     * No return value here, unlike the setters, because SubMenu declares clearHeader as void.
     */
    public void clearHeader() {
        this.subMenu.clearHeader();
    }

    public SubMenu setIcon(int iconRes) {
        this.subMenu.setIcon(iconRes);
        return this;
    }

    public SubMenu setIcon(Drawable icon) {
        this.subMenu.setIcon(icon);
        return this;
    }

    public MenuItem getItem() {
        MenuItem item = this.subMenu.getItem();
        // Only support items are turned into framework items through MenuFactory and the stored
        // context; any other item, including null, is returned as it is.
        return (item instanceof SupportMenuItem) ? MenuFactory.createMenuItem(this.context, (SupportMenuItem) item) : item;
    }
}
