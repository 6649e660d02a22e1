/*
 * Abstract base for a client that binds to a remote service and tracks a numbered connection
 * state, guarded by stateLock. connect2 runs the availability check and either posts a failure
 * progress message or enters state 2. setState then unbinds any earlier connection, builds a
 * ConnectionSpec and binds through the supervisor. Once a broker is set, getRemoteService sends a
 * GetServiceRequest through it under brokerLock. Outcomes reach the handler as messages stamped
 * with connectionCounter, which disconnect2 and rebinding advance. Subclasses supply the service
 * name, descriptor and binder wrapper, and may override the account, feature and scope hooks.
 */
package exam.accountkit.internal;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.ConnectionResult;

public abstract class ServiceConnectionClient<T extends IInterface> {
    /**
     * Bound service interface; setState keeps it non-null exactly when connectState is 4.
     */
    public IInterface service;
    public final Handler handler;
    public ConnectionSpec connectionSpec;
    /**
     * Held while reading or writing connectState and service so the two are seen together, as in
     * isConnected, getConnectedService and dump.
     */
    public final Object stateLock;
    /**
     * Taken around the read of serviceBroker in getRemoteService and dump and around its clearing
     * in disconnect2.
     */
    public final Object brokerLock;
    /**
     * Holders of outstanding callbacks; disconnect2 releases each one and empties the list while
     * synchronized on the list itself.
     */
    public final ArrayList pendingCallbacks;
    public ConnectionResultListener connectionProgressCallbacks;
    public ConnectionResult connectionResult;
    /**
     * Current state number, starting at 1; the meanings of 1 to 5 are listed above setState and
     * printed by dump.
     */
    public int connectState;
    public volatile String overrideAction;
    public volatile String localStartAction;
    public volatile ConnectionInfo connectionInfo;
    public final Context context;
    public final ClientSupervisor supervisor;
    public final Availability apiAvailability;
    public ServiceConnectionImpl serviceConnection;
    public final int clientVersion;
    public final ConnectionCallbacks connectionCallbacks;
    public final ConnectionFailedListener connectionFailedListener;
    /**
     * Set when a local connection attempt ends in failure while in state 3; after that
     * isLocalServiceAvailable returns false.
     */
    public boolean connectionFailed;
    public final String clientSettingsTag;
    public long lastConnectedTime;
    public ServiceBroker serviceBroker;
    public long lastSuspendedTime;
    public int lastSuspendedCause;
    public long lastFailedTime;
    public int lastFailedStatus;
    /**
     * Generation number sent as arg1 with handler messages and given to each new
     * ServiceConnectionImpl and broker callback. disconnect2 increments it, and so does an unbind
     * of an earlier connection in setState, so messages posted before then carry a smaller value
     * than the current one.
     */
    public AtomicInteger connectionCounter;
    public static final Feature[] EMPTY_PARCELABLE_ARRAY = new Feature[0];

    public abstract String getServiceName();

    public abstract String getServiceDescriptor();

    public abstract T createServiceInterface(IBinder binder);

    public String getDefaultServicePackage() {
        return "com.google.android.gms";
    }

    /**
     * Fetches the shared supervisor and availability instances from their getInstance methods,
     * passes both callbacks through requireNonNull, and delegates to the full constructor.
     */
    public ServiceConnectionClient(Context context, Looper looper, int clientVersion, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, String clientSettingsTag) {
        this(context, looper, ClientSupervisor.getInstance(context), Availability.getInstance(), clientVersion, Preconditions6.requireNonNull(connectionCallbacks), Preconditions6.requireNonNull(connectionFailedListener), clientSettingsTag);
    }

