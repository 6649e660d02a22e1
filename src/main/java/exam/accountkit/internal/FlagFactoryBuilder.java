/*
 * Builds boolean flags that all share one OptionRegistry for a prefix. Call withDefaults before
 * createFlag, because each flag takes the builder's withDefaults value at the moment it is made.
 * Each flag turns its stored value into a Boolean.
 */
package exam.accountkit.internal;

/** Creates {@link ServiceInitializer} flags under one prefix. */
public class FlagFactoryBuilder {
    private final OptionRegistry registry;
    private boolean withDefaults;

    public FlagFactoryBuilder(String prefix) {
        this.registry = new OptionRegistry(prefix);
    }

    public FlagFactoryBuilder withDefaults() {
        withDefaults = true;
        return this;
    }

    /** A boolean flag: a stored Boolean, or a string "true"/"1". */
    public ServiceInitializer createFlag(String name, boolean defaultValue) {
        // The prefix is removed when the name carries it: prefix "a." and name "a.b" give key "b",
        // while other names are used whole.
        String key = name.startsWith(registry.getPrefix()) ? name.substring(registry.getPrefix().length()) : name;
        return new ServiceInitializer(registry, key, Boolean.valueOf(defaultValue), withDefaults, null) {
            @Override
            public Object convert(Object stored) {
                if (stored instanceof Boolean) {
                    return stored;
                }
                String text = String.valueOf(stored);
                // Any other value, including null (which becomes the text "null"), converts to
                // false.
                return Boolean.valueOf("true".equalsIgnoreCase(text) || "1".equals(text));
            }
        };
    }
}
