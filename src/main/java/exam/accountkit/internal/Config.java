package exam.accountkit.internal;

/** Holder of the fetch configuration's parent settings. */
public final class Config {
    private Config() {
    }

    /** Parent settings of a {@link FetchConfig}. */
    public static class ConfigBuilder {
        /**
         * Enabled unless set otherwise.
         */
        private boolean enabledByDefault = true;

        /**
         * Returns this so that calls can be chained.
         */
        public ConfigBuilder setEnabledByDefault(boolean enabled) {
            this.enabledByDefault = enabled;
            return this;
        }

        public boolean isEnabledByDefault() {
            return enabledByDefault;
        }
    }
}
