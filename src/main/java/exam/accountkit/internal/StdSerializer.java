package exam.accountkit.internal;

public abstract class StdSerializer<T> extends Listener<T> {
    public final Class<?> handledType;

    public StdSerializer(Handle type) {
        this.handledType = type == null ? Object.class : type.getRawClass();
    }

    public StdSerializer(Class<?> type) {
        this.handledType = type;
    }
}
