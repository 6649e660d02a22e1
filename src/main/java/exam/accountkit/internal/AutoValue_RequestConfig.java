/*
 * Collects request settings through the RequestConfig.Builder interface by passing each setter
 * straight on to one AndroidClientInfo.Builder and returning itself, so calls can be chained in
 * any order. The outer class only hosts Builder. build hands back whatever the inner builder
 * makes, and since that result is an AndroidClientInfo it serves directly as the RequestConfig.
 */
package exam.accountkit.internal;

/**
 * Builder of {@link RequestConfig} (written as AutoValue would generate it); the values it builds
 * are {@link AndroidClientInfo}, the concrete RequestConfig.
 */
final class AutoValue_RequestConfig {
    /**
     * Private and empty: no instance of the outer class is ever made, and only its nested Builder
     * is used.
     */
    private AutoValue_RequestConfig() {
    }

    static final class Builder extends RequestConfig.Builder {
        /**
         * This is the only state of this builder. No null or missing-value check happens here, so
         * any such rule comes from AndroidClientInfo.Builder.
         */
        private final AndroidClientInfo.Builder values = new AndroidClientInfo.Builder();

        @Override
        public RequestConfig.Builder setSource(String value) {
            values.setSource(value);
            return this;
        }

        @Override
        public RequestConfig.Builder setMedium(String value) {
            values.setMedium(value);
            return this;
        }

        @Override
        public RequestConfig.Builder setCampaign(String value) {
            values.setCampaign(value);
            return this;
        }

        @Override
        public RequestConfig.Builder setContent(String value) {
            values.setContent(value);
            return this;
        }

        @Override
        public RequestConfig.Builder setVersion(Integer value) {
            values.setVersion(value);
            return this;
        }

        @Override
        public RequestConfig.Builder setTerm(String value) {
            values.setTerm(value);
            return this;
        }

        @Override
        public RequestConfig.Builder setName(String value) {
            values.setName(value);
            return this;
        }

        @Override
        public RequestConfig.Builder setCategory(String value) {
            values.setCategory(value);
            return this;
        }

        @Override
        public RequestConfig.Builder setIdentifier(String value) {
            values.setIdentifier(value);
            return this;
        }

        @Override
        public RequestConfig.Builder setLabel(String value) {
            values.setLabel(value);
            return this;
        }

        @Override
        public RequestConfig.Builder setValue(String value) {
            values.setValue(value);
            return this;
        }

        @Override
        public RequestConfig.Builder setAction(String value) {
            values.setAction(value);
            return this;
        }

        @Override
        public RequestConfig build() {
            // Makes no copy or check of its own: the result of values.build() is returned as is,
            // typed as RequestConfig.
            return values.build();
        }
    }
}
