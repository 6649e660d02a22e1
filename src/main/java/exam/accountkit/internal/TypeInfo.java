package exam.accountkit.internal;

public interface TypeInfo {
    /** Inclusion rules for values and contents; null means unset. */
    final class Value {
        /**
         * Both parts unset; EMPTY.withOverrides(x) therefore yields x's set parts.
         */
        public static final Value EMPTY = new Value(null, null);
        public final String valueInclusion;
        public final String contentInclusion;

        public Value(String valueInclusion, String contentInclusion) {
            this.valueInclusion = valueInclusion;
            this.contentInclusion = contentInclusion;
        }

        /** The set parts of overrides replace those of this value. */
        public Value withOverrides(Value overrides) {
            if (overrides == null) {
                return this;
            }
            // Merged part by part, always into a new object: this ("a", "b") with overrides (null,
            // "c") gives ("a", "c").
            return new Value(overrides.valueInclusion != null ? overrides.valueInclusion : this.valueInclusion, overrides.contentInclusion != null ? overrides.contentInclusion : this.contentInclusion);
        }
    }
}
