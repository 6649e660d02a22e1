/*
 * Builds framework Menu, SubMenu and MenuItem objects by wrapping AppCompat support menu models,
 * so callers receive platform interfaces backed by the support implementations. Each call returns
 * a new wrapper around the given model and context.
 */
package exam.accountkit.internal;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenu;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

public final class MenuFactory {
    public static Menu createMenu(Context context, SupportMenu builder) {
        return new MenuWrapperICS(context, builder);
    }

    /**
     * Uses this package's SubMenuWrapper instead of an AppCompat class.
     */
    public static SubMenu createSubMenu(Context context, SupportSubMenu subMenuModel) {
        return new SubMenuWrapper(context, subMenuModel);
    }

    public static MenuItem createMenuItem(Context context, SupportMenuItem menuItemModel) {
        // AppCompat has one wrapper for every API level.
        return new MenuItemWrapperICS(context, menuItemModel);
    }
}
