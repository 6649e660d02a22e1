/*
 * Stateless shared Function that passes a TaskResult through ResultHelper.throwIfError and returns
 * the same object.
 */
package exam.accountkit.internal;

public final class ResultUnwrapper implements Function {
    public static final ResultUnwrapper INSTANCE = new ResultUnwrapper();

    @Override // exam.accountkit.internal.Function
    public final Object apply(Object obj) {
        TaskResult result = (TaskResult) obj;
        ResultHelper.throwIfError(result);
        return result;
    }
}
