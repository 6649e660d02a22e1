package exam.accountkit.internal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Runs one download: reads the URL into dirPath/fileName through a temporary file, resuming a
 * partial temporary file, and stops early when the request is cancelled.
 */
public final class DownloadExecutor {
    public final DownloadRequest request;

    private DownloadExecutor(DownloadRequest request) {
        this.request = request;
    }

    public static DownloadExecutor create(DownloadRequest request) {
        return new DownloadExecutor(request);
    }

    public DownloadResult execute() {
        DownloadResult result = new DownloadResult();
        // A request cancelled before it starts returns a result with no success flag and no error.
        if (request.getStatus() == Status2.CANCELLED) {
            return result;
        }
        File tempFile = new File(DownloadEngine.createUniqueId(request.getDirPath(), request.getFileName()));
        // The length of a leftover temporary file is the resume point handed to connect.
        long offset = tempFile.exists() ? tempFile.length() : 0;
        HttpURLConnection connection = null;
        try {
            connection = DownloadDefaults.getInstance().config.getHttpClient().connect(request, offset);
            int code = connection.getResponseCode();
            // Anything but 206 means the whole body is coming, so the file is rewritten from the
            // start.
            if (code != HttpURLConnection.HTTP_PARTIAL) {
                offset = 0;
            }
            if (code >= 400) {
                result.error = new ErrorInfo(null, code);
                return result;
            }
            long length = connection.getContentLengthLong();
            // An unknown length stays -1. Otherwise the total counts the resumed bytes, e.g. 400
            // kept plus 600 sent gives 1000.
            request.setFileLength(length < 0 ? -1 : offset + length);
            File dir = tempFile.getParentFile();
            // If mkdirs fails, the failure shows up as an IOException when the output stream is
            // opened.
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            byte[] buffer = new byte[request.getEffectiveBufferSize()];
            long downloaded = offset;
            // Appends only when resuming. With offset 0 the temporary file is truncated.
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(tempFile, offset > 0)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // A cancel during transfer leaves the partial temporary file in place for a
                    // later resume.
                    if (request.getStatus() == Status2.CANCELLED) {
                        return result;
                    }
                    out.write(buffer, 0, n);
                    downloaded += n;
                    request.setDownloadedBytes(downloaded);
                }
            }
            File target = new File(request.getDirPath(), request.getFileName());
            // The old target is removed first because File.renameTo can fail when the destination
            // exists.
            if (target.exists()) {
                target.delete();
            }
            if (!tempFile.renameTo(target)) {
                result.error = new ErrorInfo(new IOException("cannot rename " + tempFile + " to " + target), code);
                return result;
            }
            result.success = true;
        } catch (IOException e) {
            // I/O failures carry response code 0.
            result.error = new ErrorInfo(e, 0);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }
}
