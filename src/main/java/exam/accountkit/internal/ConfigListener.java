package exam.accountkit.internal;

/** Told of flag configuration changes. */
public interface ConfigListener {
    /**
     * The event has no fields.
     */
    void onEvent(ConfigEvent event);
}
