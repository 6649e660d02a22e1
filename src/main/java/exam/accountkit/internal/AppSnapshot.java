/*
 * Moves a snapshot of measurement metadata across process boundaries. The constructor fills
 * immutable public fields, writeToParcel emits each one as a tagged safe-parcel field between a
 * begin and a finish header, and CREATOR walks those tags back into constructor arguments. The id
 * each field gets in writeToParcel must match its case in CREATOR, or the value lands in the wrong
 * field or is skipped.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * A snapshot of the app's measurement metadata (package, app ids, version, consent, session...)
 * sent with every call to the measurement service; built by AppMetadata. Written as a safe-parcel,
 * field i of the constructor under id i + 1.
 */
public class AppSnapshot implements Parcelable {
    /**
     * Required Parcelable factory; it accepts parcels with missing or extra fields, so a reader
     * and a writer with different field sets can still exchange snapshots.
     */
    public static final Parcelable.Creator<AppSnapshot> CREATOR = new Parcelable.Creator<AppSnapshot>() {
        @Override
        public AppSnapshot createFromParcel(Parcel parcel) {
            // Checks the object header and returns the parcel position where this object's fields
            // end.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Each local starts at the value its constructor argument takes when the field is
            // absent: null for objects, 0 for numbers, false for flags.
            String packageName = null;
            String gmpAppId = null;
            String versionName = null;
            long versionCode = 0L;
            String appStore = null;
            long sdkVersion = 0L;
            long appSignatureHash = 0L;
            String firebaseInstanceId = null;
            boolean measurementDisabled = false;
            boolean notFreshInstall = false;
            String analyticsInstanceId = null;
            long dynamiteVersion = 0L;
            long sessionStartMillis = 0L;
            int measurementEnabled = 0;
            boolean deferredCollectionEnabled = false;
            boolean deferredAnalyticsCollection = false;
            String appInstanceId = null;
            // The only object-typed flag, so its default stays null when id 19 is missing.
            Boolean allowAdPersonalizationSignals = null;
            long firstOpenTime = 0L;
            List<String> safelistedEvents = null;
            String reserved = null;
            String consentSettings = null;
            String cachedInstanceId = null;
            String sessionStitchingToken = null;
            // Reads one field per pass until the position reaches the object's end; fields may
            // arrive in any order, since each is placed by its id.
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                // Dispatches on the id held in the header just read; each typed reader then
                // consumes exactly that field.
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2: packageName = SafeParcelReader.createString(parcel, header); break;
                    case 3: gmpAppId = SafeParcelReader.createString(parcel, header); break;
                    case 4: versionName = SafeParcelReader.createString(parcel, header); break;
                    case 5: versionCode = SafeParcelReader.readLong(parcel, header); break;
                    case 6: appStore = SafeParcelReader.createString(parcel, header); break;
                    case 7: sdkVersion = SafeParcelReader.readLong(parcel, header); break;
                    case 8: appSignatureHash = SafeParcelReader.readLong(parcel, header); break;
                    case 9: firebaseInstanceId = SafeParcelReader.createString(parcel, header); break;
                    case 10: measurementDisabled = SafeParcelReader.readBoolean(parcel, header); break;
                    case 11: notFreshInstall = SafeParcelReader.readBoolean(parcel, header); break;
                    case 12: analyticsInstanceId = SafeParcelReader.createString(parcel, header); break;
                    case 13: dynamiteVersion = SafeParcelReader.readLong(parcel, header); break;
                    case 14: sessionStartMillis = SafeParcelReader.readLong(parcel, header); break;
                    case 15: measurementEnabled = SafeParcelReader.readInt(parcel, header); break;
                    case 16: deferredCollectionEnabled = SafeParcelReader.readBoolean(parcel, header); break;
                    case 17: deferredAnalyticsCollection = SafeParcelReader.readBoolean(parcel, header); break;
                    case 18: appInstanceId = SafeParcelReader.createString(parcel, header); break;
                    case 19: allowAdPersonalizationSignals = SafeParcelReader.readBooleanObject(parcel, header); break;
                    case 20: firstOpenTime = SafeParcelReader.readLong(parcel, header); break;
                    // A list written as null is absent, so safelistedEvents stays null rather than
                    // becoming an empty list.
                    case 21: safelistedEvents = SafeParcelReader.createStringList(parcel, header); break;
                    case 22: reserved = SafeParcelReader.createString(parcel, header); break;
                    case 23: consentSettings = SafeParcelReader.createString(parcel, header); break;
                    case 24: cachedInstanceId = SafeParcelReader.createString(parcel, header); break;
                    case 25: sessionStitchingToken = SafeParcelReader.createString(parcel, header); break;
                    // Unknown ids, including 1 and any above 25, are skipped, so the fields after
                    // them still parse.
                    default: SafeParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            // Throws if reading ended past the object's declared end, which marks the parcel as
            // malformed.
            SafeParcelReader.ensureAtEnd(parcel, end);
            // Many arguments share a type, so the order must match the constructor exactly;
            // swapping two Strings or two longs would compile but mislabel the values.
            return new AppSnapshot(packageName, gmpAppId, versionName, versionCode, appStore, sdkVersion, appSignatureHash, firebaseInstanceId, measurementDisabled, notFreshInstall, analyticsInstanceId, dynamiteVersion, sessionStartMillis, measurementEnabled, deferredCollectionEnabled, deferredAnalyticsCollection, appInstanceId, allowAdPersonalizationSignals, firstOpenTime, safelistedEvents, reserved, consentSettings, cachedInstanceId, sessionStitchingToken);
        }

        @Override
        public AppSnapshot[] newArray(int size) {
            // Lets Parcel build typed arrays of snapshots.
            return new AppSnapshot[size];
        }
    };

