/*
 * Looks up ServiceInfo by class and reports class support.
 */
package exam.accountkit.internal;

public interface ServiceLocator {

    ServiceInfo get(Class cls);

    boolean isSupported(Class cls);
}
