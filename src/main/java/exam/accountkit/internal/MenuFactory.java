package exam.accountkit.internal;

import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

/**
 * Builds menu wrappers around the given models.
 */
public final class MenuFactory {
    public static Menu createMenu(Context context, MenuBuilder2 builder) {
        return new MenuWrapper(context, builder);
    }

    public static SubMenu createSubMenu(Context context, SubMenuModel subMenuModel) {
        return new SubMenuWrapper(context, subMenuModel);
    }

    public static MenuItem createMenuItem(Context context, MenuItemModel menuItemModel) {
        // API 16 and up get the Jelly Bean wrapper. Older devices fall back to the ICS one.
        if (Build.VERSION.SDK_INT >= 16) {
            return new MenuItemWrapperJellyBean(context, menuItemModel);
        } else {
            return new MenuItemWrapperIcs(context, menuItemModel);
        }
    }
}
