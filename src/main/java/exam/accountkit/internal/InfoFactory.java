/*
 * Says whether a class is supported and gives its TypeInfo.
 */
package exam.accountkit.internal;

public interface InfoFactory {
    boolean isSupported(Class<?> cls);

    TypeInfo getProvider(Class<?> cls);
}
