package exam.accountkit.internal;

public interface ValueSource
{
    Value getByName(String name);

    Value getByIndex(int i);
}
