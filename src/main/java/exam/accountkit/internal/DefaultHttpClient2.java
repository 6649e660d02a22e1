package exam.accountkit.internal;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * {@link HttpClient2} on HttpURLConnection.
 */
public class DefaultHttpClient2 implements HttpClient2 {
    @Override
    public HttpURLConnection connect(DownloadRequest request, long offset) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        connection.setConnectTimeout(request.getEffectiveTimeout());
        connection.setReadTimeout(request.getEffectiveTimeout());
        if (request.getHeaders() != null) {
            for (Map.Entry<String, List<String>> header : request.getHeaders().entrySet()) {
                for (String value : header.getValue()) {
                    connection.addRequestProperty(header.getKey(), value);
                }
            }
        }
        if (offset > 0) {
            connection.addRequestProperty("Range", "bytes=" + offset + "-");
        }
        connection.connect();
        return connection;
    }
}
