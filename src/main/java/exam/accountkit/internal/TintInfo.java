package exam.accountkit.internal;

import android.content.res.ColorStateList;

/**
 * Tint to apply to one drawable.
 */
public class TintInfo {
    /**
     * The flag and the list are set separately; nothing here keeps them in step.
     */
    public boolean hasTintList;
    public ColorStateList tintList;
}