    /**
     * Starts in state 1 with no result, the failed flag clear and the counter at 0; the handler is
     * built on the given looper and is given this client.
     */
    public ServiceConnectionClient(Context context, Looper looper, ClientSupervisor manager, Availability apiAvailability, int clientVersion, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, String clientSettingsTag) {
        this.overrideAction = null;
        this.stateLock = new Object();
        this.brokerLock = new Object();
        this.pendingCallbacks = new ArrayList();
        this.connectState = 1;
        this.connectionResult = null;
        this.connectionFailed = false;
        this.connectionInfo = null;
        this.connectionCounter = new AtomicInteger(0);
        // Each checkNotNull hands back its argument, so the check and the assignment are one step;
        // the looper is only checked here and then given to the handler.
        this.context = Preconditions6.checkNotNull(context, "Context must not be null");
        Preconditions6.checkNotNull(looper, "Looper must not be null");
        this.supervisor = Preconditions6.checkNotNull(manager, "Supervisor must not be null");
        this.apiAvailability = Preconditions6.checkNotNull(apiAvailability, "API availability must not be null");
        this.handler = new ServiceClientHandler(this, looper);
        this.clientVersion = clientVersion;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.clientSettingsTag = clientSettingsTag;
    }

    /**
     * Stores the info and, only for clients that need account lookup, pushes the account's
     * configuration into the shared ConfigurationRegistry, or null when the info carries no
     * account.
     */
    public static void setConnectionInfo(ServiceConnectionClient client, ConnectionInfo connectionInfo) {
        client.connectionInfo = connectionInfo;
        if (client.requiresAccountLookup()) {
            AccountInfo accountInfo = connectionInfo.accountInfo;
            ConfigurationRegistry.getInstance().update(accountInfo == null ? null : accountInfo.getConfiguration());
        }
    }

