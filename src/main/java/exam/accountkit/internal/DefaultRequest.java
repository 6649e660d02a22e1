/*
 * Request whose superclass receives the default options.
 */
package exam.accountkit.internal;

public final class DefaultRequest extends BaseRequest implements MessageLiteOrBuilder {
    public DefaultRequest(RequestOptions options) {
        super(DefaultOptions.getDefault());
    }
}
