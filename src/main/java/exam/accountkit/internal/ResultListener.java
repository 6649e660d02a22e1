/*
 * Callback interface through which a Response is delivered to its implementer.
 */
package exam.accountkit.internal;

public interface ResultListener {
    void onResult(Response result);
}
