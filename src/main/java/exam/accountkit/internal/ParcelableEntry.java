/*
 * Entry that adds a host, a version and string parameters to its base and round-trips them through
 * an Android Parcel. writeToParcel writes the base fields, then host, version, the parameter count
 * and each key-value pair. The Parcel constructor reads them back in the same order, so both sides
 * must change together.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;

public final class ParcelableEntry extends BaseEntry implements EntryData
{
    public static final Parcelable.Creator<ParcelableEntry> CREATOR = new Parcelable.Creator<ParcelableEntry>() {
        @Override
        public ParcelableEntry createFromParcel(Parcel src) {
            return new ParcelableEntry(src);
        }
        @Override
        public ParcelableEntry[] newArray(int i) {
            return new ParcelableEntry[i];
        }
    };
    public String host;
    public int version;

    @Override
    public boolean equals(Object obj)
    {
        boolean flag = true;
        // The same instance is equal at once; otherwise the type, base fields, version and host
        // must all match.
        if(this != obj)
        {
            if(!(obj instanceof ParcelableEntry))
                return false;
            obj = (ParcelableEntry)obj;
            if(!super.equals(obj) || version != ((ParcelableEntry) (obj)).version || !Equality.areEqual(host, ((ParcelableEntry) (obj)).host))
                flag = false;
        }
        return flag;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public int getVersion()
    {
        return version;
    }

    public String getHost()
    {
        return host;
    }

    public void setVersion(int i)
    {
        version = i;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        super.writeToParcel(parcel, i);
        parcel.writeString(host);
        parcel.writeInt(version);
        // The count goes first so the reader knows how many pairs follow; for example, two
        // parameters write 2 and then four strings.
        parcel.writeInt(parameters.size());
        Iterator iterator = parameters.keySet().iterator();
        while(iterator.hasNext()) {
            String s = (String)iterator.next();
            parcel.writeString(s);
            parcel.writeString((String)parameters.get(s));
        }
    }

    public ParcelableEntry(String host, String key)
    {
        super(key);
        this.host = host;
    }

    public ParcelableEntry(Parcel parcel)
    {
        super(parcel);
        host = parcel.readString();
        version = parcel.readInt();
        // Reading replaces any parameter map set by the base constructor with a new HashMap.
        parameters = new HashMap();
        int i = parcel.readInt();
        for(int j = 0; j < i; j++)
            parameters.put(parcel.readString(), parcel.readString());
    }

}
