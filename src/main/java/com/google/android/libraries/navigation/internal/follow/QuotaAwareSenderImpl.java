/*
 * Builds one-event batches for the event API, sends them through the RPC client and caches, per
 * event type, whether the last outcome allowed it. init and both setWaypoints variants fill in the
 * event type, the waypoint variants also set an events-sent count, and each calls send at attempt
 * 0. A QuotaResponseHandler then updates the shared quotaStatus map and either completes the
 * caller's callback, schedules a retry on the scheduler, or throws. The two can-methods read that
 * map and, when it says no quota, send a callback-less event whose reply can reset the cached
 * entry.
 */
package com.google.android.libraries.navigation.internal.follow;

import static com.google.android.libraries.navigation.internal.base.Checks.checkNotNull;

import com.google.android.libraries.navigation.internal.eventapi.EventApiProto.ClientResponse;
import com.google.android.libraries.navigation.internal.eventapi.EventApiProto.ClientResponse.ResponseStatus;
import com.google.android.libraries.navigation.internal.eventapi.EventApiProto.EventBatch;
import com.google.android.libraries.navigation.internal.eventapi.EventApiProto.EventBatch.ClientEvent;
import com.google.android.libraries.navigation.internal.eventapi.EventApiProto.EventBatch.ClientEvent.EventType;
import com.google.android.libraries.navigation.internal.rpc.RpcError;
import com.google.android.libraries.navigation.internal.rpc3.RpcListener;
import com.google.android.libraries.navigation.internal.rpc3.RpcRequest;
import com.google.android.libraries.navigation.internal.rpc.RpcMethod;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Sends navigation events and caches, per event type, whether the last response allowed it.
 * Failed requests are retried with exponential backoff.
 */
public final class QuotaAwareSenderImpl implements QuotaAwareSender {
  /**
   * A retry is scheduled only while attempt + 1 < 8, so attempts 0 through 7 run: eight sends and
   * at most seven retries per event.
   */
  private static final int BACKOFF_RETRY_COUNT_MAX = 8;
  /**
   * The retry after failed attempt n waits 2^n times this value, which gives 1, 2, 4 and so on up
   * to 64 seconds for n = 0 through 6.
   */
  private static final int BACKOFF_SECONDS = 1;
  // Factory used to provide singleton instance.
  public static final QuotaAwareSenderFactory FACTORY = new QuotaAwareSenderFactoryImpl();
  private final RpcMethod client;
  private final Executor executor;
  private final ScheduledExecutorService scheduler;
  /**
   * Last known quota verdict per event type. A missing entry counts as available. Response
   * handlers write it and the can-methods read it.
   */
  private final Map<EventType, Boolean> quotaStatus;

  QuotaAwareSenderImpl(
      RpcMethod eventApi, Executor executor, ScheduledExecutorService executorService) {
    this.quotaStatus = new EnumMap<>(EventType.class);
    this.client = checkNotNull(eventApi);
    this.executor = checkNotNull(executor);
    this.scheduler = executorService;
  }

