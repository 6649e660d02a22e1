/*
 * Describes a resource by its raw byte content and a name.
 */
package exam.accountkit.internal;

public interface BinaryResource {
    byte[] getBytes();

    String getName();
}
