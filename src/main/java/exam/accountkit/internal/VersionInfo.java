/*
 * Declares a class whose constructor takes a string and two ints and has an empty body.
 */
package exam.accountkit.internal;

public class VersionInfo {
    public VersionInfo(String str, int versionMajor, int versionMinor) {
    }
}