  @Override
  public void init(final CompletionCallback callback) {
    ClientEvent.Builder event = (ClientEvent.Builder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
    EventType eventType = EventType.NAVIGATION_INIT;
    // The builder may still point at the shared default instance, so copyOnWrite must run before
    // the direct field writes below; otherwise those writes would land on the default.
    if (!event.instance.isMutable()) {
      event.copyOnWrite();
    }
    ClientEvent clientEvent = (ClientEvent) event.instance;
    clientEvent.eventType = eventType.number;
    clientEvent.bitField0 |= 1;
    // The callback passed in is forwarded so the caller is notified.
    send(event, callback, 0);
  }

  @Override
  public void setWaypoints(int eventsSent, final CompletionCallback callback) {
    ClientEvent.Builder event = (ClientEvent.Builder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
    EventType eventType = EventType.NAVIGATION_SET_WAYPOINTS;
    if (!event.instance.isMutable()) {
      event.copyOnWrite();
    }
    ClientEvent clientEvent = (ClientEvent) event.instance;
    clientEvent.eventType = eventType.number;
    clientEvent.bitField0 |= 1;
    if (!event.instance.isMutable()) {
      event.copyOnWrite();
    }
    ClientEvent countedEvent = (ClientEvent) event.instance;
    countedEvent.bitField0 |= 8;
    countedEvent.eventsSent = eventsSent;
    // Every public send starts at attempt 0, so each new call gets the full retry budget.
    send(event, callback, 0);
  }

  @Override
  public void setWaypointsWithRouteToken(int eventsSent, final CompletionCallback callback) {
    ClientEvent.Builder event = (ClientEvent.Builder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
    EventType eventType = EventType.NAVIGATION_SET_WAYPOINTS_WITH_ROUTE_TOKEN;
    if (!event.instance.isMutable()) {
      event.copyOnWrite();
    }
    ClientEvent clientEvent = (ClientEvent) event.instance;
    clientEvent.eventType = eventType.number;
    clientEvent.bitField0 |= 1;
    if (!event.instance.isMutable()) {
      event.copyOnWrite();
    }
    ClientEvent countedEvent = (ClientEvent) event.instance;
    countedEvent.bitField0 |= 8;
    countedEvent.eventsSent = eventsSent;
    send(event, callback, 0);
  }

  /**
   * Builds a fresh single-event EventBatch from the builder on each attempt. The handler carries
   * the attempt count forward, and the client is given this.executor alongside it.
   */
  private void send(ClientEvent.Builder event, CompletionCallback callback, int backoffRetryCount) {
    EventBatch batch =
        (EventBatch)
            ((EventBatch.Builder) EventBatch.DEFAULT_INSTANCE.createBuilder()).addEvent(event).build();
    client.execute(
        batch,
        new QuotaResponseHandler(this, event, callback, backoffRetryCount),
        this.executor);
  }
  /**
   * Given an EventType check in the cache if a previous request has shown that we no longer
   * have quota.
   */
  private boolean isQuotaAvailable(EventType eventType) {
    Boolean isQuotaAvailable = quotaStatus.get(eventType);
    // Only an explicit false blocks. A type that has never been answered yields null and counts as
    // available.
    return isQuotaAvailable == null || isQuotaAvailable.booleanValue();
  }

  /** Returns true if quota is available for sending a setWaypoints event. */
  @Override
  public boolean canSetWaypoints() {
    boolean hasQuota = isQuotaAvailable(EventType.NAVIGATION_SET_WAYPOINTS);
    // When the cache says no quota, a setWaypoints event with eventsSent 1 and no callback is
    // still sent. Its reply overwrites the cached false, so a later check can return true, while
    // this call still returns false.
    if (!hasQuota) {
      setWaypoints(1, null);
    }
    return hasQuota;
  }

  /** Returns true if quota is available for sending a setWaypointsWithRouteToken event. */
  @Override
  public boolean canSetWaypointsWithRouteToken() {
    boolean hasQuota = isQuotaAvailable(EventType.NAVIGATION_SET_WAYPOINTS_WITH_ROUTE_TOKEN);
    // Same probe as canSetWaypoints, but for the route-token event type.
    if (!hasQuota) {
      setWaypointsWithRouteToken(1, null);
    }
    return hasQuota;
  }

  /**
   * Holds the context of one send attempt: the request builder, the caller's callback (possibly
   * null) and the zero-based attempt number.
   */
  private static final class QuotaResponseHandler implements RpcListener {
    private final QuotaAwareSenderImpl owner;
    private final ClientEvent.Builder request;
    private final CompletionCallback callback;
    private final int attempt;

    QuotaResponseHandler(
        QuotaAwareSenderImpl owner,
        ClientEvent.Builder request,
        CompletionCallback callback,
        int attempt) {
      this.owner = owner;
      this.request = request;
      this.callback = callback;
      this.attempt = attempt;
    }

    @Override
    public void onFailure(RpcRequest method, RpcError status) {
      EventType eventType = EventType.forNumber(((ClientEvent) request.instance).eventType);
      // Any RPC failure caches the type as unavailable, even when a retry follows. A type number
      // that forNumber does not recognise is recorded under UNKNOWN_EVENT_TYPE.
      owner.quotaStatus.put(eventType == null ? EventType.UNKNOWN_EVENT_TYPE : eventType, false);

      if (attempt + 1 < QuotaAwareSenderImpl.BACKOFF_RETRY_COUNT_MAX) {
        // Example: if attempt 3 fails, the retry waits 2^3 × 1 = 8 seconds and runs as attempt 4.
        long seconds = (long) Math.pow(2d, (double) attempt) * QuotaAwareSenderImpl.BACKOFF_SECONDS;

        ScheduledExecutorService scheduler = owner.scheduler;
        ClientEvent.Builder request = this.request;
        CompletionCallback callback = this.callback;
        int retryAttempt = this.attempt + 1;
        scheduler.schedule(
            () -> QuotaAwareSenderImpl.sendRequestFor(owner, request, callback, retryAttempt),
            seconds,
            TimeUnit.SECONDS);
      } else if (callback != null) {
        // When attempt 7 fails, the callback is still completed, so the caller is notified even
        // though no send succeeded.
        callback.onComplete();
      }
    }

    @Override
    public void onResponse(RpcRequest method, Object response) {
      ClientResponse clientResponse = (ClientResponse) response;
      ResponseStatus status = ResponseStatus.forNumber(clientResponse.statusCode);
      // A status number that forNumber does not recognise is handled as OK.
      if (status == null) {
        status = ResponseStatus.OK;
      }
      EventType eventType = EventType.forNumber(((ClientEvent) request.instance).eventType);
      // A reply marks the type available only for OK; any other known status caches false.
      owner.quotaStatus.put(
          eventType == null ? EventType.UNKNOWN_EVENT_TYPE : eventType,
          status == ResponseStatus.OK);

      // Callback-less probes from the can-methods skip the switch below, so no status makes them
      // throw.
      if (callback != null) {
        // Only the first three response statuses complete the callback.
        switch (status.ordinal()) {
          case 0:
          case 1:
          case 2:
            callback.onComplete();
            return;
          default:
            // A status whose ordinal is above 2 throws here, on the RPC response path, and the
            // callback is not completed.
            throw new IllegalArgumentException("Illegal quota response code " + status.number);
        }
      }
    }
  }

  private static void sendRequestFor(
      QuotaAwareSenderImpl owner,
      ClientEvent.Builder event,
      CompletionCallback callback,
      int backoffRetryCount) {
    // Runs on the scheduler thread and re-enters send with the incremented attempt count.
    owner.send(event, callback, backoffRetryCount);
  }
}
