/*
 * Lets a menu presenter be written against its own method names: each MenuPresenter callback whose
 * name differs is a default method that forwards to the matching abstract method here, passing
 * arguments and result through unchanged. Implementers supply the abstract methods. initForMenu
 * and onSubMenuSelected keep MenuPresenter's own names and signatures, so they are declared again
 * with no forwarder.
 */
package exam.accountkit.internal;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.view.menu.SubMenuBuilder;

/**
 * A menu presenter under the names used here; the MenuPresenter calls are passed on to them.
 */
public interface MPresenter extends MenuPresenter {
    void initForMenu(Context context, MenuBuilder menu);

    MenuView createMenuView(ViewGroup root);

    void updateAdapter(boolean cleared);

    boolean onSubMenuSelected(SubMenuBuilder subMenu);

    void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing);

    boolean expandItem(MenuBuilder menu, MenuItemImpl item);

    boolean collapseItem(MenuBuilder menu, MenuItemImpl item);

    Parcelable saveState();

    void restoreState(Parcelable state);

    /**
     * Every getMenuView call reaches createMenuView, so any reuse of an existing view has to
     * happen there.
     */
    default MenuView getMenuView(ViewGroup root) {
        return createMenuView(root);
    }

    default void updateMenuView(boolean cleared) {
        updateAdapter(cleared);
    }

    default void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        onMenuClosed(menu, allMenusAreClosing);
    }

    default boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return expandItem(menu, item);
    }

    default boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return collapseItem(menu, item);
    }

    default Parcelable onSaveInstanceState() {
        return saveState();
    }

    default void onRestoreInstanceState(Parcelable state) {
        restoreState(state);
    }
}
