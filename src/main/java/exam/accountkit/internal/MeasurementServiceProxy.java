/*
 * Client-side Binder proxy that turns each measurement-service call into a parcel transaction on
 * the wrapped IBinder. Each method obtains a data parcel, writes its arguments in a fixed order,
 * and sends the parcel under its own transaction code. Void methods go through transactOneway and
 * read nothing back. Methods with results use transactAndRead, unpack the reply parcel and then
 * recycle it. The argument order and codes must match what the remote service reads, or the
 * service will misparse the call.
 */
package exam.accountkit.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BaseProxy implements MeasurementServiceInterface {

    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void syncAppSnapshot(AppSnapshot measurementService) throws RemoteException {
        // Single-argument call: the snapshot is the whole payload for code 4, and no reply is
        // read.
        Parcel data = obtainData();
        ParcelWriter.writeParcelable(data, measurementService);
        transactOneway(4, data);
    }

    @Override
    public final void logEventWithBundle(Bundle bundle, AppSnapshot measurementService) throws RemoteException {
        Parcel data = obtainData();
        // The bundle is written before the snapshot; swapping these two writes would make the
        // service read each value into the other's slot.
        ParcelWriter.writeParcelable(data, bundle);
        ParcelWriter.writeParcelable(data, measurementService);
        transactOneway(19, data);
    }

    @Override
    public final void logEventTransaction(PropertyCallback propertyCallback, AppSnapshot measurementService) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeParcelable(data, propertyCallback);
        ParcelWriter.writeParcelable(data, measurementService);
        transactOneway(2, data);
    }

    @Override
    public final void resetAnalyticsData(AppSnapshot measurementService) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeParcelable(data, measurementService);
        transactOneway(6, data);
    }

    @Override
    public final void setUserPropertyTimed(long j, String label, String source, String data) throws RemoteException {
        Parcel parcel = obtainData();
        // Writes only primitives and strings: a long, then three strings, in that order.
        parcel.writeLong(j);
        parcel.writeString(label);
        parcel.writeString(source);
        parcel.writeString(data);
        transactOneway(10, parcel);
    }

    @Override
    public final List getUserProperties(String destination, String type, String scope, boolean isGuest) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(destination);
        data.writeString(type);
        data.writeString(scope);
        // The flag goes through ParcelWriter.writeBoolean after the three strings, so the service
        // reads it fourth.
        ParcelWriter.writeBoolean(data, isGuest);
        // transactAndRead returns the reply parcel. The typed list is built from it with
        // PropertyCallback.CREATOR, and the reply is recycled only after reading, because
        // recycling first would discard the data.
        Parcel reply = transactAndRead(15, data);
        ArrayList result = reply.createTypedArrayList(PropertyCallback.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void beginAdUnitExposure(AppSnapshot measurementService) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeParcelable(data, measurementService);
        transactOneway(20, data);
    }

    @Override
    public final String getAppInstanceId(AppSnapshot measurementService) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeParcelable(data, measurementService);
        Parcel reply = transactAndRead(11, data);
        // The reply carries a single string, read before the parcel is recycled; it is whatever
        // the service wrote, which can be null.
        String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final List getConditionalProperties(String connection, String userId, AppSnapshot appProvider) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(connection);
        data.writeString(userId);
        ParcelWriter.writeParcelable(data, appProvider);
        Parcel reply = transactAndRead(16, data);
        // Same reply handling as the property queries, but entries are rebuilt with
        // ConditionalProperty.CREATOR.
        ArrayList result = reply.createTypedArrayList(ConditionalProperty.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final byte[] getDataBytes(EventParcel eventParcel, String params) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeParcelable(data, eventParcel);
        data.writeString(params);
        Parcel reply = transactAndRead(9, data);
        // The reply holds one byte array, created as a new array from the parcel before the reply
        // is recycled.
        byte[] result = reply.createByteArray();
        reply.recycle();
        return result;
    }

    @Override
    public final List getConditionalPropertiesByOrigin(String connection, String userId, String appProvider) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(connection);
        data.writeString(userId);
        // Mirrors getConditionalProperties, but sends code 17 and passes the third argument as a
        // plain string instead of an AppSnapshot.
        data.writeString(appProvider);
        Parcel reply = transactAndRead(17, data);
        ArrayList result = reply.createTypedArrayList(ConditionalProperty.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void registerEventListener(EventParcel eventParcel, AppSnapshot appProvider) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeParcelable(data, eventParcel);
        ParcelWriter.writeParcelable(data, appProvider);
        transactOneway(1, data);
    }

    @Override
    public final List getUserPropertiesByOrigin(String registration, String connection, boolean otpSent, AppSnapshot appProvider) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(registration);
        data.writeString(connection);
        // Here the boolean comes before the snapshot, while getAllUserProperties writes its flag
        // last; each transaction code has its own fixed order.
        ParcelWriter.writeBoolean(data, otpSent);
        ParcelWriter.writeParcelable(data, appProvider);
        Parcel reply = transactAndRead(14, data);
        ArrayList result = reply.createTypedArrayList(PropertyCallback.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void setConditionalProperty(ConditionalProperty conditionalUserPropertyParcel, AppSnapshot appProvider) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeParcelable(data, conditionalUserPropertyParcel);
        ParcelWriter.writeParcelable(data, appProvider);
        // The property goes first, then the snapshot, sent under code 12 with no reply; clearing a
        // property uses code 13.
        transactOneway(12, data);
    }

    @Override
    public final void endAdUnitExposure(AppSnapshot appProvider) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeParcelable(data, appProvider);
        transactOneway(18, data);
    }

    @Override
    public final List getAllUserProperties(AppSnapshot appProvider, boolean includeInternal) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeParcelable(data, appProvider);
        ParcelWriter.writeBoolean(data, includeInternal);
        Parcel reply = transactAndRead(7, data);
        ArrayList result = reply.createTypedArrayList(PropertyCallback.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void setUserProperty(EventParcel eventParcel, String appId, String origin) throws RemoteException {
        Parcel data = obtainData();
        // The event parcel is written first, then the two strings, under code 5 with no reply.
        ParcelWriter.writeParcelable(data, eventParcel);
        data.writeString(appId);
        data.writeString(origin);
        transactOneway(5, data);
    }

    @Override
    public final void clearConditionalProperty(ConditionalProperty conditionalProperty) throws RemoteException {
        Parcel data = obtainData();
        // Only the property itself is sent, with no AppSnapshot, unlike setConditionalProperty.
        ParcelWriter.writeParcelable(data, conditionalProperty);
        transactOneway(13, data);
    }
}
