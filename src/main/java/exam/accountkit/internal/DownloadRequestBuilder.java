package exam.accountkit.internal;

import java.util.HashMap;
import java.util.List;

/**
 * What a {@link DownloadRequest} is made from; 0 for bufferSize or timeout means the default.
 */
public class DownloadRequestBuilder {
    public String url;
    public String dirPath;
    public String fileName;
    /**
     * Each header name maps to a list, so one name can carry several values.
     */
    public HashMap<String, List<String>> headers;
    public RequestBody requestBody;
    public Object tag;
    public int bufferSize;
    public int timeout;
    public String uniqueName;
}
