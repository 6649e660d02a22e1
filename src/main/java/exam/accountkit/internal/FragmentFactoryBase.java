/*
 * Abstract base whose subclasses report readiness and look up views by id; instantiateFragment
 * defaults to the platform's Fragment.instantiate with the given class name and arguments.
 */
package exam.accountkit.internal;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public abstract class FragmentFactoryBase {

    public abstract boolean isReady();

    public abstract View findViewById(int i);

    public Fragment instantiateFragment(Context context, String className, Bundle arguments) {
        return Fragment.instantiate(context, className, arguments);
    }
}
