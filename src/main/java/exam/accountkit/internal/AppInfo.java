/*
 * Immutable holder that pairs a name and a value with a timestamp and a size, all fixed when it is
 * built.
 */
package exam.accountkit.internal;

public class AppInfo {
    public final long timestamp;
    public final long size;
    public final String name;
    public final String value;

    public AppInfo(long timestamp, long size, String name, String value) {
        this.timestamp = timestamp;
        this.size = size;
        this.name = name;
        this.value = value;
    }

}
