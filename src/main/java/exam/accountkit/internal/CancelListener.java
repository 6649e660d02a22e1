/*
 * Callback interface whose single method, onPause, receives pause notifications.
 */
package exam.accountkit.internal;

public interface CancelListener {
    void onPause();
}
