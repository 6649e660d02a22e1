/*
 * Turns menu XML resources into MenuBuilder menus. inflate opens the resource parser and hands it
 * to parseMenu, which requires an opening menu tag, passes group and item start tags to a
 * MenuState, creates each item at its end tag and recurses into nested menu tags as submenus.
 * MenuState keeps the current group's defaults and the current item's attributes between those
 * tags. applyItemAttributes copies them onto the created MenuItem, builds action views and
 * providers by reflection, and binds android:onClick names to methods on the owning Activity
 * through MenuItemClickHandler. Other Menu types go to the platform inflater.
 */
package exam.accountkit.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Xml;
import android.view.InflateException;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.appcompat.R;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.widget.DrawableUtils;
import androidx.core.view.ActionProvider;
import androidx.core.view.MenuItemCompat;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MenuInflaterImpl extends MenuInflater {

    /**
     * Source of resources, styled attributes, the class loader for reflected classes and the
     * restricted-context check.
     */
    public Context context;
    /**
     * Owner for onClick handlers. getRealOwner fills it lazily, so it stays null until the first
     * item with android:onClick.
     */
    public Object realOwner;
    /**
     * Both signatures take one Context, and the static block makes the provider array the same
     * object as the view array.
     */
    public static final Class<?>[] ACTION_VIEW_CONSTRUCTOR_TYPES;
    public static final Class<?>[] ACTION_PROVIDER_CONSTRUCTOR_TYPES;
    /**
     * Holds the inflater's context as the only constructor argument; the provider array is the
     * very same array object.
     */
    public final Object[] actionViewConstructorArgs;
    public final Object[] actionProviderConstructorArgs;

    public MenuInflaterImpl(final Context context) {
        super(context);
        this.context = context;
        this.actionViewConstructorArgs = new Object[]{context};
        this.actionProviderConstructorArgs = this.actionViewConstructorArgs;
    }

    /**
     * Peels ContextWrapper layers through getBaseContext until it meets an Activity. A chain with
     * no Activity yields the first context that is not a wrapper. Example: a theme wrapper around
     * an Activity returns the Activity.
     */
    public final Object unwrapActivity(Object o) {
        return (o instanceof Activity) ? o : ((o instanceof ContextWrapper) ? this.unwrapActivity(((ContextWrapper) o).getBaseContext()) : o);
    }

    /**
     * Event codes follow XmlPullParser: 1 is END_DOCUMENT, 2 is START_TAG and 3 is END_TAG.
     */
    public final void parseMenu(final XmlPullParser xmlPullParser, final AttributeSet attributeSet, final Menu menu) throws XmlPullParserException, IOException {
        final MenuState menuState = new MenuState(menu);
        int eventType = xmlPullParser.getEventType();
        String unknownTagName = null;
        // Skips to the first start tag, which must be menu or a RuntimeException ends inflation,
        // then steps past it. A document with no start tag leaves eventType at 1, and the next
        // loop throws.
        do {
            if (eventType == 2) {
                final String name = xmlPullParser.getName();
                if (name.equals("menu")) {
                    eventType = xmlPullParser.next();
                    break;
                }
                throw new RuntimeException("Expecting menu, got " + name);
            }
            else {
                eventType = xmlPullParser.next();
            }
        }
        while (eventType != 1);

        // reachedEndOfMenu stops at this menu's end tag. lookingForEndOfUnknownTag makes every
        // start tag ignored until an end tag with the remembered unknown name arrives.
        boolean reachedEndOfMenu = false;
        boolean lookingForEndOfUnknownTag = false;

        while (!reachedEndOfMenu) {
            switch (eventType) {
                // Reaching the end of the document before this menu's end tag aborts inflation.
                case 1: {
                    throw new RuntimeException("Unexpected end of document");
                }
                case 2: {
                    if (!lookingForEndOfUnknownTag) {
                        final String name = xmlPullParser.getName();
                        if (name.equals("group")) {
                            menuState.readGroup(attributeSet);
                            break;
                        }
                        if (name.equals("item")) {
                            menuState.readItem(attributeSet);
                            break;
                        }
                        if (name.equals("menu")) {
                            // The submenu item is added from the current item's attributes before
                            // recursing. That sets itemAdded, so the enclosing item end tag adds
                            // nothing more. The recursive call reads up to and past the nested
                            // menu end tag.
                            this.parseMenu(xmlPullParser, attributeSet, menuState.addSubMenuItem());
                            break;
                        }
                        // Unrecognised tags are not an error; their contents are skipped.
                        unknownTagName = name;
                        lookingForEndOfUnknownTag = true;
                        break;
                    }
                    else {
                        break;
                    }
                }
                case 3: {
                    final String name = xmlPullParser.getName();
                    if (lookingForEndOfUnknownTag && name.equals(unknownTagName)) {
                        unknownTagName = null;
                        lookingForEndOfUnknownTag = false;
                    }
                    else if (name.equals("group")) {
                        // Restores the no-group defaults, so items after the group no longer
                        // inherit its id, category, order, checkable, visible or enabled values.
                        menuState.resetGroup();
                    }
                    else if (name.equals("item")) {
                        // Skipped when a nested menu has already added this item. An action
                        // provider with its own submenu gets a SubMenu instead of a plain item.
                        if (!menuState.isItemAdded()) {
                            if (menuState.actionProvider != null && menuState.actionProvider.hasSubMenu()) {
                                menuState.addSubMenuItem();
                            }
                            else {
                                menuState.addItem();
                            }
                        }
                    }
                    else if (name.equals("menu")) {
                        reachedEndOfMenu = true;
                    }
                    break;
                }
            }

            // Advances after every event, so text and other event types just fall through the
            // switch.
            eventType = xmlPullParser.next();
        }
    }

    /**
     * Resolves the owner once and caches it for every later onClick binding from this inflater.
     */
    public Object getRealOwner() {
        if (this.realOwner == null) {
            this.realOwner = this.unwrapActivity(this.context);
        }

        return this.realOwner;
    }

    @Override
    public void inflate(int resource, final Menu menu) {

        // Only MenuBuilder menus use this parser; any other Menu goes to the framework
        // MenuInflater.
        if (!(menu instanceof MenuBuilder)) {
            super.inflate(resource, menu);
            return;
        }

        XmlResourceParser xmlResourceParser = null;

        try {
            // getLayout returns an XmlResourceParser for the compiled menu resource.
            // Xml.asAttributeSet exposes that same parser's attributes, so attribute reads follow
            // the parser's current tag.
            xmlResourceParser = this.context.getResources().getLayout(resource);
            final AttributeSet asAttributeSet = Xml.asAttributeSet(xmlResourceParser);
            this.parseMenu(xmlResourceParser, asAttributeSet, menu);
        }
        catch (XmlPullParserException e) {
            throw new InflateException("Error inflating menu XML", e);
        }
        catch (IOException e) {
            throw new InflateException("Error inflating menu XML", e);
        }
        finally {
            // Closes the parser on every path, including when an exception is thrown.
            if (xmlResourceParser != null) {
                xmlResourceParser.close();
            }
        }
    }

    static {
        ACTION_VIEW_CONSTRUCTOR_TYPES = new Class[]{Context.class};
        ACTION_PROVIDER_CONSTRUCTOR_TYPES = MenuInflaterImpl.ACTION_VIEW_CONSTRUCTOR_TYPES;
    }

    /**
     * An inner class, so it reaches the enclosing inflater's context and constructor arguments.
     * Group fields persist until resetGroup. Item fields are overwritten by each readItem and stay
     * in place until the next one, which is why readItem clears the tint values explicitly.
     */
    public class MenuState {
        public int actionViewLayoutRes;
        public String actionViewClassName;
        public String actionProviderClassName;
        public CharSequence contentDescription;
        public CharSequence tooltipText;
        public ColorStateList iconTintList;
        public PorterDuff.Mode iconTintMode;
        public boolean itemAdded;
        public int groupId;
        public int groupCategory;
        public int groupOrder;
        public int groupCheckable;
        public boolean groupVisible;
        public boolean groupEnabled;
        public int id;
        public int categoryOrder;
        public int itemCheckable;
        public boolean checked;
        public boolean visible;
        public boolean enabled;
        public char alphabeticShortcut;
        public int alphabeticModifiers;
        public char numericShortcut;
        public int numericModifiers;
        public CharSequence title;
        public CharSequence titleCondensed;
        public int iconResId;
        public String onClickMethodName;
        public int showAsAction;
        public Menu menu;
        public ActionProvider actionProvider;

        {
            this.iconTintList = null;
            this.iconTintMode = null;
        }

        /**
         * Calling resetGroup here gives items outside any group visible and enabled defaults
         * instead of false.
         */
        public MenuState(final Menu menu) {
            this.menu = menu;
            this.resetGroup();
        }

        public void resetGroup() {
            this.groupId = 0;
            this.groupCategory = 0;
            this.groupOrder = 0;
            this.groupCheckable = 0;
            this.groupVisible = true;
            this.groupEnabled = true;
        }

        /**
         * Missing attributes fall back to 0 for numbers and true for visible and enabled. The
         * TypedArray is recycled once all values are read.
         */
        public void readGroup(final AttributeSet set) {
            final TypedArray obtainStyledAttributes = MenuInflaterImpl.this.context.obtainStyledAttributes(set, R.styleable.MenuGroup);
            this.groupId = obtainStyledAttributes.getResourceId(R.styleable.MenuGroup_android_id, 0);
            this.groupCategory = obtainStyledAttributes.getInt(R.styleable.MenuGroup_android_menuCategory, 0);
            this.groupOrder = obtainStyledAttributes.getInt(R.styleable.MenuGroup_android_orderInCategory, 0);
            this.groupCheckable = obtainStyledAttributes.getInt(R.styleable.MenuGroup_android_checkableBehavior, 0);
            this.groupVisible = obtainStyledAttributes.getBoolean(R.styleable.MenuGroup_android_visible, true);
            this.groupEnabled = obtainStyledAttributes.getBoolean(R.styleable.MenuGroup_android_enabled, true);
            obtainStyledAttributes.recycle();
        }

        public void readItem(final AttributeSet set) {
            final TypedArray obtainStyledAttributes = MenuInflaterImpl.this.context.obtainStyledAttributes(set, R.styleable.MenuItem);
            this.id = obtainStyledAttributes.getResourceId(R.styleable.MenuItem_android_id, 0);
            // Category keeps the high 16 bits and order the low 16, each defaulting to the group
            // value. Example: category 0x00030000 with order 7 gives 0x00030007, and an order of
            // 0x10005 keeps only 5.
            this.categoryOrder = ((obtainStyledAttributes.getInt(R.styleable.MenuItem_android_menuCategory, this.groupCategory) & 0xFFFF0000) | (obtainStyledAttributes.getInt(R.styleable.MenuItem_android_orderInCategory, this.groupOrder) & 0xFFFF));
            this.title = obtainStyledAttributes.getText(R.styleable.MenuItem_android_title);
            this.titleCondensed = obtainStyledAttributes.getText(R.styleable.MenuItem_android_titleCondensed);
            this.iconResId = obtainStyledAttributes.getResourceId(R.styleable.MenuItem_android_icon, 0);
            this.alphabeticShortcut = this.shortcutChar(obtainStyledAttributes.getString(R.styleable.MenuItem_android_alphabeticShortcut));
            this.alphabeticModifiers = obtainStyledAttributes.getInt(R.styleable.MenuItem_alphabeticModifiers, 4096);
            this.numericShortcut = this.shortcutChar(obtainStyledAttributes.getString(R.styleable.MenuItem_android_numericShortcut));
            this.numericModifiers = obtainStyledAttributes.getInt(R.styleable.MenuItem_numericModifiers, 4096);

            // An explicit android:checkable gives 0 or 1; otherwise the group's checkableBehavior
            // is used, which may be 2. applyItemAttributes treats 1 or more as checkable and 2 or
            // more as exclusive.
            if (obtainStyledAttributes.hasValue(R.styleable.MenuItem_android_checkable)) {
                this.itemCheckable = ((obtainStyledAttributes.getBoolean(R.styleable.MenuItem_android_checkable, false)) ? 1 : 0);
            }
            else {
                this.itemCheckable = this.groupCheckable;
            }

            this.checked = obtainStyledAttributes.getBoolean(R.styleable.MenuItem_android_checked, false);
            this.visible = obtainStyledAttributes.getBoolean(R.styleable.MenuItem_android_visible, this.groupVisible);
            this.enabled = obtainStyledAttributes.getBoolean(R.styleable.MenuItem_android_enabled, this.groupEnabled);
            // -1 marks the attribute as absent; applyItemAttributes calls setShowAsAction only for
            // values of 0 or more.
            this.showAsAction = obtainStyledAttributes.getInt(R.styleable.MenuItem_showAsAction, -1);
            this.onClickMethodName = obtainStyledAttributes.getString(R.styleable.MenuItem_android_onClick);
            this.actionViewLayoutRes = obtainStyledAttributes.getResourceId(R.styleable.MenuItem_actionLayout, 0);
            this.actionViewClassName = obtainStyledAttributes.getString(R.styleable.MenuItem_actionViewClass);
            this.actionProviderClassName = obtainStyledAttributes.getString(R.styleable.MenuItem_actionProviderClass);

            final boolean hasActionProviderClass = this.actionProviderClassName != null;

            // A provider is built only when neither actionLayout nor actionViewClass is set;
            // otherwise the provider class is ignored with a warning. If reflection fails,
            // newInstance returns null and the item gets no provider.
            if (hasActionProviderClass && this.actionViewLayoutRes == 0 && this.actionViewClassName == null) {
                this.actionProvider = (ActionProvider) this.newInstance(this.actionProviderClassName, MenuInflaterImpl.ACTION_PROVIDER_CONSTRUCTOR_TYPES, MenuInflaterImpl.this.actionProviderConstructorArgs);
            }
            else {
                if (hasActionProviderClass) {
                    Log.w("SupportMenuInflater", "Ignoring attribute 'actionProviderClass'. Action view already specified.");
                }
                this.actionProvider = null;
            }

            this.contentDescription = obtainStyledAttributes.getText(R.styleable.MenuItem_contentDescription);
            this.tooltipText = obtainStyledAttributes.getText(R.styleable.MenuItem_tooltipText);

            // Both tint fields are cleared when their attribute is absent, so one item's tint does
            // not carry over to the next item read into this state.
            if (obtainStyledAttributes.hasValue(R.styleable.MenuItem_iconTintMode)) {
                this.iconTintMode = DrawableUtils.parseTintMode(obtainStyledAttributes.getInt(R.styleable.MenuItem_iconTintMode, -1), this.iconTintMode);
            }
            else {
                this.iconTintMode = null;
            }

            if (obtainStyledAttributes.hasValue(R.styleable.MenuItem_iconTint)) {
                this.iconTintList = obtainStyledAttributes.getColorStateList(R.styleable.MenuItem_iconTint);
            }
            else {
                this.iconTintList = null;
            }

            obtainStyledAttributes.recycle();
            // Marks the freshly read item as pending, so its end tag adds it.
            this.itemAdded = false;
        }

        /**
         * Takes the first character, or '\0' for a missing attribute. An empty string makes charAt
         * throw StringIndexOutOfBoundsException.
         */
        public final char shortcutChar(final String s) {
            if (s == null) {
                return '\0';
            }
            return s.charAt(0);
        }

        /**
         * Loads className through the context's class loader and calls the public constructor
         * matching constructorSignature. Any failure, including a missing class, a wrong
         * constructor or an exception from the constructor, is logged and returns null, so callers
         * receive null rather than an exception.
         */
        public final <T> T newInstance(final String className, final Class<?>[] constructorSignature, final Object[] arguments) {
            try {
                final Constructor<?> constructor = MenuInflaterImpl.this.context.getClassLoader().loadClass(className).getConstructor(constructorSignature);
                constructor.setAccessible(true);
                return (T) constructor.newInstance(arguments);
            }
            catch (Exception ex) {
                Log.w("SupportMenuInflater", "Cannot instantiate class: " + className, (Throwable)ex);
                return null;
            }
        }

        public void addItem() {
            this.itemAdded = true;
            final MenuItem add = this.menu.add(this.groupId, this.id, this.categoryOrder, this.title);
            this.applyItemAttributes(add);
        }

        /**
         * The submenu's own header item receives the attributes, and the returned SubMenu becomes
         * the target of the recursive parseMenu call.
         */
        public SubMenu addSubMenuItem() {
            this.itemAdded = true;
            final SubMenu addSubMenu = this.menu.addSubMenu(this.groupId, this.id, this.categoryOrder, this.title);
            this.applyItemAttributes(addSubMenu.getItem());
            return addSubMenu;
        }

        public boolean isItemAdded() {
            return this.itemAdded;
        }

        public final void applyItemAttributes(final MenuItem menuItem) {
            menuItem.setChecked(this.checked).setVisible(this.visible).setEnabled(this.enabled).setCheckable(this.itemCheckable >= 1).setTitleCondensed(this.titleCondensed).setIcon(this.iconResId);
            if (this.showAsAction >= 0) {
                menuItem.setShowAsAction(this.showAsAction);
            }

            if (this.onClickMethodName != null) {
                // A restricted context rejects android:onClick outright with
                // IllegalStateException. The handler constructor also throws if the named method
                // is missing, so a bad onClick fails during inflation, not when the item is
                // clicked.
                if (MenuInflaterImpl.this.context.isRestricted()) {
                    throw new IllegalStateException("The android:onClick attribute cannot be used within a restricted context");
                }
                menuItem.setOnMenuItemClickListener((MenuItem.OnMenuItemClickListener)new MenuItemClickHandler(MenuInflaterImpl.this.getRealOwner(), this.onClickMethodName));
            }

            if (menuItem instanceof MenuItemImpl) {
                MenuItemImpl menuItemImpl = (MenuItemImpl) menuItem;
            }

            // Exclusive checking, set for checkableBehavior 2 or more, reaches only MenuItemImpl
            // and MenuItemWrapperICS; other item types stay merely checkable.
            if (this.itemCheckable >= 2) {
                if (menuItem instanceof MenuItemImpl) {
                    ((MenuItemImpl)menuItem).setExclusiveCheckable(true);
                }
                else if (menuItem instanceof MenuItemWrapperICS) {
                    ((MenuItemWrapperICS)menuItem).setExclusiveCheckable(true);
                }
            }

            boolean actionViewSet = false;

            // An action view class takes precedence over an action layout. actionViewSet becomes
            // true even when reflection returned null, so the layout is then ignored as well.
            if (this.actionViewClassName != null) {
                menuItem.setActionView((View)this.newInstance(this.actionViewClassName, MenuInflaterImpl.ACTION_VIEW_CONSTRUCTOR_TYPES, MenuInflaterImpl.this.actionViewConstructorArgs));
                actionViewSet = true;
            }

            if (this.actionViewLayoutRes > 0) {
                if (!actionViewSet) {
                    menuItem.setActionView(this.actionViewLayoutRes);
                }
                else {
                    Log.w("SupportMenuInflater", "Ignoring attribute 'itemActionViewLayout'. Action view already specified.");
                }
            }

            // readItem leaves a provider in place only when neither action view attribute is set.
            if (this.actionProvider != null) {
                MenuItemCompat.setActionProvider(menuItem, this.actionProvider);
            }

            // These four calls run for every item, passing null descriptions or '\0' shortcuts
            // through when the attributes were absent.
            MenuItemCompat.setContentDescription(menuItem, this.contentDescription);
            MenuItemCompat.setTooltipText(menuItem, this.tooltipText);
            MenuItemCompat.setAlphabeticShortcut(menuItem, this.alphabeticShortcut, this.alphabeticModifiers);
            MenuItemCompat.setNumericShortcut(menuItem, this.numericShortcut, this.numericModifiers);

            if (this.iconTintMode != null) {
                MenuItemCompat.setIconTintMode(menuItem, this.iconTintMode);
            }

            if (this.iconTintList != null) {
                MenuItemCompat.setIconTintList(menuItem, this.iconTintList);
            }

        }
    }

    /**
     * Binds a menu click to a public method name(MenuItem) on the target. getMethod is used, so
     * inherited public methods also match. A missing method throws InflateException at
     * construction, with the lookup failure as its cause.
     */
    public static class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
        public static final Class<?>[] ON_CLICK_SIGNATURE;
        public Object target;
        public Method method;

        public MenuItemClickHandler(final Object target, final String name) {
            this.target = target;
            final Class<?> targetClass = target.getClass();
            try {
                this.method = targetClass.getMethod(name, MenuItemClickHandler.ON_CLICK_SIGNATURE);
            }
            catch (Exception e) {
                final InflateException ex = new InflateException("Couldn't resolve menu item onClick handler " + name + " in class " + targetClass.getName());
                ((Throwable)ex).initCause(e);
                throw ex;
            }
        }

        @Override
        public boolean onMenuItemClick(final MenuItem menuItem) {
            try {
                // A boolean-returning handler decides whether the click is consumed, and any other
                // return type counts as consumed. Reflection or handler exceptions are rethrown
                // wrapped in RuntimeException.
                if (this.method.getReturnType() == Boolean.TYPE) {
                    return (boolean)this.method.invoke(this.target, menuItem);
                }
                this.method.invoke(this.target, menuItem);
                return true;
            }
            catch (Exception cause) {
                throw new RuntimeException((Throwable)cause);
            }
        }

        static {
            ON_CLICK_SIGNATURE = new Class[]{MenuItem.class};
        }
    }
}
