package exam.accountkit.internal;

/**
 * How the confirmation code reaches the user.
 */
public enum NotificationChannel {
    /**
     * Ordinals follow declaration order. Reordering changes ordinal() and compareTo results.
     */
    SMS,
    VOICE_CALLBACK,
    FACEBOOK
}
