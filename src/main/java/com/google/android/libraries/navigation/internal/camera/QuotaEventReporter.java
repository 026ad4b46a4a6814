package com.google.android.libraries.navigation.internal.camera;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.adv.ah;
import com.google.android.libraries.navigation.internal.adv.i;
import com.google.android.libraries.navigation.internal.adv.n;
import com.google.android.libraries.navigation.internal.adv.r;
import com.google.android.libraries.navigation.internal.adv.s;
import com.google.android.libraries.navigation.internal.adv.u;
import com.google.android.libraries.navigation.internal.adv.v;
import com.google.android.libraries.navigation.internal.adx.g;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.aij.a_2.a_3;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/** Stores quota events, uploads them to the server and notifies listeners of the response. */
public class QuotaEventReporter {

  /** TAG string for logging */
  public static final String TAG = "fo";

  /** Receives the outcome of a quota check. */
  public interface QuotaEventListener {

    /**
     * Called when the server answered a quota event upload.
     *
     * @param retryLater {@code true} if the quota was exceeded.
     * @param tryAgain {@code true} if the application was blocked.
     * @param requestId The request id from the server response, or {@code null}.
     * @param errorMessage The error message from the server response, or {@code null}.
     */
    void onQuotaEvent(boolean retryLater, boolean tryAgain, String requestId, String errorMessage);
  }

  /** Notifies the supplied {@code QuotaEventListener} when a quota event of the given type occurs. */
  public final void registerListener(a_3.b.b_2 eventType, QuotaEventListener listener) {
    // Guarded by this reporter's lock, like every read of the map in dispatchEvent; a later
    // registration for the same type replaces the earlier listener.
    synchronized (this) {
      this.listeners.put(eventType, listener);
    }
  }

  /** Creates a new QuotaEventReporter from the given {@link android.content.Context}. */
  public static QuotaEventReporter create(
      Context context, cg<com.google.android.libraries.navigation.internal.adx.n> dispatcher) {
    // Arguments are checked here as well as in the constructor, so a null context fails before
    // getApplicationContext is called on it.
    r.a(context, "context");
    r.a(dispatcher, "drd");
    return new QuotaEventReporter(
        dispatcher,
        new LoggingQuotaListener(dispatcher),
        new i<>(
            context.getApplicationContext(),
            "com.google.android.gms.maps._m_u",
            (cq) a_3.a.a(ar.g.g, null)));
  }

  /**
   * Keeps only events whose type matches, in their original order; an unrecognized stored type
   * counts as UNKNOWN_EVENT_TYPE. A null batch gives null, while a batch with no matches gives an
   * empty batch.
   */
  static a_3 filterByType(
      a_3 quotaEvents, a_3.b.b_2 requestEventType) {
    if (quotaEvents == null) {
      return null;
    }

    a_3.a_4 filteredEventsBuilder = (a_3.a_4) a_3.a.q();
    for (int index = 0; index < quotaEvents.c.size(); index++) {
      a_3.b event = quotaEvents.c.get(index);
      a_3.b.b_2 eventType =
          a_3.b.b_2.a(event.c);
      if (eventType == null) {
        eventType = a_3.b.b_2.UNKNOWN_EVENT_TYPE;
      }
      if (eventType == requestEventType) {
        filteredEventsBuilder.a(event);
        // For premium map loads the batch carries a session id, and each matching event overwrites
        // it, so the last matching event's id wins.
        if (requestEventType == a_3.b.b_2.PREMIUM_MAP_LOAD) {
          // Copies the event's session id onto the batch being built.
          String sessionId = event.e;
          if (!filteredEventsBuilder.b_4.B()) {
            filteredEventsBuilder.r();
          }
          a_3 batch = (a_3) filteredEventsBuilder.b_4;
          sessionId.getClass();
          batch.b_5 |= 2;
          batch.d = sessionId;
        }
      }
    }

    return (a_3) filteredEventsBuilder.p();
  }

  /** Returns the events held by the quota event log store. */
  public final synchronized a_3 getQuotaEvents() {
    return eventLogStore.a();
  }

