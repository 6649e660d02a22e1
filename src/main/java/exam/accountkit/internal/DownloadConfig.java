/*
 * Holds download settings that are copied out of a Builder when build() runs, so changing the
 * Builder afterwards leaves an existing config unchanged.
 */
package exam.accountkit.internal;

public class DownloadConfig {
    public int readTimeout;
    public int connectTimeout;
    public String tag;
    public HttpClient2 httpClient;
    public boolean debug;

    public static Builder builder() {
        return new Builder();
    }

    public int getConnectTimeout() {
        return this.connectTimeout;
    }

    public int getReadTimeout() {
        return this.readTimeout;
    }

    public HttpClient2 getHttpClient() {
        return this.httpClient;
    }

    public String getTag() {
        return this.tag;
    }

    public boolean isDebug() {
        return this.debug;
    }

    public static class Builder {
        public int readTimeout;
        public int connectTimeout;
        public String tag;
        public HttpClient2 httpClient;
        public boolean debug;

        /**
         * Defaults: 20000 for both the read and connect timeouts, a fixed tag, a new
         * DefaultHttpClient2 and debug off. Only debug has a fluent setter; the others are set
         * through the public fields.
         */
        public Builder() {
            this.readTimeout = 20000;
            this.connectTimeout = 20000;
            this.tag = "PRDownloader";
            this.httpClient = new DefaultHttpClient2();
            this.debug = false;
        }

        public DownloadConfig build() {
            return new DownloadConfig(this);
        }

        public Builder debug(boolean z) {
            this.debug = z;
            return this;
        }
    }

    /**
     * Copies each field, including the client reference, so the config and its Builder share one
     * client object.
     */
    public DownloadConfig(Builder builder) {
        this.readTimeout = builder.readTimeout;
        this.connectTimeout = builder.connectTimeout;
        this.tag = builder.tag;
        this.httpClient = builder.httpClient;
        this.debug = builder.debug;
    }
}
