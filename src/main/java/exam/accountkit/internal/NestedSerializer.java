/*
 * Writes one property whose value serializers are all given pathSegment through withPath. A
 * contextual serializer gets its own property appended after that segment. To serialize, the value
 * is converted, and a serializer is chosen: the fixed delegate, a cached one for the runtime
 * class, or a newly created one that is then cached. Suppression rules are applied next, then the
 * field name and value are written.
 */
package exam.accountkit.internal;

import java.io.Serializable;

public class NestedSerializer extends SerializerBase implements Serializable {
    /**
     * Path handed to every serializer this writer uses; withChild puts new nodes in front of it.
     */
    public final PathNode pathSegment;

    @Override
    public NestedSerializer withChild(PathNode pathNode) {
        // The new node is placed before the current segment and also renames the property through
        // childName, so each call nests one level further out.
        return copyWith(PathNode.concat(pathNode, this.pathSegment), new SerializedString(pathNode.childName(this._propertyName.getName())));
    }

    @Override
    public void fixupDelegate(Listener<Object> listener) {
        super.fixupDelegate(listener);
        if (this.delegate != null) {
            // A contextual delegate keeps its own property after this writer's segment; any other
            // delegate just receives the segment.
            this.delegate = this.delegate.withPath(this.delegate.isContextual() ? PathNode.concat(this.pathSegment, ((ContextualListener) this.delegate).property) : this.pathSegment);
        }
    }

    @Override
    public Listener<Object> createDelegate(SerializerCache serializerCache, Class<?> cls, SerializerProvider serializerProvider) throws JsonMappingException {
        Listener t;
        if (this.handle != null) {
            t = serializerProvider.contextualize(serializerProvider.resolve(this.handle, cls), this);
        } else {
            t = serializerProvider.findSerializer(cls, this);
        }
        t = t.withPath(t.isContextual() ? PathNode.concat(this.pathSegment, ((ContextualListener) t).property) : this.pathSegment);
        // The serializer is cached per runtime class, so later values of that class skip
        // resolution; the field is reassigned to what withSerializer returns.
        this.serializerCache = this.serializerCache.withSerializer(cls, t);
        return t;
    }

    public NestedSerializer(SerializerBase serializerBase, PathNode pathNode) {
        super(serializerBase);
        this.pathSegment = pathNode;
    }

    public NestedSerializer(NestedSerializer nestedSerializer, PathNode pathNode, SerializedString serializedString) {
        super(nestedSerializer, serializedString);
        this.pathSegment = pathNode;
    }

    public NestedSerializer copyWith(PathNode pathNode, SerializedString serializedString) {
        return new NestedSerializer(this, pathNode, serializedString);
    }

    @Override
    public void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws Exception {
        Listener a;
        Object convertValue = convertValue(obj);
        // A value that is null after conversion writes nothing, not even the field name.
        if (convertValue == null) {
            return;
        }
        Listener listener = this.delegate;
        if (listener == null) {
            Class cls = convertValue.getClass();
            SerializerCache serializerCache = this.serializerCache;
            Listener listener2 = serializerCache.get(cls);
            if (listener2 == null) {
                a = createDelegate(serializerCache, cls, serializerProvider);
            } else {
                a = listener2;
            }
        } else {
            a = listener;
        }
        // With EMPTY_MARKER the chosen serializer decides emptiness; any other marker suppresses
        // only values equal to it.
        if (this._suppressableValue != null) {
            if (SerializerBase.EMPTY_MARKER != this._suppressableValue) {
                if (this._suppressableValue.equals(convertValue)) {
                    return;
                }
            } else if (a.isEmpty(serializerProvider, convertValue)) {
                return;
            }
        }
        // Self-reference handling is tried only when conversion returned the same object; if it
        // reports the value handled, nothing more is written.
        if (convertValue != obj || !handleSelfReference(obj, jsonGenerator, serializerProvider, a)) {
            // No field name is written here for a contextual serializer.
            if (!a.isContextual()) {
                jsonGenerator.writeFieldName(this._propertyName);
            }
            // When a type registry is set, the value goes through serializeWithType so type
            // information is written as well.
            if (this.registry == null) {
                a.serialize(convertValue, jsonGenerator, serializerProvider);
            } else {
                a.serializeWithType(convertValue, jsonGenerator, serializerProvider, this.registry);
            }
        }
    }
}