  /**
   * Returns the events of {@code eventsA} without those matched, in order, by the events of
   * {@code eventsB}. Returns {@code eventsA} itself if either batch is {@code null} or empty.
   */
  private static a_3 subtractEvents(
      a_3 eventsA, a_3 eventsB) {
    // Nothing to remove, so the same instance is returned and no new batch is built.
    if (eventsA == null
        || eventsA.c.size() == 0
        || eventsB == null
        || eventsB.c.size() == 0) {
      return eventsA;
    }
    int a = 0;
    int b = 0;
    a_3.a_4 builder = (a_3.a_4) a_3.a.q();
    // A single forward pass: each event in eventsB is matched against the next equal event of
    // eventsA, in order. This only removes the uploaded events when eventsB is an ordered
    // subsequence of eventsA, as it is when built by filterByType from the same log.
    while (a < eventsA.c.size() && b < eventsB.c.size()) {
      if (s.a(eventsA.c.get(a), eventsB.c.get(b))) {
        b++;
      } else {
        builder.a(eventsA.c.get(a));
      }
      a++;
    }

    // Events left after eventsB is used up, such as ones recorded during the upload, are kept.
    while (a < eventsA.c.size()) {
      builder.a(eventsA.c.get(a));
      a++;
    }

    return (a_3) builder.p();
  }

  /**
   * Constructs a QuotaEventReporter with the given parameters.
   *
   * @param dispatcher supplies the DRD to which uploads are submitted
   * @param defaultQuotaEventListener the {@link QuotaEventListener} that defines the default
   *     handling for any event-type without a registered listener
   * @param quotaEventLogFileStore the store that holds the quota events.
   */
  private QuotaEventReporter(
      cg<com.google.android.libraries.navigation.internal.adx.n> dispatcher,
      QuotaEventListener defaultQuotaEventListener,
      i<a_3> quotaEventLogFileStore) {
    this.dispatcher = r.a(dispatcher, "drd");
    this.defaultListener = r.a(defaultQuotaEventListener, "defaultQuotaEventListener");
    this.eventLogStore = r.a(quotaEventLogFileStore, "quotaEventLogFileStore");
    // The flag and the map are set under the lock that guards them afterwards.
    synchronized (this) {
      this.flushScheduled = false;
      this.listeners = new HashMap<>();
    }
  }

  public final void recordEvent(a_3.b.b_2 eventType, String sessionId) {
    n.a(TAG, 4);
    a_3.b.a_4 clientEventBuilder = (a_3.b.a_4) a_3.b.a.q();
    if (!clientEventBuilder.b_4.B()) {
      clientEventBuilder.r();
    }
    a_3.b clientEvent = (a_3.b) clientEventBuilder.b_4;
    clientEvent.c = eventType.i;
    clientEvent.b_5 |= 1;

    // A null or empty session id leaves the optional session field unset on both the event and the
    // batch.
    if (!v.a(sessionId)) {
      // Sets the session id on the event being built.
      if (!clientEventBuilder.b_4.B()) {
        clientEventBuilder.r();
      }
      a_3.b eventWithSession = (a_3.b) clientEventBuilder.b_4;
      sessionId.getClass();
      eventWithSession.b_5 |= 0x10;
      eventWithSession.e = sessionId;
    }

    // Reading, appending and writing back happen under one lock so that concurrent recordings
    // can't lose each other's events.
    synchronized (this) {
      ar currentEvents = getQuotaEvents();
      a_3.a_4 builder;
      if (currentEvents != null) {
        builder = (a_3.a_4) ((ar.b) currentEvents.a(ar.g.e, null)).a(currentEvents);
      } else {
        builder = (a_3.a_4) a_3.a.q();
      }
      builder.a((a_3.b) clientEventBuilder.p());
      if (!v.a(sessionId)) {
        // Sets the session id on the batch being built.
        if (!builder.b_4.B()) {
          builder.r();
        }
        a_3 batch = (a_3) builder.b_4;
        sessionId.getClass();
        batch.b_5 |= 2;
        batch.d = sessionId;
      }
      eventLogStore.a((a_3) builder.p());
    }

    // Called outside the lock; scheduleUpload takes the lock itself and does nothing while an
    // upload is pending.
    scheduleUpload();
  }

  /**
   * At most one upload is in flight, marked by flushScheduled. Only the type of the oldest stored
   * event is uploaded; the remaining types follow through onUploadFinished.
   */
  private final void scheduleUpload() {
    a_3.b.b_2 eventType;
    synchronized (this) {
      if (flushScheduled) {
        return;
      }
      a_3 eventBatchWithQuotaEvents = this.getQuotaEvents();
      if (eventBatchWithQuotaEvents == null || eventBatchWithQuotaEvents.c.size() == 0) {
        return;
      }
      a_3.b.b_2 eventType1 =
          a_3.b.b_2.a(
              eventBatchWithQuotaEvents.c.get(0).c);
      eventType = eventType1 != null ? eventType1 : a_3.b.b_2.UNKNOWN_EVENT_TYPE;
      flushScheduled = true;
    }
    // Submitted outside the lock so the dispatcher never runs while this reporter's lock is held.
    dispatcher.a().a(new QuotaEventUploader(eventType, this, u.a));
  }

