package exam.accountkit.internal;

/** Loads string models through the wrapped loader of Uri models. */
public class StringUriLoader {
    /**
     * The loader argument is not kept.
     */
    public StringUriLoader(DataLoader uriLoader) {
    }
}
