/*
 * Single-constant enum, the type returned by PropertyInfo.getFallback.
 */
package exam.accountkit.internal;

public enum PropertyDetails {
    DEFAULT
}
