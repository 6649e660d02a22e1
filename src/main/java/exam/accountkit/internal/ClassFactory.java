/*
 * A singleton Supplier whose get returns the value of Clock.current().
 */
package exam.accountkit.internal;

public final class ClassFactory implements Supplier {
    public static final ClassFactory INSTANCE = new ClassFactory();

    @Override
    public final Object get() {
        FlagReader flagReader = FeatureFlag.READER;
        return Clock.current();
    }
}
