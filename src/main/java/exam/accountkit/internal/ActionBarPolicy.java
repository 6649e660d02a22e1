/*
 * Answers action bar layout questions from the held context's theme, resources and configuration,
 * such as bar height, tab embedding, overflow need and a screen size bucket. Each method reads
 * current values at call time and caches nothing.
 */
package exam.accountkit.internal;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.ViewConfiguration;

import androidx.appcompat.R;

public class ActionBarPolicy {

    public Context context;

    public ActionBarPolicy(final Context context) {
        this.context = context;
    }

    public static ActionBarPolicy create(final Context context) {
        return new ActionBarPolicy(context);
    }

    /**
     * The themed height defaults to 0 when unset. Without embedded tabs it is capped at the
     * stacked maximum, and the TypedArray is recycled only after its last read.
     */
    public int getActionBarHeight() {
        final TypedArray varintArray = this.context.obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        int height = varintArray.getLayoutDimension(R.styleable.ActionBar_height, 0);
        final Resources resources = this.context.getResources();

        if (!this.isEmbedTabsEnabled()) {
            height = Math.min(height, resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }

        varintArray.recycle();

        return height;
    }

    public boolean isLegacyTargetSdk() {
        return this.context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    public boolean isEmbedTabsEnabled() {
        return this.context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs);
    }

    /**
     * Integer division drops the remainder, so a 1081-pixel-wide display yields 540.
     */
    public int getHalfWidthPixels() {
        return this.context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    /**
     * API 19 and later always answer true; older releases answer true only when there is no
     * permanent menu key.
     */
    public boolean isOverflowButtonNeeded() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return true;
        }

        return !ViewConfiguration.get(this.context).hasPermanentMenuKey();
    }

    /**
     * Tests the largest bucket first. Example: width 400, height 700 and smallest width 400 fail
     * every test for 5 and for 4, then width >= 360 returns 3.
     */
    public int getScreenSizeCategory() {
        final Configuration configuration = this.context.getResources().getConfiguration();
        final int width = configuration.screenWidthDp;
        final int height = configuration.screenHeightDp;

        if ((configuration.smallestScreenWidthDp > 600) || (width > 600) || (width > 960 && height > 720)
                || (width > 720 && height > 960)) {
            return 5;
        }

        if ((width >= 500) || (width > 640 && height > 480) || (width > 480 && height >  640)) {
            return 4;
        }

        if (width >= 360) {
            return 3;
        }

        return 2;
    }

    public int getStackedTabMaxWidth() {
        return this.context.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_stacked_tab_max_width);
    }

}
