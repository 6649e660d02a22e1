package exam.accountkit.internal;

import java.io.IOException;
import java.util.Set;

/**
 * Bean serializer without id writer, filter id or any-getter: it writes the properties straight
 * into one object. Adding any of those parts gives a full BeanSerializer again.
 */
public class SimplifiedSerializer extends ol0 {
    public SimplifiedSerializer(ol0 src) {
        super(src, src.do__9, src.if__4);
    }

    @Override
    public void case__2(Object bean, se0 gen, bh0 provider) throws IOException {
        gen.h0(bean);
        extends__2(bean, gen, provider);
        gen.o();
    }

    @Override
    public Listener<Object> goto__2(PathNode transformer) {
        return new RenamingSerializer(this, transformer);
    }

    @Override
    public ol0 package__2(Object filterId) {
        return new BeanSerializer(this, this.do__9, filterId);
    }

    @Override
    public ol0 private__2(Set<String> ignored) {
        return new SimplifiedSerializer(new BeanSerializer(this, ignored));
    }

    @Override
    public ol0 abstract__2(IdWriter idWriter) {
        return new BeanSerializer(this, idWriter, this.if__4);
    }

    @Override
    public ol0 switch__2() {
        return this;
    }
}
