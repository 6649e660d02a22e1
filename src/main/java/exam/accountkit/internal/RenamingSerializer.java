/*
 * Writes a bean through the source serializer's writeAll, using property writers made once at
 * construction by passing each of the source's props through withChild with the path.
 */
package exam.accountkit.internal;

import java.io.IOException;

/**
 * Writes a bean's properties into the enclosing object, each name renamed through the path.
 */
public class RenamingSerializer extends ContextualListener {
    public final BeanSerializerBase source;
    public final PropertyWriter[] renamed;

    public RenamingSerializer(BeanSerializerBase source, PathNode path) {
        this.source = source;
        this.property = path;
        this.renamed = new PropertyWriter[source.props.length];
        // The new array matches the source's props in length and order, index for index.
        for (int i = 0; i < this.renamed.length; i++) {
            this.renamed[i] = source.props[i].withChild(path);
        }
    }

    @Override
    public void serialize(Object bean, JsonGenerator gen, SerializerProvider provider) throws IOException {
        this.source.writeAll(this.renamed, bean, gen, provider);
    }
}
