package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the parcelable entries: a key and string parameters. The Parcel form holds the key;
 * subclasses write their own fields and the parameters after it.
 */
public abstract class BaseEntry implements Parcelable {
    public final String key;
    /**
     * The Parcel constructor reads only the key, so parameters start empty there.
     */
    public Map<String, String> parameters = new HashMap<>();

    public BaseEntry(String key) {
        this.key = key;
    }

    public BaseEntry(Parcel parcel) {
        this.key = parcel.readString();
    }

    public String getKey() {
        return key;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public void putParameter(String name, String value) {
        parameters.put(name, value);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(key);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The same-class check keeps equals symmetric between different subclasses.
        if (obj == null || obj.getClass() != getClass()) return false;
        BaseEntry other = (BaseEntry) obj;
        return Equality.areEqual(key, other.key) && Equality.areEqual(parameters, other.parameters);
    }

    @Override
    public int hashCode() {
        // Matches equals: a null key counts as 0, and parameters are included.
        return 31 * (key == null ? 0 : key.hashCode()) + parameters.hashCode();
    }
}
