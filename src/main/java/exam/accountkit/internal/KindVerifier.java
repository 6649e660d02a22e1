package exam.accountkit.internal;

/** Checks whether a number is a known message kind (see {@link KindHelper}). */
public enum KindVerifier {
    INSTANCE;

    public boolean isInRange(int number) {
        // True only for 1 through MAX_KIND, since 0 stands for unrecognized.
        return KindHelper.kindFromCode(number) != 0;
    }
}