    /**
     * Fields are final and set only by the constructor; the list reference is stored as passed,
     * not copied here.
     */
    public final String packageName;
    public final String gmpAppId;
    public final String versionName;
    public final long versionCode;
    public final String appStore;
    public final long sdkVersion;
    public final long appSignatureHash;
    public final String firebaseInstanceId;
    public final boolean measurementDisabled;
    public final boolean notFreshInstall;
    public final String analyticsInstanceId;
    public final long dynamiteVersion;
    public final long sessionStartMillis;
    public final int measurementEnabled;
    public final boolean deferredCollectionEnabled;
    public final boolean deferredAnalyticsCollection;
    public final String appInstanceId;
    /**
     * Three-state: true, false, or null when unset; it is written with writeBooleanObject so that
     * null survives the round trip.
     */
    public final Boolean allowAdPersonalizationSignals;
    public final long firstOpenTime;
    public final List<String> safelistedEvents;
    public final String reserved;
    public final String consentSettings;
    public final String cachedInstanceId;
    public final String sessionStitchingToken;

    /**
     * Stores its arguments without checks; null strings and lists are allowed and are simply not
     * written to the parcel.
     */
    public AppSnapshot(String packageName,
            String gmpAppId,
            String versionName,
            long versionCode,
            String appStore,
            long sdkVersion,
            long appSignatureHash,
            String firebaseInstanceId,
            boolean measurementDisabled,
            boolean notFreshInstall,
            String analyticsInstanceId,
            long dynamiteVersion,
            long sessionStartMillis,
            int measurementEnabled,
            boolean deferredCollectionEnabled,
            boolean deferredAnalyticsCollection,
            String appInstanceId,
            Boolean allowAdPersonalizationSignals,
            long firstOpenTime,
            List<String> safelistedEvents,
            String reserved,
            String consentSettings,
            String cachedInstanceId,
            String sessionStitchingToken) {
        this.packageName = packageName;
        this.gmpAppId = gmpAppId;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.appStore = appStore;
        this.sdkVersion = sdkVersion;
        this.appSignatureHash = appSignatureHash;
        this.firebaseInstanceId = firebaseInstanceId;
        this.measurementDisabled = measurementDisabled;
        this.notFreshInstall = notFreshInstall;
        this.analyticsInstanceId = analyticsInstanceId;
        this.dynamiteVersion = dynamiteVersion;
        this.sessionStartMillis = sessionStartMillis;
        this.measurementEnabled = measurementEnabled;
        this.deferredCollectionEnabled = deferredCollectionEnabled;
        this.deferredAnalyticsCollection = deferredAnalyticsCollection;
        this.appInstanceId = appInstanceId;
        this.allowAdPersonalizationSignals = allowAdPersonalizationSignals;
        this.firstOpenTime = firstOpenTime;
        this.safelistedEvents = safelistedEvents;
        this.reserved = reserved;
        this.consentSettings = consentSettings;
        this.cachedInstanceId = cachedInstanceId;
        this.sessionStitchingToken = sessionStitchingToken;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes a placeholder header and remembers its position, so the object's size can be
        // filled in at the end.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The false argument means a null value writes nothing rather than an explicit null field;
        // the reader then keeps its default.
        SafeParcelWriter.writeString(parcel, 2, packageName, false);
        SafeParcelWriter.writeString(parcel, 3, gmpAppId, false);
        SafeParcelWriter.writeString(parcel, 4, versionName, false);
        // Primitive fields are always written, so a reader sees 0 or false here as a real value,
        // not an absent one.
        SafeParcelWriter.writeLong(parcel, 5, versionCode);
        SafeParcelWriter.writeString(parcel, 6, appStore, false);
        SafeParcelWriter.writeLong(parcel, 7, sdkVersion);
        SafeParcelWriter.writeLong(parcel, 8, appSignatureHash);
        SafeParcelWriter.writeString(parcel, 9, firebaseInstanceId, false);
        SafeParcelWriter.writeBoolean(parcel, 10, measurementDisabled);
        SafeParcelWriter.writeBoolean(parcel, 11, notFreshInstall);
        SafeParcelWriter.writeString(parcel, 12, analyticsInstanceId, false);
        SafeParcelWriter.writeLong(parcel, 13, dynamiteVersion);
        SafeParcelWriter.writeLong(parcel, 14, sessionStartMillis);
        SafeParcelWriter.writeInt(parcel, 15, measurementEnabled);
        SafeParcelWriter.writeBoolean(parcel, 16, deferredCollectionEnabled);
        SafeParcelWriter.writeBoolean(parcel, 17, deferredAnalyticsCollection);
        SafeParcelWriter.writeString(parcel, 18, appInstanceId, false);
        // A null Boolean is omitted like other nulls, and the reader leaves it null.
        SafeParcelWriter.writeBooleanObject(parcel, 19, allowAdPersonalizationSignals, false);
        SafeParcelWriter.writeLong(parcel, 20, firstOpenTime);
        // A null list is omitted; an empty list is written and reads back as empty.
        SafeParcelWriter.writeStringList(parcel, 21, safelistedEvents, false);
        SafeParcelWriter.writeString(parcel, 22, reserved, false);
        SafeParcelWriter.writeString(parcel, 23, consentSettings, false);
        SafeParcelWriter.writeString(parcel, 24, cachedInstanceId, false);
        SafeParcelWriter.writeString(parcel, 25, sessionStitchingToken, false);
        // Back-fills the size at start; without it the reader's validateObjectHeader would compute
        // the wrong end.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
