/*
 * Decodes incoming binder transactions and routes each one to an abstract handler that subclasses
 * implement. dispatchTransaction switches on the transaction code, reads that code's arguments
 * from the request parcel in a fixed order, calls ParcelHelper.enforceNoDataAvail, invokes the
 * handler, then writes a no-exception header and any result to the reply parcel. Codes without a
 * case return false. A Parcel is read in sequence, so callers must write arguments in exactly the
 * order each case reads them.
 */
package exam.accountkit.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class MeasurementServiceStub extends BinderStub implements MeasurementServiceInterface {
    /**
     * Passes the descriptor string to the BinderStub constructor; this class keeps no state of its
     * own.
     */
    public MeasurementServiceStub() {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    /**
     * Final, so subclasses supply only the handler methods and cannot change how arguments are
     * decoded; returns true once a reply has been written, and false for any code without a case,
     * such as 3 or 8.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel1, Parcel parcel2, int flags) throws RemoteException {
        switch (code) {
            // Code 1 takes an EventParcel and then an AppSnapshot, both rebuilt through their
            // CREATOR objects, and replies with only the no-exception header.
            case 1: {
                EventParcel event = (EventParcel) ParcelHelper.readParcelable(parcel1, EventParcel.CREATOR);
                AppSnapshot app = (AppSnapshot) ParcelHelper.readParcelable(parcel1, AppSnapshot.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel1);
                registerEventListener(event, app);
                // The no-exception header must come before any result data, because the reading
                // side checks it first and only then reads the result.
                parcel2.writeNoException();
                return true;
            }
            case 2: {
                PropertyCallback property = (PropertyCallback) ParcelHelper.readParcelable(parcel1, PropertyCallback.CREATOR);
                AppSnapshot app = (AppSnapshot) ParcelHelper.readParcelable(parcel1, AppSnapshot.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel1);
                logEventTransaction(property, app);
                parcel2.writeNoException();
                return true;
            }
            // Codes 4, 6, 18 and 20 each take a single AppSnapshot and return nothing; they differ
            // only in the handler they call.
            case 4: {
                AppSnapshot app = (AppSnapshot) ParcelHelper.readParcelable(parcel1, AppSnapshot.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel1);
                syncAppSnapshot(app);
                parcel2.writeNoException();
                return true;
            }
            // Code 5 takes an EventParcel and then two strings in order, so a writer sending
            // (event, "a", "b") reaches setUserProperty(event, "a", "b").
            case 5: {
                EventParcel event = (EventParcel) ParcelHelper.readParcelable(parcel1, EventParcel.CREATOR);
                String first = parcel1.readString();
                String second = parcel1.readString();
                ParcelHelper.enforceNoDataAvail(parcel1);
                setUserProperty(event, first, second);
                parcel2.writeNoException();
                return true;
            }
            case 6: {
                AppSnapshot app = (AppSnapshot) ParcelHelper.readParcelable(parcel1, AppSnapshot.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel1);
                resetAnalyticsData(app);
                parcel2.writeNoException();
                return true;
            }
            // Code 7 reads the boolean after the AppSnapshot; writeTypedList writes a length of -1
            // when the returned list is null.
            case 7: {
                AppSnapshot app = (AppSnapshot) ParcelHelper.readParcelable(parcel1, AppSnapshot.CREATOR);
                boolean flag = ParcelHelper.readBoolean(parcel1);
                ParcelHelper.enforceNoDataAvail(parcel1);
                List userProperties = getAllUserProperties(app, flag);
                parcel2.writeNoException();
                parcel2.writeTypedList(userProperties);
                return true;
            }
            // Code 9 returns a byte array, and writeByteArray also accepts null, writing -1 as the
            // length.
            case 9: {
                EventParcel event = (EventParcel) ParcelHelper.readParcelable(parcel1, EventParcel.CREATOR);
                String first = parcel1.readString();
                ParcelHelper.enforceNoDataAvail(parcel1);
                byte[] computeBytes = getDataBytes(event, first);
                parcel2.writeNoException();
                parcel2.writeByteArray(computeBytes);
                return true;
            }
            // Code 10 is the only case that reads a long; three strings follow it.
            case 10: {
                long timestamp = parcel1.readLong();
                String first = parcel1.readString();
                String second = parcel1.readString();
                String third = parcel1.readString();
                ParcelHelper.enforceNoDataAvail(parcel1);
                setUserPropertyTimed(timestamp, first, second, third);
                parcel2.writeNoException();
                return true;
            }
            case 11: {
                AppSnapshot app = (AppSnapshot) ParcelHelper.readParcelable(parcel1, AppSnapshot.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel1);
                String appInstanceId = getAppInstanceId(app);
                parcel2.writeNoException();
                parcel2.writeString(appInstanceId);
                return true;
            }
            // Codes 12 and 13 both decode a ConditionalProperty; 12 then reads an AppSnapshot,
            // while 13 reads nothing more.
            case 12: {
                ConditionalProperty property = (ConditionalProperty) ParcelHelper.readParcelable(parcel1, ConditionalProperty.CREATOR);
                AppSnapshot app = (AppSnapshot) ParcelHelper.readParcelable(parcel1, AppSnapshot.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel1);
                setConditionalProperty(property, app);
                parcel2.writeNoException();
                return true;
            }
            case 13: {
                ConditionalProperty property = (ConditionalProperty) ParcelHelper.readParcelable(parcel1, ConditionalProperty.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel1);
                clearConditionalProperty(property);
                parcel2.writeNoException();
                return true;
            }
            // Code 14 reads two strings and a boolean before the AppSnapshot, the reverse of code
            // 7's order, so the writer must put the snapshot last.
            case 14: {
                String first = parcel1.readString();
                String second = parcel1.readString();
                boolean flag = ParcelHelper.readBoolean(parcel1);
                AppSnapshot app = (AppSnapshot) ParcelHelper.readParcelable(parcel1, AppSnapshot.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel1);
                List conditionalProperties = getUserPropertiesByOrigin(first, second, flag, app);
                parcel2.writeNoException();
                parcel2.writeTypedList(conditionalProperties);
                return true;
            }
            // Code 15 takes three strings and a boolean, with no snapshot, and returns a typed
            // list.
            case 15: {
                String first = parcel1.readString();
                String second = parcel1.readString();
                String third = parcel1.readString();
                boolean flag = ParcelHelper.readBoolean(parcel1);
                ParcelHelper.enforceNoDataAvail(parcel1);
                List userPropertiesNamed = getUserProperties(first, second, third, flag);
                parcel2.writeNoException();
                parcel2.writeTypedList(userPropertiesNamed);
                return true;
            }
            // Code 16 is code 14 without the boolean: two strings, then the AppSnapshot.
            case 16: {
                String first = parcel1.readString();
                String second = parcel1.readString();
                AppSnapshot app = (AppSnapshot) ParcelHelper.readParcelable(parcel1, AppSnapshot.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel1);
                List conditionalProperties = getConditionalProperties(first, second, app);
                parcel2.writeNoException();
                parcel2.writeTypedList(conditionalProperties);
                return true;
            }
            // Code 17 takes three strings only, with no boolean and no snapshot.
            case 17: {
                String first = parcel1.readString();
                String second = parcel1.readString();
                String third = parcel1.readString();
                ParcelHelper.enforceNoDataAvail(parcel1);
                List userPropertiesFiltered = getConditionalPropertiesByOrigin(first, second, third);
                parcel2.writeNoException();
                parcel2.writeTypedList(userPropertiesFiltered);
                return true;
            }
            case 18: {
                AppSnapshot app = (AppSnapshot) ParcelHelper.readParcelable(parcel1, AppSnapshot.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel1);
                endAdUnitExposure(app);
                parcel2.writeNoException();
                return true;
            }
            // Code 19 decodes a platform Bundle through Bundle.CREATOR before it reads the
            // AppSnapshot.
            case 19: {
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel1, Bundle.CREATOR);
                AppSnapshot app = (AppSnapshot) ParcelHelper.readParcelable(parcel1, AppSnapshot.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel1);
                logEventWithBundle(bundle, app);
                parcel2.writeNoException();
                return true;
            }
            case 20: {
                AppSnapshot app = (AppSnapshot) ParcelHelper.readParcelable(parcel1, AppSnapshot.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel1);
                beginAdUnitExposure(app);
                parcel2.writeNoException();
                return true;
            }
            // Returning false leaves the reply parcel untouched and tells the caller that this
            // code was not handled.
            default:
                return false;
        }
    }
}
