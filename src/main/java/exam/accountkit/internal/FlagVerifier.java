package exam.accountkit.internal;

/** Tells whether a flag number is known. */
public interface FlagVerifier {
    boolean isValidFlag(int number);
}
