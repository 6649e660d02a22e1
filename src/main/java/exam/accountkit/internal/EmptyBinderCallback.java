/*
 * Callback with no state, whose constructor ignores the callback info it is given.
 */
package exam.accountkit.internal;

public final class EmptyBinderCallback implements BinderCallback {
    public EmptyBinderCallback(CallbackInfo callbackInfo) {
    }
}
