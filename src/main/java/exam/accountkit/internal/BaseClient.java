package exam.accountkit.internal;

/**
 * Base of generated message builders (B) for messages (M): the setters change the message being
 * built, first copying it when it was already handed out by {@link #build()}.
 *
 * <p>The message being built is in {@link #message}; {@link #instance}, {@link #delegate} and
 * {@link #request} always refer to the same object.
 */
public abstract class BaseClient<B, M> implements ClientInterface<B> {
    public final M defaultInstance;
    public M message;
    public M instance;
    public M delegate;
    public M request;
    public boolean isBuilt;

    public BaseClient(M defaultInstance) {
        this.defaultInstance = defaultInstance;
        // A null default instance leaves message null, and no mutable instance is made.
        setMessage(((ProtoMessageBase<?, ?>) defaultInstance) == null ? null : newInstance());
    }

    @SuppressWarnings("unchecked")
    private M newInstance() {
        return (M) ((ProtoMessageBase<?, ?>) defaultInstance).newMutableInstance();
    }

    /**
     * All four fields are assigned together, so they always refer to one object.
     */
    private void setMessage(M value) {
        this.message = value;
        this.instance = value;
        this.delegate = value;
        this.request = value;
    }

    /** Before a change: a message already built is copied, so the built one stays unchanged. */
    public final void copyOnWrite() {
        // Only after build: copying first keeps the message already handed out unchanged by later
        // setters.
        if (isBuilt) {
            M copy = newInstance();
            ((ProtoMessageBase<?, ?>) copy).mergeFrom(message);
            setMessage(copy);
            isBuilt = false;
        }
    }

    /** Same as {@link #copyOnWrite()}. */
    public final void ensureMutable() {
        copyOnWrite();
    }

    /** Same as {@link #copyOnWrite()}: the setters call it before they write. */
    public final void clear() {
        copyOnWrite();
    }

    /** Same as {@link #copyOnWrite()}. */
    public final void checkNotBuilt() {
        copyOnWrite();
    }

    /** The message built so far; later changes go to a copy. */
    public M build() {
        // Marks the message as handed out. Repeated calls with no change in between return the
        // same object.
        isBuilt = true;
        return message;
    }

    public M getDefaultInstanceForType() {
        return defaultInstance;
    }
}
