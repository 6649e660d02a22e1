package exam.accountkit.internal;

/** Supplies the executors that producer chains hand work to. */
public interface ExecutorSupplier {
}
