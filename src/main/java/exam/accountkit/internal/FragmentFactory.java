/*
 * Parcelable contract that turns a FragmentRequest into a sign-in, progress or general Fragment, a
 * FragmentHelper or a Response, and accepts an Origin listener.
 */
package exam.accountkit.internal;

import android.app.Fragment;
import android.os.Parcelable;

public interface FragmentFactory extends Parcelable {

    Fragment getSignInFragment(FragmentRequest request);

    Fragment getFragment(FragmentRequest originData);

    void setListener(Origin listener);

    FragmentHelper getHelper(FragmentRequest demands);

    Fragment getProgressFragment(FragmentRequest pleaseWait);

    Response getRouter(FragmentRequest routes);

}
