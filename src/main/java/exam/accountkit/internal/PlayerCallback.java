/*
 * Callback contract of seven methods, each reporting one event; most of them take one int.
 */
package exam.accountkit.internal;

public interface PlayerCallback {
    void onMetadata(MetadataInfo metadataInfo);

    void onPause();

    void onRelease();

    void onRepeat(int repeatMode);

    void onSeek(int position);

    void onSpeed(int speed);

    void onVolume(int volume);
}
