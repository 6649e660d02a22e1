package exam.accountkit.internal;

/** Key type of a view-model cache. */
public interface ResultModel {
}
