package exam.accountkit.internal;

/** Receives analytics hits (stand-in for the analytics upload; NoOpSink drops them). */
public interface Tracker {
}
