package exam.accountkit.internal;

/** Marks a settings message or its builder (MessageLiteOrBuilder role). */
public interface SettingsContract {
}
