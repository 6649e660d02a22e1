package exam.accountkit.internal;

/**
 * Removes the "middle" of a stack trace, like so:
 *
 * <p>java.lang.RuntimeException: Test Exception (0) at
 * com.blah.CaseEmailTest.Login(CaseEmailTest.java:51) at
 * com.blah.CaseEmailTest.main(CaseEmailTest.java:19) at
 * java.lang.reflect.Method.invokeNative(Native Method) at
 * java.lang.reflect.Method.invoke(Method.java:441) ... at
 * org.eclipse.ant.core.AntRunner.run(AntRunner.java:382)
 */
public class StackTraceTrimmer implements StackTraceFilter {

    /**
     * Must not be negative, or trimming a deeper stack throws NegativeArraySizeException.
     */
    public final int maxDepth;

    /** Constructs a StackTraceTrimmer to trim stacks to a given depth. */
    public StackTraceTrimmer(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    // Make a trimmed stack trace.
    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stack) {
        // Only trim stack traces if they are deeper than 'maxDepth'.
        if (stack.length <= this.maxDepth) {
            // Returns the same array, not a copy.
            return stack;
        }

        // Else, construct an array with first and last elements of 'stack'.
        final int halfMax = this.maxDepth / 2;
        // An odd maxDepth keeps the extra element at the head. maxDepth 5 on a 20-deep stack keeps
        // indices 0–2 and 17–19.
        StackTraceElement[] newStack = new StackTraceElement[this.maxDepth];
        // Copy over the beginning elements...
        System.arraycopy(stack, 0, newStack, 0, this.maxDepth - halfMax);
        // And the last elements...
        System.arraycopy(stack, stack.length - halfMax, newStack, this.maxDepth - halfMax, halfMax);

        return newStack;
    }
}
