package exam.accountkit.internal;

import android.content.res.ColorStateList;

/**
 * A drawable that can report the tint it was given.
 */
public interface TintAware {
    ColorStateList getTintStateList();
}
