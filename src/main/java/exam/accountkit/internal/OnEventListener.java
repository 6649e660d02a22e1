package exam.accountkit.internal;

/** Told about every logged event: origin, name, parameters and timestamp. */
public interface OnEventListener {
    /**
     * One call per event, with all four parts delivered together.
     */
    void onEvent(String origin, String name, android.os.Bundle params, long timestamp);
}