  public final void dispatchEvent(
      a_3.b.b_2 requestEventType,
      boolean retryLater,
      boolean tryAgain,
      String requestId,
      String errorMessage) {
    n.a(TAG, 4);
    // A type is counted as reported only on an OK answer, meaning neither flag is set, and only
    // when the flag checked here is on.
    if (com.google.android.libraries.navigation.internal.air.u.d() && !tryAgain && !retryLater) {
      reportedEventTypes.add(requestEventType);
    }
    QuotaEventListener listener;
    synchronized (this) {
      listener = listeners.get(requestEventType);
    }
    // Listeners are called outside the lock so that a listener may call back into this reporter.
    if (listener != null) {
      listener.onQuotaEvent(retryLater, tryAgain, requestId, errorMessage);
    } else {
      defaultListener.onQuotaEvent(retryLater, tryAgain, requestId, errorMessage);
    }
  }

  /**
   * Must be called after each upload is finished, whether successful or not. If {@code succeeded}
   * is {@code false}, only the pending-upload flag is cleared.
   */
  public final void onUploadFinished(a_3 eventsInUpload, boolean succeeded) {
    n.a(TAG, 4);
    boolean hasUnsentEvents = false;
    synchronized (this) {
      // Cleared first, even on failure, so that a later recordEvent can schedule a new upload.
      flushScheduled = false;
      if (!succeeded) {
        return;
      }
      a_3 currentEvents = eventLogStore.a();
      if (currentEvents == null) {
        return;
      }
      // Removes only what was sent; events added since the request was written stay in the log.
      a_3 newEvents = subtractEvents(currentEvents, eventsInUpload);
      eventLogStore.a(newEvents);

      hasUnsentEvents = newEvents != null && newEvents.c.size() > 0;
      n.a(TAG, 4);
    }
    // Rescheduled after the lock is released, so the next upload can pick up another event type.
    if (hasUnsentEvents) {
      scheduleUpload();
    }
  }

  /** Returns whether or not a quota issue of the given {@code eventType} was reported so far. */
  final boolean wasReported(a_3.b.b_2 eventType) {
    // The event type with ordinal 5 also counts premium and dynamic base map loads.
    if (eventType.ordinal() != 5) {
      // The set is read without the lock; it is a plain HashSet.
      return reportedEventTypes.contains(eventType);
    }
    return reportedEventTypes.contains(a_3.b.b_2.PREMIUM_MAP_LOAD)
        || reportedEventTypes.contains(a_3.b.b_2.BASE_MAP_CREATE_DYNAMIC);
  }

  private HashSet<a_3.b.b_2> reportedEventTypes = new HashSet<>();
  private final i<a_3> eventLogStore;

  /** Supplies the DRD to which upload requests are submitted. */
  private final cg<com.google.android.libraries.navigation.internal.adx.n> dispatcher;

  private boolean flushScheduled;

  private final HashMap<a_3.b.b_2, QuotaEventListener> listeners;
  private final QuotaEventListener defaultListener;

  /** Asynchronous task that uploads quota events to the server. */
  static final class QuotaEventUploader extends g {

    public QuotaEventUploader(a_3.b.b_2 eventType, QuotaEventReporter parent, u protoUtils) {
      this.eventType = eventType;
      this.parent = r.a(parent, "parent");
      this.protoUtils = r.a(protoUtils, "protoUtils");
      synchronized (this) {
        this.requestQuotaEvents = null;
      }
    }

    @Override
    public final int g() {
      // Fixed request type number that identifies this upload to the dispatcher.
      return 147;
    }

    @Override
    public final void a(DataOutputStream stream) throws IOException {
      // Reads the log when the request is written, not when it was scheduled, and keeps that
      // snapshot so the same events can be subtracted afterwards.
      a_3 requestQuotaEvents =
          QuotaEventReporter.filterByType(
              parent.getQuotaEvents(), eventType);
      setRequestQuotaEvents(requestQuotaEvents);
      // If nothing matches, the body is left empty and the response is not parsed.
      if (requestQuotaEvents == null || requestQuotaEvents.c.size() == 0) {
        return;
      }
      n.a(TAG, 4);
      u.a(stream, requestQuotaEvents);
    }

