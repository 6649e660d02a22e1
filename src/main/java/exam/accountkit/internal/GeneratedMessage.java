/*
 * Base for generated message classes. Its static helpers return the empty protobuf list and call
 * getters through reflection. toString prints the message in protobuf text format with
 * TextFormatPrinter and passes the superclass's string along.
 */
package exam.accountkit.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Base of generated protocol messages whose toString is protobuf text format
 * ({@link TextFormatPrinter}).
 */
public abstract class GeneratedMessage<M, B> extends ProtoMessageBase<M, B> {

    public static <L> L emptyProtobufList() {
        return emptyProtoList();
    }

    public static <L> L emptyItemList() {
        return emptyProtoList();
    }

    /** Calls the getter on the message, rethrowing what it throws unchecked. */
    public static Object invokeGetter(Method getter, Object message) {
        try {
            return getter.invoke(message);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            // Unwraps the exception the getter threw: a RuntimeException or Error is rethrown
            // unchanged, and a checked cause is wrapped in a RuntimeException, so callers never
            // have to handle checked exceptions.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            } else if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }

    @Override
    public String toString() {
        return TextFormatPrinter.printToString(this, super.toString());
    }
}
