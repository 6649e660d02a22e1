/*
 * Final class that declares no members or constructors of its own.
 */
package exam.accountkit.internal;

public final class CodecUtils {
}
