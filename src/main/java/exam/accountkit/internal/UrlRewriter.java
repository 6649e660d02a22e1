/*
 * Abstract hook whose rewrite maps one URL string to another.
 */
package exam.accountkit.internal;

public abstract class UrlRewriter {
    public abstract String rewrite(String url);
}
