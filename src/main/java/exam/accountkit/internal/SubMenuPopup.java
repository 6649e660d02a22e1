package exam.accountkit.internal;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.IBinder;
import android.view.LayoutInflater;

import androidx.appcompat.R;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Shows the items of a sub-menu in a dialog list; a picked row performs its item.
 */
public class SubMenuPopup implements DialogInterface.OnClickListener {
    public final MenuBuilder menu;
    public MenuItemAdapter adapter;

    public SubMenuPopup(MenuBuilder menu) {
        this.menu = menu;
    }

    /**
     * @param windowToken token of the window the dialog belongs to, or null for the default
     */
    public void show(IBinder windowToken) {
        Context context = this.menu.getContext();
        // The adapter is rebuilt on every show, so onClick resolves rows against the list the
        // dialog displays.
        this.adapter = new MenuItemAdapter(this.menu, LayoutInflater.from(context), true, R.layout.abc_list_menu_item_layout);
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(this.menu.getHeaderTitle()).setIcon(this.menu.getHeaderIcon()).setAdapter(this.adapter, this).create();
        if (windowToken != null) {
            // The token must be set before show to attach the dialog to that window.
            dialog.getWindow().getAttributes().token = windowToken;
        }
        dialog.show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the row position in the adapter; flags 0 requests no special item action.
        this.menu.performItemAction(this.adapter.getItem(which), 0);
    }
}
