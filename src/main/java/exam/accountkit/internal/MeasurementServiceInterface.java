/*
 * Binder interface for a remote measurement service. It extends IInterface and every method throws
 * RemoteException, so callers must handle a failed or dead connection. Most calls carry an
 * AppSnapshot describing the calling app, and lookups return raw List values, which leaves callers
 * to cast the elements.
 */
package exam.accountkit.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface MeasurementServiceInterface extends IInterface {
    String getAppInstanceId(AppSnapshot snapshot) throws RemoteException;

    void syncAppSnapshot(AppSnapshot snapshot) throws RemoteException;

    void endAdUnitExposure(AppSnapshot snapshot) throws RemoteException;

    List getAllUserProperties(AppSnapshot snapshot, boolean includeInternal) throws RemoteException;

    List getConditionalProperties(String origin, String name, AppSnapshot snapshot) throws RemoteException;

    /**
     * Unlike getConditionalProperties, this identifies the app by an appId string instead of an
     * AppSnapshot.
     */
    List getConditionalPropertiesByOrigin(String appId, String origin, String name) throws RemoteException;

    byte[] getDataBytes(EventParcel event, String appId) throws RemoteException;

    List getUserProperties(String appId, String origin, String name, boolean includeInternal) throws RemoteException;

    List getUserPropertiesByOrigin(String origin, String name, boolean includeInternal, AppSnapshot snapshot) throws RemoteException;

    void logEventTransaction(PropertyCallback eventCallback, AppSnapshot snapshot) throws RemoteException;

    void logEventWithBundle(Bundle bundle, AppSnapshot snapshot) throws RemoteException;

    void registerEventListener(EventParcel event, AppSnapshot snapshot) throws RemoteException;

    void resetAnalyticsData(AppSnapshot snapshot) throws RemoteException;

    void setConditionalProperty(ConditionalProperty conditionalProperty, AppSnapshot snapshot) throws RemoteException;

    void beginAdUnitExposure(AppSnapshot snapshot) throws RemoteException;

    void setUserProperty(EventParcel event, String appId, String origin) throws RemoteException;

    /**
     * Only this method takes a timestamp, passed as a long before the name, origin and app id
     * strings. Argument order matters because the other three are all Strings.
     */
    void setUserPropertyTimed(long timestamp, String name, String origin, String appId) throws RemoteException;

    void clearConditionalProperty(ConditionalProperty conditionalProperty) throws RemoteException;
}
