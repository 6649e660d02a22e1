/*
 * A login step that, when started, reports the start of a phone-number login to the tracker.
 */
package exam.accountkit.internal;

public final class PhoneLoginFragment
  extends LoginStepBase
{
  public PhoneLoginFragment(ActivityHost host)
  {
    super(host);
  }
  
  public final void handleStart()
  {
    Tracker2.TrackerHelper.startLogin(true, LoginType.PHONE);
  }
}
