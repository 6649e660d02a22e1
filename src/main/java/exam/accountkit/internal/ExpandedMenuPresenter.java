package exam.accountkit.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.R;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.view.menu.ExpandedMenuView;

import java.util.ArrayList;

/**
 * Shows the menu's visible items as a list. The first savedCount items and the currently expanded
 * item are left out of the rows.
 */
public class ExpandedMenuPresenter implements MPresenter,
        AdapterView.OnItemClickListener {
    public Context context;
    public LayoutInflater inflater;
    public MenuBuilder menu;
    public ExpandedMenuView menuView;
    public int themeRes;
    public int itemLayoutRes;
    public int id;
    public MenuItemAdapter menuAdapter;
    public Callback callback;
    public int savedCount;

    @Override
    public void onMenuClosed(MenuBuilder menuBuilder, boolean allMenusAreClosing) {
        if (callback != null) {
            callback.onCloseMenu(menuBuilder, allMenusAreClosing);
        }
    }

    @Override
    public void updateAdapter(boolean cleared) {
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // A submenu with no visible items is not shown, and the callback is not told about it.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }

        new SubMenuPopup(subMenu).show(null);

        if (callback != null) {
            callback.onOpenSubMenu(subMenu);
        }
        return true;
    }

    /**
     * @param callback Callback interface to be notified about menu events
     */
    @Override
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * @param context Resources and environment for this presenter
     * @param menu    The {@link MenuBuilder} for which this presenter should present.
     */
    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
        // If we were constructed with a custom theme, re-inflate with the new one.
        if (themeRes != 0) {
            // A non-zero themeRes always wraps the incoming context, and the inflater is rebuilt
            // from the wrapper.
            this.context = new ContextThemeWrapper(context, themeRes);
            inflater = LayoutInflater.from(this.context);
        } else if (this.context != null) {
            this.context = context;
            if (inflater == null) {
                inflater = LayoutInflater.from(this.context);
            }
        }
        this.menu = menu;
        // Refreshing also recomputes the expanded index against the new menu.
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * @param root Menu views created as part of this presenter should use
     *             this {@link ViewGroup} as their parent where appropriate.
     */
    public MenuView createMenuView(ViewGroup root) {
        if (menuView == null) {
            // The view is inflated without attaching it to root. The view and adapter are created
            // once and reused on later calls.
            menuView = (ExpandedMenuView) inflater.inflate(R.layout.abc_expanded_menu_layout, root, false);
            if (menuAdapter == null) {
                menuAdapter = new MenuItemAdapter();
            }
            menuView.setAdapter(menuAdapter);
            menuView.setOnItemClickListener(this);
        }
        return menuView;
    }

    public ListAdapter getAdapter() {
        if (menuAdapter == null) {
            menuAdapter = new MenuItemAdapter();
        }
        return menuAdapter;
    }

    /**
     * @param parcelable Bundle previously provided from
     *                   saveState()
     */
    @Override
    public void restoreState(Parcelable parcelable) {
        Bundle state = (Bundle) parcelable;
        restoreHierarchy(state);
    }

    /**
     * @param parent   The AdapterView where the click happened.
     * @param view     The view within the AdapterView that was clicked (this
     *                 will be a view provided by the adapter)
     * @param position The position of the view in the adapter.
     * @param id       The row id of the item that was clicked.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter position is mapped to the real menu item through getItem, which skips the
        // hidden items.
        menu.performItemAction(menuAdapter.getItem(position), this, 0);
    }

    /**
     * @param state Persistent, serializable {@link Bundle} populated by a presenter
     */
    public void saveHierarchy(Bundle state) {
        SparseArray<Parcelable> menuState = new SparseArray<>();
        if (menuView != null) {
            menuView.saveHierarchyState(menuState);
        }
        // This key must match the one read in restoreHierarchy.
        state.putSparseParcelableArray("android:menu:list", menuState);
    }

    @Override
    public Parcelable saveState() {
        // Before createMenuView there is no list, so nothing is saved.
        if (menuView == null) {
            return null;
        }
        Bundle state = new Bundle();
        saveHierarchy(state);
        return state;
    }

    /**
     * @param state Persistent, serializable {@link Bundle} previously filled by a presenter
     */
    public void restoreHierarchy(Bundle state) {
        SparseArray<Parcelable> menuState = state.getSparseParcelableArray("android:menu:list");
        if (menuState != null) {
            menuView.restoreHierarchyState(menuState);
        }
    }


    @Override
    public boolean flagActionItems() {
        return false;
    }


    @Override
    public boolean expandItem(MenuBuilder menu, MenuItemImpl menuItem2) {
        return false;
    }

    @Override
    public boolean collapseItem(MenuBuilder menu, MenuItemImpl menuItem2) {
        return false;
    }

    @Override
    public int getId() {
        return id;
    }

    public ExpandedMenuPresenter(int itemLayoutRes, int themeRes) {
        this.itemLayoutRes = itemLayoutRes;
        this.themeRes = themeRes;
    }


    public ExpandedMenuPresenter(Context context, int itemLayoutRes) {
        this(itemLayoutRes, 0);
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    public class MenuItemAdapter extends BaseAdapter {
        public int expandedIndex;

        public MenuItemAdapter() {
            // The constructor reads menu, so initForMenu must have set it before the adapter is
            // created.
            expandedIndex = -1;
            updateExpandedIndex();
        }

        public void updateExpandedIndex() {
            MenuItemImpl expandedItem = menu.getExpandedItem();
            if (expandedItem != null) {
                ArrayList<MenuItemImpl> items = menu.getVisibleItems();
                int count = items.size();
                for (int i = 0; i < count; i++) {
                    if (items.get(i) == expandedItem) {
                        expandedIndex = i;
                        return;
                    }
                }
            }
            expandedIndex = -1;
        }

        @Override
        public void notifyDataSetChanged() {
            // The index is recomputed before notifying, so getCount and getItem see the new value.
            updateExpandedIndex();
            super.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Example: with 6 visible items, savedCount 2 and an expanded item at index 3, this
            // gives 6 - 2 - 1 = 3 rows.
            int count = menu.getVisibleItems().size() - savedCount;
            if (expandedIndex < 0) {
                return count;
            }
            return count - 1;
        }

        @Override
        public MenuItemImpl getItem(int position) {
            ArrayList<MenuItemImpl> items = menu.getVisibleItems();
            // Example: with savedCount 2 and the expanded item at index 3, row 1 maps to 3, which
            // is then shifted to item 4.
            position += savedCount;
            // The expanded item is not listed, so skip over it
            if (expandedIndex >= 0 && position >= expandedIndex) {
                position++;
            }
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the row position, so it is not stable when the menu changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // The item layout is inflated only when there is no recycled view. Its root must
                // implement MenuView.ItemView.
                convertView = inflater.inflate(itemLayoutRes, parent, false);

            }
            MenuView.ItemView itemView = (MenuView.ItemView) convertView;
            itemView.initialize(getItem(position), 0);
            return convertView;
        }
    }
}
