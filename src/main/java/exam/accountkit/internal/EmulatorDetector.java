/*
 * Delegates emulator detection for the given context to CommonUtils.isEmulator.
 */
package exam.accountkit.internal;

import android.content.Context;

public class EmulatorDetector {
    public boolean isEmulator(Context context) {
        return CommonUtils.isEmulator(context);
    }
}
