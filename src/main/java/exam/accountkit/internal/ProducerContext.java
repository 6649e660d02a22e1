package exam.accountkit.internal;

/** The request one producer chain works on, with its id, caller context and logger. */
public interface ProducerContext {
    String getId();

    /**
     * The image request that this chain of producers is working on.
     */
    ImageRequest getImageRequest();

    Object getCallerContext();

    DiagnosticLogger getListener();
}
