package exam.accountkit.internal;

import com.google.android.exoplayer2.metadata.Metadata;

/** Writes one property of a bean, name and value. */
public abstract class PropertyWriter extends BaseDelegate {
    public final SerializedString _propertyName;

    public PropertyWriter(Metadata metadata, SerializedString name) {
        super(metadata);
        this._propertyName = name;
    }

    public String getName() {
        // Fixed by the SerializedString given to the constructor; renaming needs withChild, since
        // _propertyName is final.
        return this._propertyName.getName();
    }

    public abstract void serialize(Object bean, JsonGenerator gen, SerializerProvider provider) throws Exception;

    /** A writer whose name is renamed through the given path. */
    public abstract PropertyWriter withChild(PathNode path);
}
