package exam.accountkit.internal;

/**
 * Listener a {@link DownloadRequest} keeps while the download runs.
 */
public interface DownloadListener {
}
