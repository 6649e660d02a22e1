/*
 * Deprecated logging contract: it reports a log level and accepts error, warning and verbose
 * messages as plain strings.
 */
package exam.accountkit.internal;

@Deprecated
public interface Logger4 {
    @Deprecated
    int getLogLevel();

    @Deprecated
    void error(String message);

    @Deprecated
    void warn(String message);

    @Deprecated
    void verbose(String message);
}
