package exam.accountkit.internal;

/**
 * Builder base over a message: {@link #value} is the message being built, copied before the
 * first change after {@link #build()} so built messages stay unchanged.
 */
public abstract class OptionsBuilderBase {
    public final Object defaultInstance;
    public Object value;
    public boolean isBuilt;

    protected OptionsBuilderBase(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.value = ((ProtoMessageBase<?, ?>) defaultInstance).newMutableInstance();
    }

    /**
     * Call before every change. After build(), the caller holds value, so changes go to a fresh
     * copy merged from it.
     */
    public final void ensureMutable() {
        if (isBuilt) {
            Object copy = ((ProtoMessageBase<?, ?>) defaultInstance).newMutableInstance();
            ((ProtoMessageBase<?, ?>) copy).mergeFrom(value);
            value = copy;
            isBuilt = false;
        }
    }

    public Object build() {
        // Returns value itself, not a copy; ensureMutable keeps later changes off it.
        isBuilt = true;
        return value;
    }

    public Object getDefaultInstanceForType() {
        return defaultInstance;
    }
}
