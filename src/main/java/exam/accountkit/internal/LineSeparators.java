/*
 * Holds the platform line separator, read once from the line.separator system property.
 */
package exam.accountkit.internal;

public class LineSeparators {

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

}
