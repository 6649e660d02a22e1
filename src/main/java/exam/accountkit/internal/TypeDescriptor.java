package exam.accountkit.internal;

/**
 * A resolved type; only its raw class is kept.
 */
public class TypeDescriptor {
    public final Class<?> rawClass;

    public TypeDescriptor(Class<?> rawClass) {
        this.rawClass = rawClass;
    }

    public Class<?> getRawClass() {
        return this.rawClass;
    }

    @Override
    public String toString() {
        // Prints only the raw class name, e.g. "[type java.lang.String]"; a null class throws
        // here.
        return "[type " + this.rawClass.getName() + "]";
    }
}
