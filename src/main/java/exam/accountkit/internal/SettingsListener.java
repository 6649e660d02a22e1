package exam.accountkit.internal;

/** Told when a {@link SettingsCache}'s settings changed. */
public interface SettingsListener {
    void onSettingsChanged();
}
