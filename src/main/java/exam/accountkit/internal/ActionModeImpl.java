/*
 * Runs a contextual action mode inside an ActionBarContextView. Title, subtitle, custom view and
 * title-optional settings are written to that view and read back from it. The menu built in the
 * constructor calls back into this object for item selections and for closing. Selections go to
 * the supplied callback, and closing the menu tells the callback it is destroyed before the view's
 * mode is closed. finish sets the finished flag on its first call so later calls skip the
 * callback.
 */
package exam.accountkit.internal;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class ActionModeImpl extends ActionModeBase implements ActionModeMenu.Callback {

    public ActionModeImpl(Context context, ActionBarContextView contextView,
                          ActionModeBase.Callback callback, boolean focusable) {
        // The focusable argument is not stored; only the context, view and callback are kept.
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;

        // The menu is built on the context view's own context, not the passed context, and
        // registers this instance as its callback so selections and closing reach
        // onMenuItemSelected and onMenuClosed.
        ActionModeMenu builder = new ActionModeMenu(contextView.getContext());
        builder.setMenuType(1);
        menu = builder;
        menu.setCallback(this);
    }

    @Override
    public void setTitle(CharSequence title) {
        contextView.setTitle(title);
    }

    @Override
    public void setTitle(int resId) {
        setTitle(context.getString(resId));
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        contextView.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitle(int resId) {
        setSubtitle(context.getString(resId));
    }

    @Override
    public void setCustomView(View view) {
        contextView.setCustomView(view);
        // Only a weak reference is kept, so getCustomView can return null once the view is
        // collected even though setCustomView was given a non-null view.
        customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public void setTitleOptional(boolean titleOptional) {
        // Both the base class state and the view are updated, but isTitleOptional reads only the
        // view.
        super.setTitleOptional(titleOptional);
        contextView.setTitleOptional(titleOptional);
    }

    @Override
    public boolean isTitleOptional() {
        return contextView.isTitleOptional();
    }

    @Override
    public MenuInflater createMenuInflater() {
        MenuInflaterImpl inflater = new MenuInflaterImpl(contextView.getContext());
        return inflater;
    }

    @Override
    public void notifyDestroyed() {
        callback.onDestroy(this, menu);
    }

    @Override
    public void finish() {
        // The flag is set before the callback runs, so a finish call made from inside onFinished
        // returns without notifying again.
        if (!finished) {
            finished = true;
            contextView.sendAccessibilityEvent(32);
            callback.onFinished(this);
        }
    }

    @Override
    public boolean onMenuItemSelected(ActionModeMenu menu, MenuItem item) {
        return callback.onItemSelected(this, item);
    }

    @Override
    public void onMenuClosed(ActionModeMenu menu) {
        // The callback's onDestroy receives the menu before the view closes its mode.
        notifyDestroyed();
        contextView.closeMode();
    }

    @Override
    public View getCustomView() {
        // The field is read once into a local so the null check and get() use the same reference.
        WeakReference<View> ref = customViewRef;
        return ref != null ? ref.get() : null;
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    @Override
    public CharSequence getTitle() {
        return contextView.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return contextView.getSubtitle();
    }

    public Context context;
    public ActionBarContextView contextView;
    public WeakReference<View> customViewRef;
    public boolean finished;
    public ActionModeMenu menu;
    public ActionModeBase.Callback callback;
}
