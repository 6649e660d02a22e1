/*
 * Holds a Class object and returns it unchanged from getClassInfo.
 */
package exam.accountkit.internal;

public class ClassDescription {
    public final Class<?> cls;

    public ClassDescription(Class<?> cls) {
        this.cls = cls;
    }

    public Class<?> getClassInfo() {
        return this.cls;
    }
}
