package exam.accountkit.internal;

import java.util.Set;

/**
 * Bean serializer without id writer, filter id or any-getter: it writes the properties straight
 * into one object. Adding any of those parts gives a full BeanSerializer again.
 */
public class SimplifiedSerializer extends BeanSerializer {
    public SimplifiedSerializer(ol0 src) {
        super(src, src.do__9, src.if__4);
    }

    @Override
    public ol0 private__2(Set<String> ignored) {
        // Builds a BeanSerializer without the ignored properties and wraps it again, so the result
        // stays a SimplifiedSerializer.
        return new SimplifiedSerializer(new BeanSerializer(this, ignored));
    }

    @Override
    public ol0 switch__2() {
        return this;
    }
}
