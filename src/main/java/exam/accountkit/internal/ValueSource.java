package exam.accountkit.internal;

/** Values looked up by name or by index; a source without such values answers null. */
public interface ValueSource<Value>
{
    default Value getByName(String name) { return null; }

    default Value getByIndex(int i) { return null; }
}
