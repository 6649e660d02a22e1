/*
 * Keeps one API client's connection on the manager's handler thread and routes calls through it.
 * Calls go to enqueueCall, which runs them at once when the client is connected and otherwise
 * queues them and starts connect. handleConnected re-registers listeners and drains the queue.
 * onConnectionFailure and suspendConnection decide whether queued calls fail, wait for a
 * resolution, or wait for a delayed handler message. Calls that need a missing client feature stay
 * queued under a FeatureRequest until retryFeatureRequest or cancelFeatureRequest is called.
 * Nearly every method asserts the handler thread. onConnected and onConnectionSuspended post to
 * that thread when called from elsewhere, so the queues and flags are only changed there.
 */
package exam.accountkit.internal;

import com.google.android.gms.common.ConnectionResult;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;
import com.google.android.gms.common.api.internal.ListenerHolder;

public final class ClientConnectionTracker<O extends ApiDefinition.Options>
    implements ClientOptions.ConnectionCallbacks, ClientOptions.ConnectionFailureListener,
        ApiConnectionFailedListener {

  /**
   * Built in the constructor on the manager handler's looper, with this tracker as its connection
   * and failure callbacks.
   */
  @NotOnlyInitialized
  public final ApiDefinition.ApiClientInstance client;
  public final ApiKey<O> apiKey;
  public final ApiManager manager;
  /**
   * Non-null only when the client reported requiresSignIn at construction, which connect relies on
   * before starting it.
   */
  public final ErrorOwner signInClient;

  /**
   * Does nothing once the request has left the pending list, or while resuming. Otherwise it
   * reconnects, or reruns the queue so feature-blocked calls get another tryExecuteCall.
   */
  public static void retryFeatureRequest(ClientConnectionTracker ui, FeatureRequest request) {
    if (!ui.pendingFeatureRequests.contains(request) || ui.resuming) {
      return;
    }

    if (!ui.client.isConnected()) {
      ui.connect();
    } else {
      ui.runQueuedCalls();
    }
  }

  /**
   * Acts only if the request was still pending. It cancels both delayed messages keyed on that
   * request object, then fails every queued call whose required features include the request's
   * feature.
   */
  public static void cancelFeatureRequest(ClientConnectionTracker ui, FeatureRequest request) {

    if (ui.pendingFeatureRequests.remove(request)) {
      ApiManager.getHandler(ui.manager).removeMessages(15, request);
      ApiManager.getHandler(ui.manager).removeMessages(16, request);
      final FeatureInfo feature = FeatureRequest.getFeature(request);
      // Matches are collected first and removed afterwards, so the queue is not changed while it
      // is being iterated.
      final ArrayList<ApiCall> matchingCalls = new ArrayList<ApiCall>(ui.pendingCalls.size());
      for (final ApiCall call : (Iterable<ApiCall>) ui.pendingCalls) {
        if (call instanceof FeatureAwareCall) {
          final FeatureInfo[] requiredFeatures = ((FeatureAwareCall) call).getRequiredFeatures(ui);
          if (requiredFeatures != null && ArrayHelper.contains(requiredFeatures, feature)) {
            matchingCalls.add(call);
          }
        }
      }
      for (int size = matchingCalls.size(), i = 0; i < size; ++i) {
        final ApiCall matchingCall = matchingCalls.get(i);
        ui.pendingCalls.remove(matchingCall);
        matchingCall.reportException(new UnsupportedFeatureException(feature));
      }
    }
  }

  public final boolean isClientConnected() {
    return this.client.isConnected();
  }

  public final boolean isClientConnecting() {
    return this.client.requiresSignIn();
  }

  /**
   * Passing true re-arms the idle check when the backoff tracker still has pending work.
   */
  public final boolean hasServiceTimedOut() {
    return this.checkServiceTimeout(true);
  }

  /**
   * FIFO of calls waiting for a connection or for a feature request to resolve.
   */
  public final Queue<ApiCall> pendingCalls;
  /**
   * One-shot listeners: notifyResultCallbacks clears the set after each delivery.
   */
  public final Set<ConnectionResultCallback> resultCallbacks;
  /**
   * Re-registered on every connect and removed there when unsupported; while non-empty,
   * checkServiceTimeout never disconnects.
   */
  public final Map<ListenerHolder.ListenerKey<?>, ListenerRegistration> registrations;
  public int reconnectAttempts;
  /**
   * Last failure, stored only when it arrived with no queued calls. enqueueCall replays it if it
   * has a resolution, and connect, suspension and failure handling clear it.
   */
  public ConnectionResult connectionResult;
  public final int sessionId;
  public final CallTracker backoff;
  /**
   * Set by suspendConnection or by a failure with error code 18. While it is true, feature
   * requests are not retried and delayed handler messages for this key are outstanding.
   */
  public boolean resuming;
  /**
   * Looked up with indexOf, so duplicates are detected by FeatureRequest equality, not identity.
   */
  public final List<FeatureRequest> pendingFeatureRequests;

  public ClientConnectionTracker(final ApiManager manager, final ApiInstance apiInstance) {
    this.manager = manager;
    this.pendingCalls = new LinkedList<ApiCall>();
    this.resultCallbacks = new HashSet<ConnectionResultCallback>();
    this.registrations = new HashMap<ListenerHolder.ListenerKey<?>, ListenerRegistration>();
    this.pendingFeatureRequests = new ArrayList<FeatureRequest>();
    this.connectionResult = null;
    this.reconnectAttempts = 0;
    this.client = apiInstance.buildClient(ApiManager.getHandler(manager).getLooper(), this);
    this.apiKey = apiInstance.getApiKey();
    this.backoff = new CallTracker();
    this.sessionId = apiInstance.getInstanceId();
    if (this.client.requiresSignIn()) {
      this.signInClient =
          apiInstance.createSignInClient(ApiManager.getContext(manager), ApiManager.getHandler(manager));
    }
    else {
      this.signInClient = null;
    }
  }

  /**
   * Always stops sign-in, clears the stored result, flushes the availability cache and notifies
   * result callbacks before deciding the queue's fate.
   */
  public final void onConnectionFailure(final ConnectionResult connectionResult, final Exception ex) {
    Checks.checkHandlerThread(ApiManager.getHandler(this.manager));
    final ErrorOwner signInClient = this.signInClient;
    if (signInClient != null) {
      signInClient.stop();
    }
    this.clearPendingResult();
    ApiManager.getAvailabilityCache(this.manager).flush();
    this.notifyResultCallbacks(connectionResult);
    // For this client type, any code other than 24 blocks retries and schedules a message 19 after
    // 300000 ms.
    if (this.client instanceof SimpleServiceClient && connectionResult.getErrorCode() != 24) {
      ApiManager.setRetryBlocked(this.manager, true);
      ApiManager.getHandler(this.manager)
          .sendMessageDelayed(ApiManager.getHandler(this.manager).obtainMessage(19), 300000L);
    }
    // Error code 4 fails every queued call with the sign-in-required status, whatever the retry
    // setting.
    if (connectionResult.getErrorCode() == 4) {
      this.failPendingCalls(ApiManager.getSignInRequiredStatus());
      return;
    }
    // With nothing queued the result is kept rather than acted on, so a later enqueueCall can
    // replay it.
    if (this.pendingCalls.isEmpty()) {
      this.connectionResult = connectionResult;
      return;
    }
    // An exception, from connect's IllegalStateException or SecurityException paths, fails the
    // whole queue with that exception.
    if (ex != null) {
      Checks.checkHandlerThread(ApiManager.getHandler(this.manager));
      this.failQueuedCalls(null, ex, false);
      return;
    }
    if (ApiManager.shouldRetryFailures(this.manager)) {
      // The true flag fails only calls whose callType is 2; the rest stay queued for a resolution
      // attempt.
      this.failQueuedCalls(ApiManager.createStatus(this.apiKey, connectionResult), null, true);
      if (this.pendingCalls.isEmpty()) {
        return;
      }
      // If the shared failure tracker takes the result, the remaining calls wait on it instead.
      if (this.shouldIgnoreServiceMissingErrorDueToBug(connectionResult)) {
        return;
      }
      // When the manager cannot resolve the failure, code 18 or an ongoing resume schedules
      // message 9 after the retry delay and keeps the queue. Any other code fails all remaining
      // calls.
      if (!this.manager.tryResolveFailure(connectionResult, this.sessionId)) {
        if (connectionResult.getErrorCode() == 18) {
          this.resuming = true;
        }
        if (this.resuming) {
          ApiManager.getHandler(this.manager).sendMessageDelayed(
              Message.obtain(ApiManager.getHandler(this.manager), 9, this.apiKey),
              ApiManager.getRetryDelay(this.manager));
          return;
        }
        this.failPendingCalls(ApiManager.createStatus(this.apiKey, connectionResult));
      }
      return;
    }
    this.failPendingCalls(ApiManager.createStatus(this.apiKey, connectionResult));
  }

  /**
   * Queued calls fail with the disconnected status before unregister calls are queued, so only
   * those unregister calls stay.
   */
  public final void disconnect() {
    Checks.checkHandlerThread(ApiManager.getHandler(this.manager));
    this.failPendingCalls(ApiManager.DISCONNECTED_STATUS);
    this.backoff.release();
    // The keys are copied to an array so that enqueueCall can change the map without breaking this
    // loop.
    for (final ListenerHolder.ListenerKey<?> key
        : this.registrations.keySet().toArray(new ListenerHolder.ListenerKey[0])) {
      this.enqueueCall(new UnregisterListenerCall(key, new TaskSource<>()));
    }
    this.notifyResultCallbacks(new ConnectionResult(4));
    if (this.client.isConnected()) {
      this.client.signOut(new SignOutCallback(this));
    }
  }

  /**
   * When connected, a call refused by tryExecuteCall stays queued for its feature request. When
   * disconnected, a stored failure with a resolution is replayed instead of reconnecting.
   */
  public final void enqueueCall(final ApiCall call) {
    Checks.checkHandlerThread(ApiManager.getHandler(this.manager));
    if (this.client.isConnected()) {
      if (this.tryExecuteCall(call)) {
        // Each call that leaves the queue pushes the idle check back by a full timeout.
        this.scheduleConnectionCheck();
        return;
      }
      this.pendingCalls.add(call);
      return;
    }
    else {
      this.pendingCalls.add(call);
      final ConnectionResult connectionResult = this.connectionResult;
      if (connectionResult != null && connectionResult.hasResolution()) {
        this.onConnectionFailure(this.connectionResult, null);
        return;
      }
      this.connect();
    }
  }

  /**
   * Does nothing while connected or connecting, so repeated calls from enqueueCall start only one
   * attempt.
   */
  public final void connect() {
    Checks.checkHandlerThread(ApiManager.getHandler(this.manager));
    if (this.client.isConnected() || this.client.isConnecting()) {
      return;
    }
    try {
      final int n = ApiManager.getAvailabilityCache(this.manager)
          .getClientAvailability(ApiManager.getContext(this.manager), this.client);
      // A non-zero availability code is logged and handled as a connection failure, without
      // calling client.connect.
      if (n != 0) {
        final ConnectionResult connectionResult = new ConnectionResult(n, null);
        final String s = "GoogleApiManager";
        final String className = this.client.getClass().getName();
        final String string = connectionResult.toString();
        // 35 is the length of the two fixed parts: "The service for " (16) plus " is not
        // available: " (19).
        final StringBuilder sb = new StringBuilder(35 + String.valueOf(className).length() + string.length());
        sb.append("The service for ").append(className).append(" is not available: ").append(string);
        Log.w(s, sb.toString());
        this.onConnectionFailure(connectionResult, null);
        return;
      }
    }
    catch (IllegalStateException ex2) {
      // Code 10 together with the exception sends onConnectionFailure down its exception branch,
      // which fails all queued calls.
      this.onConnectionFailure(new ConnectionResult(10), ex2);
      return;
    }
    final ConnectionProgressCallbacks callbacks =
        new ConnectionProgressCallbacks(this.manager, this.client, this.apiKey);
    if (this.client.requiresSignIn()) {
      final ErrorOwner signInClient = this.signInClient;
      Preconditions6.checkNotNull(signInClient);
      // The sign-in client gets the same callbacks object and is started before the client itself
      // connects.
      signInClient.start(callbacks);
    }
    try {
      this.client.connect(callbacks);
    }
    catch (SecurityException ex) {
      this.onConnectionFailure(new ConnectionResult(10), ex);
    }
  }

  /**
   * Works on a snapshot, so removals and calls queued while running do not disturb the loop. It
   * stops at the first call it meets after the client stops reporting connected, for example after
   * a DeadObjectException in executeCall.
   */
  public final void runQueuedCalls() {
    final ArrayList list = new ArrayList(this.pendingCalls);
    for (int size = list.size(), i = 0; i < size; ++i) {
      final ApiCall call = (ApiCall) list.get(i);
      if (!this.client.isConnected()) {
        break;
      }
      if (this.tryExecuteCall(call)) {
        this.pendingCalls.remove(call);
      }
    }
  }

  /**
   * Clears the resume state and cancels its messages 11 and 9 for this key. It has no effect when
   * not resuming.
   */
  public final void resumeRegistrations() {
    if (this.resuming) {
      ApiManager.getHandler(this.manager).removeMessages(11, this.apiKey);
      ApiManager.getHandler(this.manager).removeMessages(9, this.apiKey);
      this.resuming = false;
    }
  }

  public final void resumeConnectionIfNeeded() {
    Checks.checkHandlerThread(ApiManager.getHandler(this.manager));
    if (this.resuming) {
      this.connect();
    }
  }

  public final void clearPendingResult() {
    Checks.checkHandlerThread(ApiManager.getHandler(this.manager));
    this.connectionResult = null;
  }

  @Override
  public final void onConnected(final Bundle bundle) {
    // Runs inline on the handler's looper and is posted otherwise, so connection state is only
    // changed on that thread.
    if (Looper.myLooper() == ApiManager.getHandler(this.manager).getLooper()) {
      this.handleConnected();
    }
    else {
      ApiManager.getHandler(this.manager).post(new ConnectedRunnable(this));
    }
  }

  @Override
  public final void onConnectionSuspended(final int n) {
    if (Looper.myLooper() == ApiManager.getHandler(this.manager).getLooper()) {
      this.suspendConnection(n);
    }
    else {
      ApiManager.getHandler(this.manager).post(new SuspendRunnable(this, n));
    }
  }

  /**
   * Schedules message 9 after the retry delay and message 11 after the timeout delay, both keyed
   * on the API key. It then runs every registration's suspend callback.
   */
  public final void suspendConnection(final int n) {
    this.clearPendingResult();
    this.resuming = true;
    this.backoff.onSuspended(n, this.client.shouldRetainCalls());
    ApiManager.getHandler(this.manager).sendMessageDelayed(
        Message.obtain(ApiManager.getHandler(this.manager), 9, this.apiKey),
        ApiManager.getRetryDelay(this.manager));
    ApiManager.getHandler(this.manager).sendMessageDelayed(
        Message.obtain(ApiManager.getHandler(this.manager), 11, this.apiKey),
        ApiManager.getTimeoutDelay(this.manager));
    ApiManager.getAvailabilityCache(this.manager).flush();
    final Iterator<ListenerRegistration> iterator = this.registrations.values().iterator();
    while (iterator.hasNext()) {
      iterator.next().suspendCallback.run();
    }
  }

  @Override
  public final void onConnectionFailed(final ConnectionResult connectionResult) {
    this.onConnectionFailure(connectionResult, null);
  }

  /**
   * Returns true when the call is finished with, either executed or failed with
   * UnsupportedFeatureException, and so may leave the queue. It returns false when the call must
   * stay queued for a feature request.
   */
  public final boolean tryExecuteCall(final ApiCall call) {
    if (!(call instanceof FeatureAwareCall)) {
      this.executeCall(call);
      return true;
    }
    final FeatureAwareCall featureCall = (FeatureAwareCall) call;
    final FeatureInfo unsupportedFeature = this.findUnsupportedFeature(featureCall.getRequiredFeatures(this));
    if (unsupportedFeature == null) {
      this.executeCall(call);
      return true;
    }
    final String className = this.client.getClass().getName();
    final String featureName = unsupportedFeature.getName();
    final long version = unsupportedFeature.getVersion();
    final int length = String.valueOf(className).length();
    final int length1 = String.valueOf(featureName).length();
    Log.w("GoogleApiManager",
        new StringBuilder(length + 77 + length1).append(className)
            .append(" could not execute call because it requires feature (").append(featureName)
            .append(", ").append(version).append(").").toString());
    // If an equal request is already pending, only its message 15 is restarted. Otherwise the
    // request is added, messages 15 and 16 are scheduled, and a code 2 result is offered to the
    // manager for resolution unless the failure tracker takes it.
    if (ApiManager.shouldRetryFailures(this.manager) && featureCall.shouldAutoResolve(this)) {
      final FeatureRequest request = new FeatureRequest(this.apiKey, unsupportedFeature, null);
      final int index = this.pendingFeatureRequests.indexOf(request);
      if (index >= 0) {
        final FeatureRequest existing = this.pendingFeatureRequests.get(index);
        ApiManager.getHandler(this.manager).removeMessages(15, existing);
        ApiManager.getHandler(this.manager).sendMessageDelayed(
            Message.obtain(ApiManager.getHandler(this.manager), 15, existing),
            ApiManager.getRetryDelay(this.manager));
      }
      else {
        this.pendingFeatureRequests.add(request);
        ApiManager.getHandler(this.manager).sendMessageDelayed(
            Message.obtain(ApiManager.getHandler(this.manager), 15, request),
            ApiManager.getRetryDelay(this.manager));
        ApiManager.getHandler(this.manager).sendMessageDelayed(
            Message.obtain(ApiManager.getHandler(this.manager), 16, request),
            ApiManager.getTimeoutDelay(this.manager));
        final ConnectionResult connectionResult = new ConnectionResult(2, null);
        if (!this.shouldIgnoreServiceMissingErrorDueToBug(connectionResult)) {
          this.manager.tryResolveFailure(connectionResult, this.sessionId);
        }
      }
      return false;
    }
    featureCall.reportException(new UnsupportedFeatureException(unsupportedFeature));
    return true;
  }

  /**
   * A DeadObjectException is handled as suspension cause 1 followed by a disconnect; the call
   * itself is not re-queued here.
   */
  public final void executeCall(final ApiCall call) {
    call.prepare(this.backoff, this.isClientConnecting());
    try {
      call.run(this);
    }
    catch (DeadObjectException ex) {
      this.onConnectionSuspended(1);
      this.client.disconnect("DeadObjectException thrown while running ApiCallRunner.");
    }
  }

  public final void scheduleConnectionCheck() {
    // Removing the earlier message first keeps at most one idle check pending per key.
    ApiManager.getHandler(this.manager).removeMessages(12, this.apiKey);
    ApiManager.getHandler(this.manager).sendMessageDelayed(
        ApiManager.getHandler(this.manager).obtainMessage(12, this.apiKey),
        ApiManager.getIdleTimeout(this.manager));
  }

  /**
   * Returns the first required feature that the client lacks or offers in an older version.
   * Available ("x", 3) against required ("x", 5) returns that feature, while required ("x", 2)
   * gives null. A null or empty requirement always gives null.
   */
  public final FeatureInfo findUnsupportedFeature(final FeatureInfo[] array) {
    if (array != null && array.length != 0) {
      FeatureInfo[] available = this.client.getAvailableFeatures();
      if (available == null) {
        available = new FeatureInfo[0];
      }
      final Map<String, Long> versions = new ArrayBackedMap<>(available.length);
      for (final FeatureInfo feature : available) {
        // If the same name is available twice, the later entry's version overwrites the earlier
        // one.
        versions.put(feature.getName(), feature.getVersion());
      }
      for (final FeatureInfo feature : array) {
        final Long version = versions.get(feature.getName());
        if (version == null || version < feature.getVersion()) {
          return feature;
        }
      }
    }
    return null;
  }

  public final void notifyResultCallbacks(final ConnectionResult connectionResult) {
    for (final ConnectionResultCallback callback : this.resultCallbacks) {
      // Only a result equal to RESULT_SUCCESS carries the client's service name; failures pass
      // null.
      final String serviceName = ObjectUtils.equal(connectionResult, ConnectionResult.RESULT_SUCCESS)
          ? this.client.getServiceName()
          : null;
      callback.onConnectionResult(this.apiKey, connectionResult, serviceName);
    }
    this.resultCallbacks.clear();
  }

  public final void failPendingCalls(final Status status) {
    Checks.checkHandlerThread(ApiManager.getHandler(this.manager));
    this.failQueuedCalls(status, null, false);
  }

  /**
   * The client is disconnected first, then the result goes through normal failure handling.
   */
  public final void onSignInFailed(final ConnectionResult connectionResult) {
    Checks.checkHandlerThread(ApiManager.getHandler(this.manager));
    final ApiDefinition.ApiClientInstance client = this.client;
    final String className = client.getClass().getName();
    final String result = String.valueOf(connectionResult);
    final int length = String.valueOf(className).length();
    final int length1 = String.valueOf(result).length();
    client.disconnect(new StringBuilder(length + 25 + length1).append("onSignInFailed for ").append(className)
        .append(" with ").append(result).toString());
    this.onConnectionFailure(connectionResult, null);
  }

  public final ConnectionResult getConnectionResult() {
    Checks.checkHandlerThread(ApiManager.getHandler(this.manager));
    return this.connectionResult;
  }

  /**
   * Acts only while resuming. If the availability checker reports 18, calls fail with status 21,
   * otherwise with status 22, and then the client disconnects.
   */
  public final void timeoutResume() {
    Checks.checkHandlerThread(ApiManager.getHandler(this.manager));
    if (this.resuming) {
      this.resumeRegistrations();
      this.failPendingCalls(
          ApiManager.getAvailabilityChecker(this.manager)
                  .getAvailabilityStatus(ApiManager.getContext(this.manager)) == 18
              ? new Status(21, "Connection timed out waiting for Google Play services update to complete.")
              : new Status(22, "API failed to connect while resuming due to an unknown error."));
      this.client.disconnect("Timing out connection while resuming.");
    }
  }

  /**
   * Order matters: resume state is cleared before listeners are re-registered, and the queue is
   * drained only afterwards.
   */
  public final void handleConnected() {
    this.clearPendingResult();
    this.notifyResultCallbacks(ConnectionResult.RESULT_SUCCESS);
    this.resumeRegistrations();
    final Iterator<ListenerRegistration> iterator = this.registrations.values().iterator();
    while (iterator.hasNext()) {
      final ListenerRegistration registration = iterator.next();
      // Listeners that need an unsupported feature, or whose registration throws RemoteException,
      // are dropped for good.
      if (this.findUnsupportedFeature(registration.registerMethod.getRequiredFeatures()) != null) {
        iterator.remove();
        continue;
      }
      try {
        registration.registerMethod.register(this.client, new TaskSource<>());
      }
      catch (DeadObjectException ex) {
        // A dead binder suspends with cause 3 and stops re-registration; the queue is still run
        // afterwards.
        this.onConnectionSuspended(3);
        this.client.disconnect("DeadObjectException thrown while calling register listener method.");
        break;
      }
      catch (RemoteException ex) {
        iterator.remove();
      }
    }
    this.runQueuedCalls();
    this.scheduleConnectionCheck();
  }

  /**
   * Runs under the manager's global lock. If a failure tracker exists and tracks this key, the
   * result is reported to it and true makes the caller skip its own resolution.
   */
  public final boolean shouldIgnoreServiceMissingErrorDueToBug(final ConnectionResult connectionResult) {
    synchronized (ApiManager.getLock()) {
      if (ApiManager.getFailureTracker(this.manager) != null
          && ApiManager.getTrackedKeys(this.manager).contains(this.apiKey)) {
        ApiManager.getFailureTracker(this.manager).reportFailure(connectionResult, this.sessionId);
        return true;
      }
      return false;
    }
  }

  public final void addResultCallback(final ConnectionResultCallback callback) {
    Checks.checkHandlerThread(ApiManager.getHandler(this.manager));
    this.resultCallbacks.add(callback);
  }

  /**
   * With onlyMatchingType set, only calls whose callType is 2 fail and the others stay queued;
   * otherwise the whole queue is emptied.
   */
  public final void failQueuedCalls(final Status status, final Exception ex, final boolean onlyMatchingType) {
    Checks.checkHandlerThread(ApiManager.getHandler(this.manager));
    // Exactly one of status and exception must be given
    if ((status == null) == (ex == null)) {
      throw new IllegalArgumentException("Status XOR exception should be null");
    }
    final Iterator<ApiCall> iterator = this.pendingCalls.iterator();
    while (iterator.hasNext()) {
      final ApiCall call = iterator.next();
      if (onlyMatchingType && call.callType != 2) {
        continue;
      }
      if (status != null) {
        call.reportStatus(status);
      }
      else {
        call.reportException(ex);
      }
      iterator.remove();
    }
  }

  /**
   * Disconnects only an idle client: connected, with no registrations and no pending backoff work.
   * When work is pending it returns false and, if asked, re-arms the check.
   */
  public final boolean checkServiceTimeout(final boolean reschedule) {
    Checks.checkHandlerThread(ApiManager.getHandler(this.manager));
    if (this.client.isConnected() && this.registrations.size() == 0) {
      if (this.backoff.hasPending()) {
        if (reschedule) {
          this.scheduleConnectionCheck();
        }
        return false;
      }
      this.client.disconnect("Timing out service connection.");
      return true;
    }
    return false;
  }

  /**
   * Passes false, so the idle check is not re-armed from here.
   */
  public static boolean runTimeoutCheck(ClientConnectionTracker tracker, boolean unused) {
    return tracker.checkServiceTimeout(false);
  }

  public static void failWithStatus(ClientConnectionTracker tracker, Status status) {
    tracker.failPendingCalls(status);
  }

  public static void dispatchConnected(ClientConnectionTracker tracker) {
    tracker.handleConnected();
  }

  public static void dispatchSuspended(ClientConnectionTracker tracker, int cause) {
    tracker.suspendConnection(cause);
  }

  public static ApiDefinition.ApiClientInstance clientOf(ClientConnectionTracker tracker) {
    return tracker.client;
  }

  public static ApiKey apiKeyOf(ClientConnectionTracker tracker) {
    return tracker.apiKey;
  }

  @Override
  public final void onApiConnectionFailed(ConnectionResult connectionResult, ApiDefinition<?> api, boolean optional) {
    throw null;
  }

  public final int getSessionId() {
    return this.sessionId;
  }

  public final int getReconnectAttempts() {
    return this.reconnectAttempts;
  }

  public final ApiDefinition.ApiClientInstance getClient() {
    return this.client;
  }

  public final Map<ListenerHolder.ListenerKey<?>, ListenerRegistration> getRegistrations() {
    return this.registrations;
  }

  public final void incrementReconnectAttempts() {
    this.reconnectAttempts++;
  }
}
