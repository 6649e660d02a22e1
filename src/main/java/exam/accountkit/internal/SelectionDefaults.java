package exam.accountkit.internal;

/** Default reactions of an {@link EntrySelection} to playback changes: none. */
public final class SelectionDefaults {
    private SelectionDefaults() {}

    /**
     * All three do nothing and never touch the selection, so null is accepted.
     */
    public static void onStart(EntrySelection selection) {}

    public static void setActive(EntrySelection selection, boolean isActive) {}

    public static void onRefresh(EntrySelection selection) {}
}
