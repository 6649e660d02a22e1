/*
 * Declares a single no-argument hook that is called once some work finishes.
 */
package exam.accountkit.internal;

public interface CompletionCallback {
    
    void onComplete();
}
