/*
 * Read-only accessors for a count, duration, label, ratio and active flag.
 */
package exam.accountkit.internal;

public interface PlayerSettings {
    long getCount();

    long getDuration();

    String getLabel();

    double getRatio();

    boolean isActive();
}
