package exam.accountkit.internal;

/** A postprocessor whose every intermediate result is final enough to be cached and shown. */
public interface StreamingPostprocessor extends Postprocessor {
}
