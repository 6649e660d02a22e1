/*
 * Builds a BorderRequest starting from the default instance. Each setter runs copyOnWrite before
 * writing to instance through BorderRequest's static setter, and returns the builder so calls
 * chain.
 */
package exam.accountkit.internal;

public final class BorderRequestBuilder extends BaseClient implements ClientInterface {

    /**
     * The marker argument is not read, so this constructor behaves like the no-argument one.
     */
    public BorderRequestBuilder(final BuilderMarker marker) {
        super(BorderRequest.getDefaultInstance());
    }

    public final BorderRequestBuilder setBorderWidth(final int borderWidth) {
        this.copyOnWrite();
        BorderRequest.setBorderWidth((BorderRequest)this.instance, borderWidth);
        return this;
    }

    public final BorderRequestBuilder setBorderHeight(final int borderHeight) {
        this.copyOnWrite();
        BorderRequest.setBorderHeight((BorderRequest)this.instance, borderHeight);
        return this;
    }

    public final BorderRequestBuilder setBorderDepth(final int borderDepth) {
        this.copyOnWrite();
        BorderRequest.setBorderDepth((BorderRequest)this.instance, borderDepth);
        return this;
    }

    public BorderRequestBuilder() {
        super(BorderRequest.getDefaultInstance());
    }
}
