/*
 * Builder over a fresh context from ContextUtils.newContext. setValue calls checkNotBuilt, stores
 * the value and returns this for chaining. The tag constructor starts from the same fresh context.
 */
package exam.accountkit.internal;

public final class ContextBuilder extends BaseClient implements ClientInterface {

    public ContextBuilder() {
        super(ContextUtils.newContext());
    }

    public final ContextBuilder setValue(final ContextValue value) {
        checkNotBuilt();
        ContextUtils.putValue((ContextUtils) this.request, value);
        return this;
    }

    public ContextBuilder(ContextBuilderTag tag) {
        super(ContextUtils.newContext());
    }
}
