/*
 * Names the two login kinds, PHONE and EMAIL.
 */
package exam.accountkit.internal;

public enum LoginType {
    PHONE,
    EMAIL;

    LoginType() {
    }
}
