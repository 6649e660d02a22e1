package exam.accountkit.internal;

/** Describes the producer a thread handoff queue runs. */
public interface ProducerSpec {
}
