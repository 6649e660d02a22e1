package exam.accountkit.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatDrawableManager;

import java.lang.reflect.Method;

/**
 * Tints of drawable resources. The tint table is AppCompat's own (AppCompatDrawableManager keeps
 * its lookup package-private, so it is reached by reflection).
 */
public final class DrawableManager {
    /**
     * Created lazily by get(), which is synchronized so that only one instance is made through it.
     */
    public static DrawableManager instance;
    private Method tintListMethod;

    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    /**
     * The tint AppCompat gives the drawable, or null when it has none.
     */
    public ColorStateList getTintList(Context context, int drawableId) {
        try {
            // The reflective lookup is cached after the first success and repeated after a
            // failure.
            if (tintListMethod == null) {
                tintListMethod = AppCompatDrawableManager.class.getDeclaredMethod("getTintList", Context.class, int.class);
                tintListMethod.setAccessible(true);
            }
            return (ColorStateList) tintListMethod.invoke(AppCompatDrawableManager.get(), context, drawableId);
        } catch (Exception e) {
            // Any reflection failure, such as the method being absent from the AppCompat in use,
            // gives null: no tint.
            return null;
        }
    }

    /**
     * Colors the drawable with the tint's color for the given view state.
     */
    public static void applyTint(Drawable drawable, TintInfo info, int[] state) {
        if (info.hasTintList && info.tintList != null) {
            // SRC_IN keeps the drawable's alpha and replaces its color. A state with no color uses
            // 0, which is transparent.
            drawable.setColorFilter(new PorterDuffColorFilter(info.tintList.getColorForState(state, 0), PorterDuff.Mode.SRC_IN));
        } else {
            drawable.clearColorFilter();
        }
    }
}
