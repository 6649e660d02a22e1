package exam.accountkit.internal;

/** Told the type of a frame that refers back to itself. */
public interface StackListener {
    void onNotify(Handle handle);
}