    @Override
    public final boolean a(DataInputStream stream) throws IOException {
      a_3 requestQuotaEvents = getRequestQuotaEvents();
      if (requestQuotaEvents == null || requestQuotaEvents.c.size() == 0) {
        return true;
      }
      com.google.android.libraries.navigation.internal.aij.a_2.b clientResponse =
          (com.google.android.libraries.navigation.internal.aij.a_2.b)
              protoUtils.a(
                  (cq) com.google.android.libraries.navigation.internal.aij.a_2.b.a.a(ar.g.g, null),
                  stream);
      com.google.android.libraries.navigation.internal.aij.a_2.b.b_2 responseStatus =
          com.google.android.libraries.navigation.internal.aij.a_2.b.b_2.a(clientResponse.c);
      // An unrecognized status is treated as OK.
      if (responseStatus == null) {
        responseStatus = com.google.android.libraries.navigation.internal.aij.a_2.b.b_2.OK;
      }
      String requestId = null;
      if ((clientResponse.b_5 & 4) != 0) {
        requestId = clientResponse.d;
      }
      String message = null;
      if ((clientResponse.b_5 & 8) != 0) {
        message = clientResponse.e;
      }
      n.a(TAG, 4);
      // Status ordinal 0 means no problem, 1 sets tryAgain (blocked) and 2 sets retryLater (quota
      // exceeded). Any other status notifies nobody.
      switch (responseStatus.ordinal()) {
        case 0:
          parent.dispatchEvent(eventType, false, false, requestId, message);
          break;
        case 1:
          parent.dispatchEvent(eventType, false, true, requestId, message);
          break;
        case 2:
          parent.dispatchEvent(eventType, true, false, requestId, message);
          break;
        default:
          break;
      }
      return true;
    }

    @Override
    public final void a() {
      super.a();
      // Clears the snapshot after use, so equals and hashCode then compare only the event type.
      parent.onUploadFinished(getRequestQuotaEvents(), true);
      setRequestQuotaEvents(null);
    }

    @Override
    public final void b() {
      super.b();
      parent.onUploadFinished(getRequestQuotaEvents(), false);
      setRequestQuotaEvents(null);
    }

    @Override
    public final int hashCode() {
      return Arrays.hashCode(new Object[] {eventType, getRequestQuotaEvents()});
    }

    @Override
    public final boolean equals(Object that) {
      if (this == that) {
        return true;
      }
      if (!(that instanceof QuotaEventUploader)) {
        return false;
      }
      QuotaEventUploader other = (QuotaEventUploader) that;
      return s.a(eventType, other.eventType)
          && s.a(getRequestQuotaEvents(), other.getRequestQuotaEvents());
    }

    @Override
    public final String toString() {
      return ah.a(this)
          .a("requestEventType", eventType)
          .a("requestQuotaEvents", getRequestQuotaEvents())
          .toString();
    }

    /**
     * Synchronized because the request and the response are handled apart from the completion
     * callbacks.
     */
    private final synchronized a_3 getRequestQuotaEvents() {
      return requestQuotaEvents;
    }

    private final synchronized void setRequestQuotaEvents(a_3 value) {
      requestQuotaEvents = value;
    }

    private final a_3.b.b_2 eventType;
    private final QuotaEventReporter parent;
    private a_3 requestQuotaEvents;
    private final u protoUtils;
  }

  /** Default listener that logs quota problems and notifies the DRD. */
  static class LoggingQuotaListener implements QuotaEventListener {

    private static final String TAG = "c";

    public LoggingQuotaListener(cg<com.google.android.libraries.navigation.internal.adx.n> dispatcher) {
      this.dispatcher = r.a(dispatcher, "drd");
    }

    @Override
    public final void onQuotaEvent(
        boolean retryLater, boolean tryAgain, String requestId, String errorMessage) {
      n.a(TAG, 4);
      // An OK answer is not logged.
      if (!retryLater && !tryAgain) {
        return;
      }
      if (errorMessage != null) {
        n.b(errorMessage);
      } else if (tryAgain) {
        n.b(
            "This application has been blocked by the Google Maps SDK for Android. This might be"
                + " because of an incorrectly registered key.");
      } else {
        n.b(
            "This application has exceeded its quota for the Google Maps SDK for Android.");
      }
      // Any blocked or over-quota answer notifies the DRD after the message is logged.
      dispatcher.a().o();
    }

    private final cg<com.google.android.libraries.navigation.internal.adx.n> dispatcher;
  }
}
