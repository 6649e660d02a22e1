/*
 * Carries one user property across a binder as a safe-parcel and back. The constructor sorts any
 * value into exactly one of three typed fields. writeToParcel writes whichever field is set.
 * CREATOR reads the fields back, picks a single value and passes it through the same constructor,
 * so name, time, origin and value survive a round trip.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A user property as it crosses the measurement service binder: name, set time, value (a long, a
 * double or a string) and origin. Written as a safe-parcel (field ids 2 to 8).
 */
public class PropertyCallback implements Parcelable {
    public static final Parcelable.Creator<PropertyCallback> CREATOR = new Parcelable.Creator<PropertyCallback>() {
        @Override
        public PropertyCallback createFromParcel(Parcel parcel) {
            // The returned end offset bounds the loop below. Fields missing from the parcel keep
            // these defaults: null, and 0 for the timestamp.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String name = null;
            String origin = null;
            String stringValue = null;
            long timestamp = 0;
            Long longValue = null;
            // Field 5 is accepted when read, but writeToParcel never writes it.
            Float floatValue = null;
            Double doubleValue = null;
            // Fields are read in whatever order they appear. Each header gives the id used by the
            // switch.
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2: name = SafeParcelReader.createString(parcel, header); break;
                    case 3: timestamp = SafeParcelReader.readLong(parcel, header); break;
                    case 4: longValue = SafeParcelReader.readLongObject(parcel, header); break;
                    case 5: floatValue = SafeParcelReader.readFloatObject(parcel, header); break;
                    case 6: stringValue = SafeParcelReader.createString(parcel, header); break;
                    case 7: origin = SafeParcelReader.createString(parcel, header); break;
                    case 8: doubleValue = SafeParcelReader.readDoubleObject(parcel, header); break;
                    // Ids other than 2 to 8 are skipped by their recorded size, so they do not
                    // stop the read.
                    default: SafeParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            // Throws if reading went past the object's recorded end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            // When several value fields are present, the string wins, then the long, then the
            // double, then the float widened to double. For example, fields 4=7 and 6="x" give the
            // value "x" and drop the 7.
            Object value = stringValue != null ? stringValue : longValue != null ? longValue
                    : doubleValue != null ? doubleValue : floatValue != null ? (Object) floatValue.doubleValue() : null;
            return new PropertyCallback(name, timestamp, value, origin);
        }

        @Override
        public PropertyCallback[] newArray(int size) {
            return new PropertyCallback[size];
        }
    };

    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String origin;

    /** Integers become longs, floats doubles; other values are kept by their string form. */
    public PropertyCallback(String name, long timestamp, Object value, String origin) {
        Preconditions6.checkNotEmpty(name);
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        // A null value leaves all three typed fields null, so getValue returns null.
        if (value == null) {
            longValue = null;
            doubleValue = null;
            stringValue = null;
        } else if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            // Integer, Short and Byte are widened, so (Integer) 5 is stored as 5L.
            longValue = ((Number) value).longValue();
            doubleValue = null;
            stringValue = null;
        } else if (value instanceof Number) {
            longValue = null;
            // Every other Number goes here, so 1.5f becomes the double 1.5. A BigDecimal is
            // converted the same way.
            doubleValue = ((Number) value).doubleValue();
            stringValue = null;
        } else {
            longValue = null;
            doubleValue = null;
            // Non-numbers keep only their string form, so Boolean.TRUE is stored and read back as
            // the String "true".
            stringValue = value.toString();
        }
    }

    public Object getValue() {
        // At most one typed field is set by the constructor, so this order only decides ties that
        // cannot occur.
        if (longValue != null) {
            return longValue;
        }
        if (doubleValue != null) {
            return doubleValue;
        }
        return stringValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, name, false);
        SafeParcelWriter.writeLong(parcel, 3, timestamp);
        // Values go out only as long (4), string (6) or double (8). Each null one is left out
        // because of the false argument.
        SafeParcelWriter.writeLongObject(parcel, 4, longValue, false);
        SafeParcelWriter.writeString(parcel, 6, stringValue, false);
        SafeParcelWriter.writeString(parcel, 7, origin, false);
        SafeParcelWriter.writeDoubleObject(parcel, 8, doubleValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public String toString() {
        return "PropertyCallback{name=" + name + ", value=" + getValue() + ", origin=" + origin + "}";
    }
}
