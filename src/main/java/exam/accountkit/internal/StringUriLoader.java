package exam.accountkit.internal;

/** Loads string models through the wrapped loader of Uri models. */
public class StringUriLoader {
    public final DataLoader uriLoader;

    public StringUriLoader(DataLoader uriLoader) {
        this.uriLoader = uriLoader;
    }
}