    /**
     * Reads the state under the lock, then posts message 5 when the state was 3 and message 4
     * otherwise, with the current counter as arg1 and 16 as arg2.
     */
    public static void postServiceUnavailable(ServiceConnectionClient client, int cause) {
        int state;
        synchronized (client.stateLock) {
            state = client.connectState;
        }
        int what;
        // A failed local connection is remembered so that it is not tried again
        if (state == 3) {
            client.connectionFailed = true;
            what = 5;
        } else {
            what = 4;
        }
        Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(what, client.connectionCounter.get(), 16));
    }

    /**
     * Compare-and-set on the state: only when connectState equals expectedState does it call
     * setState, and both happen under stateLock, so no other setState can slip in between. For
     * example, expecting 5 while the state is 4 returns false and changes nothing.
     */
    public static boolean setStateIfCurrent(ServiceConnectionClient client, int expectedState, int newState, IInterface service) {
        synchronized (client.stateLock) {
            boolean changed;
            if (client.connectState != expectedState) {
                changed = false;
            } else {
                client.setState(newState, service);
                changed = true;
            }
            return changed;
        }
    }

    /**
     * True only when no local attempt has failed, getServiceName and getAccountPackage are both
     * non-empty, and the class named by getServiceName loads. A ClassNotFoundException just leaves
     * the result false. With the base getAccountPackage, which returns null, the result is always
     * false.
     */
    public static boolean isLocalServiceAvailable(ServiceConnectionClient client) {
        boolean available = false;
        if (!client.connectionFailed && !TextUtils.isEmpty(client.getServiceName()) && !TextUtils.isEmpty(client.getAccountPackage())) {
            try {
                Class.forName(client.getServiceName());
                available = true;
            } catch (ClassNotFoundException e) {
            }
        }
        return available;
    }

    /**
     * Posts message 6 with the current counter and the error code; getRemoteService uses it with
     * code 3 when the broker's process has died.
     */
    public void sendErrorMessage(int errorCode) {
        this.handler.sendMessage(this.handler.obtainMessage(6, this.connectionCounter.get(), errorCode));
    }

    /**
     * Wraps the code, binder and bundle in a ServiceConnectedTask and posts it as message 1, with
     * requestId as arg1.
     */
    public void sendBinderMessage(int code, IBinder binder, Bundle bundle, int requestId) {
        ServiceConnectedTask serviceConnectedTask = new ServiceConnectedTask(this, code, binder, bundle);
        this.handler.sendMessage(this.handler.obtainMessage(1, requestId, -1, serviceConnectedTask));
    }

    /**
     * Stores the reason where getOverrideAction returns it, then runs the full disconnect.
     */
    public void disconnectWithReason(String reason) {
        this.overrideAction = reason;
        this.disconnect2();
    }

    /**
     * Tears down in a fixed order. It advances the counter first, so anything already posted
     * carries an older value, then releases and drops the pending callbacks and clears the broker.
     * Finally setState(1) unbinds the service connection.
     */
    public void disconnect2() {
        this.connectionCounter.incrementAndGet();
        synchronized(this.pendingCallbacks) {
            int size = this.pendingCallbacks.size();

            for(int i = 0; i < size; ++i) {
                ((ListenerHolder)this.pendingCallbacks.get(i)).release();
            }

            this.pendingCallbacks.clear();
        }

        synchronized(this.brokerLock) {
            this.serviceBroker = null;
        }

        this.setState(1, null);
    }

    public boolean isConnected() {
        synchronized(this.stateLock) {
            return this.connectState == 4;
        }
    }

    /**
     * States 2 and 3 both count as connecting.
     */
    public boolean isConnecting() {
        synchronized(this.stateLock) {
            return this.connectState == 2 || this.connectState == 3;
        }
    }

    /**
     * The base version only stamps the time that dump prints as lastConnectedTime; setState calls
     * it while holding stateLock.
     */
    public void onConnectedService(T serviceImpl) {
        this.lastConnectedTime = System.currentTimeMillis();
    }

    /**
     * Stored values appear in dump, which shows the suspension record only once its time is above
     * 0.
     */
    public void recordSuspended(int causeInt) {
        this.lastSuspendedCause = causeInt;
        this.lastSuspendedTime = System.currentTimeMillis();
    }

    /**
     * Keeps only the error code and the time, which dump shows when the time is above 0.
     */
    public void recordFailure(ConnectionResult connectionResult) {
        this.lastFailedStatus = connectionResult.getErrorCode();
        this.lastFailedTime = System.currentTimeMillis();
    }

    /**
     * Builds a GetServiceRequest from the client version, start action, package name, args bundle
     * and optional scopes, and adds account data according to the account hooks. It then sends the
     * request through the broker with a GetServiceCallback tagged with the current counter.
     */
    public void getRemoteService(AccountAccessor accountAccessor, Set<Scope> scopes) {
        Bundle extras = this.createArgsBundle();
        int version = this.clientVersion;
        String startAction = this.localStartAction;
        GetServiceRequest request = new GetServiceRequest(6, version, Availability.googlePlayServicesVersionCode, null, null, GetServiceRequest.EMPTY_SCOPES, new Bundle(), null, GetServiceRequest.EMPTY_FEATURES, GetServiceRequest.EMPTY_FEATURES, true, 0, false, startAction);
        request.packageName = this.context.getPackageName();
        request.extras = extras;
        // A null scope set leaves the request's default empty scopes in place.
        if (scopes != null) {
            request.scopes = scopes.toArray(new Scope[0]);
        }

        // Clients that send the account as a parcel always send one, falling back to a placeholder
        // default account when getAccount returns null, plus the accessor binder if one was given.
        // Otherwise an account goes out only when isAccountRequiredForConnect is true, and it may
        // then be null.
        if (this.requiresAccountAsParcel()) {
            Account account = this.getAccount();
            if (account == null) {
                account = new Account("<<default account>>", "com.google");
            }

            request.account = account;
            if (accountAccessor != null) {
                request.accountAccessorBinder = accountAccessor.asBinder();
            }
        } else if (this.isAccountRequiredForConnect()) {
            request.account = this.getAccount();
        }

        // Client-requested features are always empty; the subclass's required features go into the
        // optional features field.
        request.clientRequestedFeatures = EMPTY_PARCELABLE_ARRAY;
        request.optionalFeatures = this.getRequiredFeatures();
        if (this.requiresAccountLookup()) {
            request.hasAuthentication = true;
        }

        try {
            synchronized(this.brokerLock) {
                // A null broker, as left by disconnect2, means the request is only logged and
                // dropped.
                if (serviceBroker != null) {
                    serviceBroker.getService(new GetServiceCallback(this, this.connectionCounter.get()), request);
                } else {
                    Log.w("GmsClient", "mServiceBroker is null, client disconnected");
                }
            }
        } catch (DeadObjectException e) {
            // A dead broker is reported as error 3, a SecurityException goes back to the caller
            // unchanged, and other remote or runtime failures are posted as binder message 8 with
            // no binder.
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            this.sendErrorMessage(3);
        } catch (SecurityException e) {
            throw e;
        } catch (RemoteException | RuntimeException e) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            this.sendBinderMessage(8, null, null, this.connectionCounter.get());
        }

    }

    /**
     * Posts an ErrorStateTask for the code as message 7 with requestId as arg1; setState uses it
     * with code 16 when binding fails.
     */
    public final void sendStateError(int errorCode, Bundle bundle, int requestId) {
        ErrorStateTask errorStateTask = new ErrorStateTask(this, errorCode, null);
        this.handler.sendMessage(this.handler.obtainMessage(7, requestId, -1, errorStateTask));
    }

    public final Context getContext() {
        return this.context;
    }


    public int getMinApkVersion() {
        return Availability.googlePlayServicesVersionCode;
    }

    /**
     * Tag given to every bind and unbind; it falls back to the context's class name when no
     * settings tag was given.
     */
    public final String getClassNameTag() {
        return this.clientSettingsTag == null ? this.context.getClass().getName() : this.clientSettingsTag;
    }

    public boolean hasConnectionInfo() {
        return this.connectionInfo != null;
    }

    /**
     * Stores the progress listener, which must not be null, and enters state 2, which makes
     * setState start binding.
     */
    public void connectWithCallback(ConnectionResultListener connectionProgressCallbacks) {
        this.connectionProgressCallbacks = (ConnectionResultListener) Preconditions6.checkNotNull(connectionProgressCallbacks, "Connection progress callbacks cannot be null.");
        this.setState(2, null);
    }

    /**
     * A non-zero availability code means the service cannot be used: the client goes to state 1
     * and posts that code as progress message 3 with a fresh ConnectionResultHandler. Code 0
     * starts the remote connect instead.
     */
    public void connect2() {
        int apiAvailable = this.apiAvailability.isGooglePlayServicesAvailable(this.context, this.getMinApkVersion());
        if(apiAvailable != 0) {
            this.setState(1, null);
            this.sendConnectionProgress(new ConnectionResultHandler(), apiAvailable, null);
        } else
            this.connectWithCallback(new ConnectionResultHandler());
    }

    /**
     * Replaces the stored progress listener and posts message 3 carrying the counter, the result
     * code and the optional resolution intent.
     */
    public void sendConnectionProgress(ConnectionResultListener listener, int resultCode, PendingIntent pendingIntent) {
        this.connectionProgressCallbacks = (ConnectionResultListener)Preconditions6.checkNotNull(listener, "Connection progress callbacks cannot be null.");
        this.handler.sendMessage(this.handler.obtainMessage(3, this.connectionCounter.get(), resultCode, pendingIntent));
    }

    public void setLocalStartAction(String localStartAction) {
        this.localStartAction = localStartAction;
    }

    public int getClientVersion() {
        return this.clientVersion;
    }

    public String getRemotePackageName() {
        // Valid only while connected with a spec in place; otherwise it throws RuntimeException.
        if (this.isConnected() && this.connectionSpec != null) {
            return this.connectionSpec.getPackageName();
        } else {
            throw new RuntimeException("Failed to connect when checking package");
        }
    }

    public boolean isDefaultAccount() {
        return false;
    }

    public Account getAccount() {
        return null;
    }

    public Feature[] getRequiredFeatures() {
        return EMPTY_PARCELABLE_ARRAY;
    }

    /**
     * Features from the current connection info, or null before any info is set.
     */
    public final Feature[] getConnectionFeatures() {
        ConnectionInfo info = this.connectionInfo;
        return info == null ? null : info.features;
    }

    public boolean isAccountRequiredForConnect() {
        return false;
    }

    public boolean requiresAccountLookup() {
        return false;
    }

    public String getAccountPackage() {
        return null;
    }

    public void runCallback(Releasable releasable) {
        releasable.run();
    }

    public String getOverrideAction() {
        return this.overrideAction;
    }

    public Executor getExecutor() {
        return null;
    }

    public AccountInfo getAuthSignature() {
        // Account info from the current connection info, or null before any info is set.
        ConnectionInfo info = this.connectionInfo;
        return info == null ? null : info.accountInfo;
    }

    public boolean requiresPackageCheck() {
        return false;
    }

    public boolean requiresAccountAsParcel() {
        return false;
    }

    public boolean shouldLogSign() {
        return true;
    }

    public Set<Scope> getRequiredScopes() {
        return Collections.emptySet();
    }

    /**
     * Compares the minimum version against a fixed threshold; setState passes the result as the
     * last ConnectionSpec argument for the default service.
     */
    public boolean isNewGmsVersion() {
        return this.getMinApkVersion() >= 211700000;
    }

    public Bundle getExtraBundle() {
        return null;
    }

    public Bundle createArgsBundle() {
        return new Bundle();
    }

    public Intent createSignInIntent() {
        throw new UnsupportedOperationException("Not a sign in API");
    }


    public final void checkConnected() {
        if (!this.isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    /**
     * Throws DeadObjectException in state 5, IllegalStateException when not connected, and
     * otherwise returns the stored service cast to T. All of this runs under stateLock, so the
     * state and the service are read together.
     */
    public final T getConnectedService() throws DeadObjectException {
        synchronized(this.stateLock) {
            if (this.connectState == 5) {
                throw new DeadObjectException();
            } else {
                this.checkConnected();
                IInterface connectedService = this.service;
                Preconditions6.checkNotNull(connectedService, "Client is connected but service is null");
                return (T) connectedService;
            }
        }
    }

    /**
     * Copies the state, service and broker under their locks first, then prints without holding
     * either. It prints the state name, the identity hashes of the service and broker binders, and
     * the last connected, suspended and failed records, each only when its time is above 0, with a
     * US-locale timestamp.
     */
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        int state;
        IInterface currentService;
        synchronized(this.stateLock) {
            state = this.connectState;
            currentService = this.service;
        }

        ServiceBroker serviceBroker;
        synchronized(this.brokerLock) {
            serviceBroker = this.serviceBroker;
        }

        writer.append(prefix).append("mConnectState=");
        switch(state) {
            case 1:
                writer.print("DISCONNECTED");
                break;
            case 2:
                writer.print("REMOTE_CONNECTING");
                break;
            case 3:
                writer.print("LOCAL_CONNECTING");
                break;
            case 4:
                writer.print("CONNECTED");
                break;
            case 5:
                writer.print("DISCONNECTING");
                break;
            default:
                writer.print("UNKNOWN");
        }

        writer.append(" mService=");
        if (currentService == null) {
            writer.append("null");
        } else {
            writer.append(this.getServiceName()).append("@").append(Integer.toHexString(System.identityHashCode(currentService.asBinder())));
        }

        writer.append(" mServiceBroker=");
        if (serviceBroker == null) {
            writer.println("null");
        } else {
            writer.append("IGmsServiceBroker@").println(Integer.toHexString(System.identityHashCode(serviceBroker.asBinder())));
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        if (this.lastConnectedTime > 0L) {
            PrintWriter connectedLine = writer.append(prefix).append("lastConnectedTime=");
            long connectedTime = this.lastConnectedTime;
            connectedLine.println(connectedTime + " " + format.format(new Date(connectedTime)));
        }

        if (this.lastSuspendedTime > 0L) {
            writer.append(prefix).append("lastSuspendedCause=");
            int cause = this.lastSuspendedCause;
            // Cause numbers 1 to 3 print as names; any other cause prints as its number.
            switch(cause) {
                case 1:
                    writer.append("CAUSE_SERVICE_DISCONNECTED");
                    break;
                case 2:
                    writer.append("CAUSE_NETWORK_LOST");
                    break;
                case 3:
                    writer.append("CAUSE_DEAD_OBJECT_EXCEPTION");
                    break;
                default:
                    writer.append(String.valueOf(cause));
            }

            PrintWriter suspendedLine = writer.append(" lastSuspendedTime=");
            long suspendedTime = this.lastSuspendedTime;
            suspendedLine.println(suspendedTime + " " + format.format(new Date(suspendedTime)));
        }

        if (this.lastFailedTime > 0L) {
            writer.append(prefix).append("lastFailedStatus=").append(StatusFormatter.getStatusString(this.lastFailedStatus));
            PrintWriter failedLine = writer.append(" lastFailedTime=");
            long failedTime = this.lastFailedTime;
            failedLine.println(failedTime + " " + format.format(new Date(failedTime)));
        }

    }

    // States: 1 disconnected, 2 remote connecting, 3 local connecting, 4 connected, 5 disconnecting
    public final void setState(int type, IInterface iInterface) {
        // The service must be given exactly when entering state 4, so setState(1, service) or
        // setState(4, null) is rejected by this check.
        Preconditions6.checkArgument((type == 4) == (iInterface != null));
        synchronized (stateLock) {
            this.connectState = type;
            this.service = iInterface;
            // State 1 unbinds, states 2 and 3 bind again, state 4 calls onConnectedService, and
            // state 5 only records the state and service.
            if (type != 1) {
                if (type != 2 && type != 3) {
                    if (type == 4) {
                        Preconditions6.requireNonNull(iInterface);
                        onConnectedService((T) iInterface);
                    }
                } else {
                    // Binding again while a connection exists first unbinds it with the old spec
                    // and advances the counter, so the new connection carries a fresh generation.
                    ServiceConnectionImpl previousConnection = this.serviceConnection;
                    if (previousConnection != null) {
                        ConnectionSpec previousSpec = this.connectionSpec;
                        if (previousSpec != null) {
                            String message = "Calling connect() while still connected, missing disconnect() for "
                                    + previousSpec.getAction() + " on " + previousSpec.getPackageName();
                            String previousAction = this.connectionSpec.getAction();
                            Preconditions6.requireNonNull(previousAction);
                            this.supervisor.unbindService(previousAction, this.connectionSpec.getPackageName(), this.connectionSpec.getBindFlags(), previousConnection, this.getClassNameTag(), this.connectionSpec.isExplicit());
                            this.connectionCounter.incrementAndGet();
                        }
                    }

                    ServiceConnectionImpl newConnection = this.serviceConnection = new ServiceConnectionImpl(this, this.connectionCounter.get());
                    ConnectionSpec connectionSpec;
                    // connectState was set just above, so this branch is taken only for state 3
                    // with an account package, giving an explicit spec built from this app's
                    // package name and the account package. Every other case binds the default
                    // service package with the service descriptor.
                    if (this.connectState == 3 && this.getAccountPackage() != null) {
                        connectionSpec = new ConnectionSpec(this.getContext().getPackageName(), this.getAccountPackage(), true, ClientSupervisor.getDefaultFlag(), false);
                    } else {
                        connectionSpec = new ConnectionSpec(this.getDefaultServicePackage(), this.getServiceDescriptor(), false, ClientSupervisor.getDefaultFlag(), this.isNewGmsVersion());
                    }

                    this.connectionSpec = connectionSpec;
                    // An explicit spec needs a minimum version at or above a fixed threshold;
                    // below it this throws before any bind is tried.
                    if (connectionSpec.isExplicit() && this.getMinApkVersion() < 17895000) {
                        throw new IllegalStateException("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: "
                                .concat(String.valueOf(this.connectionSpec.getAction())));
                    }

                    String action = this.connectionSpec.getAction();
                    Preconditions6.requireNonNull(action);
                    // A failed bind posts error 16 with the current counter; the state stays as
                    // set and serviceConnection keeps the new connection.
                    if (!this.supervisor.bindService(new ServiceRequest(action, this.connectionSpec.getPackageName(), this.connectionSpec.getBindFlags(), this.connectionSpec.isExplicit()), newConnection, this.getClassNameTag(), this.getExecutor())) {
                        Log.w("GmsClient", "unable to connect to service: " + this.connectionSpec.getAction() + " on " + this.connectionSpec.getPackageName());
                        this.sendStateError(16, null, this.connectionCounter.get());
                    }
                }
            } else {
                // Unbinds using the spec that was used to bind and forgets the connection; with no
                // connection, only the state and service change.
                ServiceConnectionImpl connection = this.serviceConnection;
                if (connection != null) {
                    String action = this.connectionSpec.getAction();
                    Preconditions6.requireNonNull(action);
                    this.supervisor.unbindService(action, this.connectionSpec.getPackageName(), this.connectionSpec.getBindFlags(), connection, this.getClassNameTag(), this.connectionSpec.isExplicit());
                    this.serviceConnection = null;
                }
            }

            return;
        }
    }

    public static ConnectionResult getConnectionResult(ServiceConnectionClient client) {
        return client.connectionResult;
    }

    public static ConnectionCallbacks getConnectionCallbacks(ServiceConnectionClient client) {
        return client.connectionCallbacks;
    }

    public static ConnectionFailedListener getConnectionFailedListener(ServiceConnectionClient client) {
        return client.connectionFailedListener;
    }

    public static Object getBrokerLock(ServiceConnectionClient client) {
        return client.brokerLock;
    }

    public static ArrayList getPendingCallbacks(ServiceConnectionClient client) {
        return client.pendingCallbacks;
    }

    public static void setConnectionResult(ServiceConnectionClient client, ConnectionResult connectionResult) {
        client.connectionResult = connectionResult;
    }

    public static void setServiceBroker(ServiceConnectionClient client, ServiceBroker serviceBroker) {
        client.serviceBroker = serviceBroker;
    }

    public static void resetState(ServiceConnectionClient client, int state, IInterface service) {
        client.setState(state, null);
    }

    public static boolean isConnectionFailed(ServiceConnectionClient client) {
        return client.connectionFailed;
    }

    public interface ConnectionCallbacks {
        void onConnected2(Bundle bundle);

        void onConnectionSuspended(int cause);
    }

    public interface ConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    /**
     * On success it requests the remote service with the subclass's required scopes and no
     * accessor; on failure it notifies the failed listener if there is one.
     */
    public class ConnectionResultHandler implements ConnectionResultListener {
        @Override
        public final void onConnectionResult(ConnectionResult result) {
            if (result.isSuccess()) {
                ServiceConnectionClient.this.getRemoteService(null, getRequiredScopes());
            } else if(getConnectionFailedListener(ServiceConnectionClient.this) != null) {
                getConnectionFailedListener(ServiceConnectionClient.this).onConnectionFailed(result);
            }
        }
    }

    public interface ConnectionResultListener {
        void onConnectionResult(ConnectionResult result);
    }

    public interface Releasable {
        void run();
    }

}
