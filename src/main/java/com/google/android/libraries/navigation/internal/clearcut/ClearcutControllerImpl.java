/*
 * Records app metrics and sends event logs by passing counters, sessions, components and
 * dimensions to the nq.a_2 client and by building event requests itself. The constructor stores
 * its collaborators and gives the client three callbacks: one that increments a shared atomic
 * usage count, one that writes that count to the stats provider, and a task that logs an
 * APP_USAGE_1P entry. Sending an event creates a SendEventTask that runs inline or on the
 * executor. The task picks the primary or secondary logger from two e() flags, or drops the event,
 * and builds its request from createClientInformation and createDeviceHeaders.
 * createClientInformation fills its nested share-info builder through fillLogEvent.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import android.accounts.Account;
import android.app.Application;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.abb.cj;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abd.ef;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.camera3.bc;
import com.google.android.libraries.navigation.internal.camera3.bs;
import com.google.android.libraries.navigation.internal.camera3.dv;
import com.google.android.libraries.navigation.internal.camera3.m;
import com.google.android.libraries.navigation.internal.camera3.p;
import com.google.android.libraries.navigation.internal.camera3.x;
import com.google.android.libraries.navigation.internal.config2.o;
import com.google.android.libraries.navigation.internal.lo.n;
import com.google.android.libraries.navigation.internal.metrics.l;
import com.google.android.libraries.navigation.internal.metrics.s;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every field is final and set once in the constructor. Many collaborators are held as providers,
 * and their a() is called at each use instead of the result being kept.
 */
public class ClearcutControllerImpl implements com.google.android.libraries.navigation.internal.nr.c {
  private final Application application;
  /**
   * Used by SendEventTask.createEvent for events sent while isGmmSignedOut and isGmmIncognito are
   * both true; those requests carry no account name.
   */
  private final com.google.android.libraries.navigation.internal.op.i secondaryLogger;

  private final com.google.android.libraries.navigation.internal.ajn.a_2<bs> settingsProvider;
  private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.lf.d> statsProvider;
  private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.mc.a_2> metricsProvider;
  private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ez.a_2> gateProvider;
  private final String logSource;
  private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.kv.p> eventsProvider;
  /**
   * flags.d() supplies the time value for the elapsed-time header of each event request.
   */
  private final com.google.android.libraries.navigation.internal.qh.a_2 flags;
  /**
   * Passed to createDeviceHeaders as its bootCounter argument, so it decides whether the
   * boot-count header is present.
   */
  private final com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.nr.i> sessionIdProvider;
  private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.jd.a_2> accountProvider;
  private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.jw.e> eventInfoProvider;
  /**
   * Used for the APP_USAGE_1P entry and, through createEventWithId, for events where
   * isGmmSignedOut and isGmmIncognito are both false; on that path an account name is attached.
   */
  private final com.google.android.libraries.navigation.internal.op.i primaryLogger;
  /**
   * createClientInformation calls a() on this for every request and derives the share-info builder
   * from the returned value; aa is given this controller when the field is set.
   */
  private final cg<p> sharingInfoSupplier =
      cj.a(new aa(this));
  private final com.google.android.libraries.navigation.internal.aim.a_2<Set<com.google.android.libraries.navigation.internal.nr.c.b>> extensionProviders;
  /**
   * Runs the SendEventTask of any source whose b_() is false, so that task's gate and provider
   * reads happen on the executor's thread.
   */
  private final Executor executor;
  /**
   * Receives the counter, component and dimension calls, supplies session batches and fallback
   * experiment ids, and holds the three callbacks registered in the constructor.
   */
  private final com.google.android.libraries.navigation.internal.nq.a_2 clearcutClient;
  /**
   * There is one counter per controller. Its increment and flush are both registered on
   * clearcutClient, so the two callbacks act on the same AtomicInteger.
   */
  private final UsageCounter usageCounter = new UsageCounter();
  /**
   * Built once from the begin and end ao values; a(byte[], Account) forwards to it unchanged.
   */
  private final ac accountSender;

  static {
    // The resulting map is not kept.
    new ef<>()
        .a(l.f.a, l.f)
        .a(l.b.a, l.b)
        .a(l.e_3.a, l.e_3)
        .a(l.a.a, l.a)
        .a(l.d.a, l.d)
        .a(l.c.a, l.c)
        .a(l.g.a, l.g)
        .a(l.h.a, l.h)
        .a(l.i.a, l.i)
        .a(l.j.a, l.j)
        .a(l.k.a, l.k)
        .a(l.l.a, l.l)
        .a(l.m.a, l.m)
        .a(l.n.a, l.n)
        .a(l.o.a, l.o)
        .a(l.p.a, l.p)
        .a(l.q.a, l.q)
        .a(l.r.a, l.r)
        .a(l.s_2.a, l.s_2)
        .a(l.t.a, l.t)
        .a(l.u.a, l.u)
        .a(l.v.a, l.v)
        .c();
  }

  /**
   * Counts with an AtomicInteger so that increments from several threads are not lost. The count
   * is never reset, so each flush reports the running total since construction: three increments
   * and a flush write 3, and two more increments and another flush write 5.
   */
  private final class UsageCounter {
    private final AtomicInteger count = new AtomicInteger(0);

    UsageCounter() {}

    public final void increment() {
      count.getAndIncrement();
    }

    /**
     * Does nothing while the count is zero, so neither the o.U write nor the b() call happens
     * before the first increment. The count is read twice, so an increment that lands between the
     * test and the write is included in the written value.
     */
    public final void flush() {
      if (count.intValue() > 0) {
        statsProvider.a().b(o.U, count.intValue());
        statsProvider.a().b();
      }
    }
  }

  /**
   * Assigns every field before touching clearcutClient, because the callbacks registered at the
   * end read statsProvider, gateProvider, primaryLogger and application through this instance.
   * Even if the client runs a callback at once, those fields are already set.
   */
  public ClearcutControllerImpl(
      Application application,
      com.google.android.libraries.navigation.internal.ajn.a_2<bs> settingsProvider,
      com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.lf.d> statsProvider,
      com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.mc.a_2> metricsProvider,
      com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ez.a_2> gateProvider,
      String logSource,
      com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.kv.p> eventsProvider,
      com.google.android.libraries.navigation.internal.qh.a_2 flags,
      com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.nr.i> sessionIdProvider,
      com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.jd.a_2> accountProvider,
      com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.jw.e> eventInfoProvider,
      com.google.android.libraries.navigation.internal.op.i clearcutLogger,
      com.google.android.libraries.navigation.internal.op.i secondaryClearcutLogger,
      com.google.android.libraries.navigation.internal.op.ao clearcutAccountSenderBegin,
      com.google.android.libraries.navigation.internal.op.ao clearcutAccountSenderEnd,
      bb crashMonitorFactory,
      com.google.android.libraries.navigation.internal.nq.a_2 clearcutClient,
      com.google.android.libraries.navigation.internal.aim.a_2<Set<com.google.android.libraries.navigation.internal.nr.c.b>> extensionProviders,
      Executor executor) {
    // Allocated and discarded.
    new HashMap<>();
    // Every traced method here follows this pattern: ln.b.a gets a label, and try-with-resources
    // closes the returned ln.d even when the body throws. Labels do not always match method names;
    // for example, createSession uses ClearcutControllerImpl.newTimer and a(s.i) uses
    // ClearcutControllerImpl.onStart.
    try (final com.google.android.libraries.navigation.internal.ln.d trace =
        com.google.android.libraries.navigation.internal.ln.b.a("ClearcutControllerImpl.<init>")) {
      this.application = application;
      this.primaryLogger = clearcutLogger;
      this.secondaryLogger = secondaryClearcutLogger;
      this.settingsProvider = settingsProvider;
      this.statsProvider = statsProvider;
      this.metricsProvider = metricsProvider;
      this.gateProvider = gateProvider;
      this.logSource = logSource;
      this.eventsProvider = eventsProvider;
      this.flags = flags;
      this.sessionIdProvider = sessionIdProvider;
      this.accountProvider = accountProvider;
      this.eventInfoProvider = eventInfoProvider;
      this.clearcutClient = clearcutClient;
      this.accountSender =
          new ac(clearcutAccountSenderBegin, clearcutAccountSenderEnd);
      this.extensionProviders = extensionProviders;
      this.executor = executor;
      // The crash monitor factory receives the client before any callback is registered on it.
      crashMonitorFactory.a(clearcutClient);
      // c gets the counter's increment and b gets its flush. Both method references are bound to
      // the single usageCounter, so the flushed total includes every call of the increment
      // callback.
      clearcutClient.c(usageCounter::increment);
      clearcutClient.b(usageCounter::flush);
      // a gets a LogUsageTask, whose run() calls logClearcutUsage on this controller.
      clearcutClient.a(new LogUsageTask());
    }
  }

  /**
   * An inner class, so run() can reach the enclosing controller's logger, gate and application.
   */
  private final class LogUsageTask implements Runnable {
    LogUsageTask() {}

    @Override
    public final void run() {
      logClearcutUsage();
    }
  }

  /**
   * Builds one APP_USAGE_1P entry on the primary logger with ahb.ae.a, the gate account's name and
   * the app's package name, then calls d(). The gate is read on every call, so a change of account
   * between runs shows up in the next entry.
   */
  private void logClearcutUsage() {
    try (final com.google.android.libraries.navigation.internal.ln.d trace =
        com.google.android.libraries.navigation.internal.ln.b.a("ClearcutControllerImpl.logClearcutUsage")) {
      com.google.android.libraries.navigation.internal.jf.e account = gateProvider.a().a();
      // The name is set only when d() is true; otherwise c(null) is called and the entry is still
      // sent. Each op.j cast in the chain below is needed because the declared return type of the
      // call before it is not op.j.
      String name;
      if (account.d()) {
        name = account.c();
      } else {
        name = null;
      }
      ((com.google.android.libraries.navigation.internal.op.j)
              ((com.google.android.libraries.navigation.internal.op.j)
                      ((com.google.android.libraries.navigation.internal.op.j)
                              primaryLogger
                                  .a(com.google.android.libraries.navigation.internal.ahb.ae.a)
                                  .a("APP_USAGE_1P"))
                          .c(name))
                  .b(application.getPackageName()))
          .d();
    }
  }

  /**
   * Adapts the nr.d batch from clearcutClient.a() to nr.c.c_2 by forwarding both methods to it,
   * and holds no other state. Because a() returns it as an nr.d, this type must also be an nr.d.
   */
  private static final class ClearcutSession implements com.google.android.libraries.navigation.internal.nr.c.c_2 {

    private final com.google.android.libraries.navigation.internal.nr.d timer;

    ClearcutSession(com.google.android.libraries.navigation.internal.nr.d batch) {
      this.timer = batch;
    }

    @Override
    public final void a(at span) {
      timer.a(span);
    }

    @Override
    public final void a() {
      timer.a();
    }
  }

  /**
   * Asks clearcutClient for a new batch on every call, so b() and a() never hand out a shared
   * session. A caller that needs one session across several steps must keep the object it
   * receives.
   */
  private final ClearcutSession createSession() {
    try (final com.google.android.libraries.navigation.internal.ln.d trace =
        com.google.android.libraries.navigation.internal.ln.b.a("ClearcutControllerImpl.newTimer")) {
      com.google.android.libraries.navigation.internal.nr.d metricBatch = clearcutClient.a();
      return new ClearcutSession(metricBatch);
    }
  }

  @Override
  public final com.google.android.libraries.navigation.internal.nr.c.c_2 b() {
    return createSession();
  }

  @Override
  public final com.google.android.libraries.navigation.internal.nr.d a() {
    return createSession();
  }

  /**
   * Returns the counter that clearcutClient.a(metric) gives back; the type parameter ties the
   * result to the metric's CounterT.
   */
  @Override
  public final <CounterT, MetricT extends s.j<CounterT>> CounterT a(
      MetricT metric) {
    return clearcutClient.a(metric);
  }

  /**
   * One instance is made for each sendEvent call. The field event holds the jf.e argument named
   * account, and eventSource holds the nj.c argument named event. The constructor does no work, so
   * every gate and provider read happens in run().
   */
  public final class SendEventTask implements Runnable {
    private final com.google.android.libraries.navigation.internal.jf.e event;
    private final com.google.android.libraries.navigation.internal.nj.c eventSource;
    private final boolean fastIfRadioAwake;

    public SendEventTask(
        com.google.android.libraries.navigation.internal.jf.e account,
        com.google.android.libraries.navigation.internal.nj.c event,
        boolean fastIfRadioAwake) {
      this.event = account;
      this.eventSource = event;
      this.fastIfRadioAwake = fastIfRadioAwake;
    }

    /**
     * Returns the logger entry to send, or null to drop the event. isGmmSignedOut is read from the
     * gate when the task runs, and isGmmIncognito comes from the stored jf.e. Both true goes to
     * createEvent on the secondary logger, both false goes to createEventWithId on the primary
     * logger, and either mix returns null. For example, isGmmSignedOut true with isGmmIncognito
     * false yields null, and run() logs nothing.
     */
    private com.google.android.libraries.navigation.internal.op.j addEventToLogger() {
      try (final com.google.android.libraries.navigation.internal.ln.d trace =
          com.google.android.libraries.navigation.internal.ln.b.a("ClearcutControllerImpl.addEventToLogger")) {
        com.google.android.libraries.navigation.internal.kn.a_2<List<com.google.android.libraries.navigation.internal.es.ak>> locationHeader =
            eventsProvider.a().c();

        // A null header and a header whose a() is null both fall back to dz.h(), so
        // buildLogRequest never receives null as its location list.
        List<com.google.android.libraries.navigation.internal.es.ak> timedLocations =
            (locationHeader != null && locationHeader.a() != null)
                ? locationHeader.a()
                : dz.h();

        boolean isGmmIncognito = event.e();
        boolean isGmmSignedOut = gateProvider.a().a().e();
        if (isGmmSignedOut) {
          if (isGmmIncognito) {
            return createEvent(timedLocations);
          } else {
            return null;
          }
        } else if (!isGmmIncognito) {
          return createEventWithId(event, timedLocations);
        } else {
          return null;
        }
      }
    }

    /**
     * No account name is set on this path, unlike createEventWithId.
     */
    private com.google.android.libraries.navigation.internal.op.j createEvent(
        List<com.google.android.libraries.navigation.internal.es.ak> requestData) {
      com.google.android.libraries.navigation.internal.aii.n request = buildLogRequest(requestData);
      return secondaryLogger.a(request);
    }

    private com.google.android.libraries.navigation.internal.op.j createEventWithId(
        com.google.android.libraries.navigation.internal.jf.e account,
        List<com.google.android.libraries.navigation.internal.es.ak> requestData) {
      // av.a receives account.d() || account.f(). The name below comes only from d(), so an
      // account for which only f() holds is logged with c(null).
      com.google.android.libraries.navigation.internal.abb.av.a(account.d() || account.f());
      com.google.android.libraries.navigation.internal.aii.n request = buildLogRequest(requestData);
      com.google.android.libraries.navigation.internal.op.j event = primaryLogger.a(request);

      String accountName;
      if (account.d()) {
        accountName = account.c();
      } else {
        accountName = null;
      }
      return (com.google.android.libraries.navigation.internal.op.j) event.c(accountName);
    }

    /**
     * Computes the experiment ids first, because createClientInformation falls back to
     * clearcutClient.b() when they are null. eventSource.a returns the aii.n from four parts: the
     * client info, the payload, the device headers built from flags.d() and sessionIdProvider, and
     * settingsProvider's k field.
     */
    private com.google.android.libraries.navigation.internal.aii.n buildLogRequest(
        List<com.google.android.libraries.navigation.internal.es.ak> payload) {
      List<Integer> experimentIds = getExperimentIds();
      com.google.android.libraries.navigation.internal.aii.n logRequest =
          eventSource.a(
              createClientInformation(experimentIds),
              payload,
              createDeviceHeaders(flags.d(), sessionIdProvider),
              settingsProvider.a().k);
      return logRequest;
    }

    /**
     * Only an nj.i source can supply ids. A null or empty array from l() returns null rather than
     * an empty list; for example, {} gives null, which later selects the client's own ids. A
     * non-empty array is passed to acb.h.b.
     */
    private List<Integer> getExperimentIds() {
      if (eventSource instanceof com.google.android.libraries.navigation.internal.nj.i) {
        int[] indices = ((com.google.android.libraries.navigation.internal.nj.i) eventSource).l();
        if (indices != null && indices.length > 0) {
          return com.google.android.libraries.navigation.internal.acb.h.b(indices);
        }
      }
      return null;
    }

    /**
     * When addEventToLogger returns null, the task ends with nothing logged. Otherwise the entry
     * is tagged GMM_UE3, given FAST_IF_RADIO_AWAKE when fastIfRadioAwake is true and DEFAULT
     * otherwise, and finished with d().
     */
    @Override
    public final void run() {
      com.google.android.libraries.navigation.internal.op.d event = addEventToLogger();
      if (event == null) {
        return;
      }

      ((com.google.android.libraries.navigation.internal.op.j)
              ((com.google.android.libraries.navigation.internal.op.j) event.a("GMM_UE3"))
                  .a(
                      (fastIfRadioAwake)
                          ? com.google.android.libraries.navigation.internal.aih.a_2.b.a_3.FAST_IF_RADIO_AWAKE
                          : com.google.android.libraries.navigation.internal.aih.a_2.b.a_3.DEFAULT))
          .d();
    }
  }

  /**
   * Forwards the component to clearcutClient.a inside a trace labelled onStart; b(s.i) forwards to
   * clearcutClient.b without a trace.
   */
  @Override
  public void a(s.i component) {
    try (final com.google.android.libraries.navigation.internal.ln.d trace =
        com.google.android.libraries.navigation.internal.ln.b.a("ClearcutControllerImpl.onStart")) {
      clearcutClient.a(component);
    }
  }

  @Override
  public void b(s.i component) {
    clearcutClient.b(component);
  }

  @Override
  public final void a(byte[] data, Account account) {
    accountSender.a(data, account);
  }

  /**
   * When the source's b_() is true, the task runs on the calling thread before this method
   * returns, including the gate read and the request build. Any other source has its task queued
   * on the executor, and this method returns without waiting for it.
   */
  @Override
  public final void a(
      com.google.android.libraries.navigation.internal.jf.e event,
      com.google.android.libraries.navigation.internal.nj.c source,
      boolean fastIfRadioAwake) {
    try (final com.google.android.libraries.navigation.internal.ln.d trace =
        com.google.android.libraries.navigation.internal.ln.b.a("ClearcutControllerImpl.sendEvent")) {
      SendEventTask task = new SendEventTask(event, source, fastIfRadioAwake);
      if (source.b_()) {
        task.run();
      } else {
        executor.execute(task);
      }
    }
  }

  /**
   * Forwards the feature type and diagnostics unchanged to clearcutClient.a.
   */
  @Override
  public final void a(s.f featureType, com.google.android.libraries.navigation.internal.nr.e diagnostics) {
    try (final com.google.android.libraries.navigation.internal.ln.d trace =
        com.google.android.libraries.navigation.internal.ln.b.a("ClearcutControllerImpl.updateDimensions")) {
      clearcutClient.a(featureType, diagnostics);
    }
  }

  /**
   * These static getters give other code in the same package read access to private fields. Each
   * returns the field as stored, several of them with raw generic types.
   */
  static Application getApplication(ClearcutControllerImpl controller) {
    return controller.application;
  }

  static com.google.android.libraries.navigation.internal.op.i getSecondaryLogger(ClearcutControllerImpl controller) {
    return controller.secondaryLogger;
  }

  static com.google.android.libraries.navigation.internal.op.i getPrimaryLogger(ClearcutControllerImpl controller) {
    return controller.primaryLogger;
  }

  static com.google.android.libraries.navigation.internal.qh.a_2 getFlags(ClearcutControllerImpl controller) {
    return controller.flags;
  }

  static com.google.android.libraries.navigation.internal.abb.as getSessionIdProvider(ClearcutControllerImpl controller) {
    return controller.sessionIdProvider;
  }

  static com.google.android.libraries.navigation.internal.aim.a_2 getMetricsProvider(ClearcutControllerImpl controller) {
    return controller.metricsProvider;
  }

  static com.google.android.libraries.navigation.internal.aim.a_2 getEventsProvider(ClearcutControllerImpl controller) {
    return controller.eventsProvider;
  }

  static com.google.android.libraries.navigation.internal.aim.a_2 getGateProvider(ClearcutControllerImpl controller) {
    return controller.gateProvider;
  }

  static com.google.android.libraries.navigation.internal.aim.a_2 getStatsProvider(ClearcutControllerImpl controller) {
    return controller.statsProvider;
  }

  static String getLogSource(ClearcutControllerImpl controller) {
    return controller.logSource;
  }

  static com.google.android.libraries.navigation.internal.ajn.a_2 getSettingsProvider(ClearcutControllerImpl controller) {
    return controller.settingsProvider;
  }

  /**
   * The four recording overloads below pass this controller and their arguments to static helpers
   * in nr.a_2 instead of calling clearcutClient directly.
   */
  @Override
  public final void a(s.a_2 metric, long value) {
    com.google.android.libraries.navigation.internal.nr.a_2.a(this, metric, value);
  }

  @Override
  public final void a(s.b flag, boolean value) {
    com.google.android.libraries.navigation.internal.nr.a_2.a(this, flag, value);
  }

  @Override
  public final void a(s.g pair, long value1, long value2) {
    com.google.android.libraries.navigation.internal.nr.a_2.a(this, pair, value1, value2);
  }

  @Override
  public final void a(s.h pair, int value1, int value2) {
    com.google.android.libraries.navigation.internal.nr.a_2.a(this, pair, value1, value2);
  }

  /**
   * Builds an m in a fixed order: locale, share info, experiment ids, region override. The share
   * info is built from the supplier value, the preferred name, the extensions and then
   * fillLogEvent. fillLogEvent runs last on the share info, so any field it writes replaces what
   * the preferred name or an extension set. For example, when the event info has b_5 bit 0x2, its
   * e_3 replaces the preferred name in g_3.
   */
  final m createClientInformation(List<Integer> experimentIds) {
    try (final com.google.android.libraries.navigation.internal.ln.d trace =
        com.google.android.libraries.navigation.internal.ln.b.a("ClearcutControllerImpl.createClientInformation")) {
      m.a_2 request = (m.a_2) m.a.q();
      // The locale string is taken from the default Locale on every call, so a change of default
      // locale affects the next request.
      String locale = n.a(Locale.getDefault());
      {
        if (!request.b_4.B()) {
          request.r();
        }
        m requestValue = (m) request.b_4;
        // Calling getClass() on a null reference throws NullPointerException, so this line and the
        // others like it stop the build rather than store null. Here, a null locale string fails
        // the whole call.
        locale.getClass();
        // Each write to m pairs a field with a bit in b: d with 2, c with 1 and f with 4.
        requestValue.b |= 2;
        requestValue.d = locale;
      }
      // The supplier's current message is turned into a p.a_2 builder through ar.g.e, so
      // everything added below starts from that value.
      ar sharingInfo = sharingInfoSupplier.a();
      p.a_2 shareInfo =
          (p.a_2) ((ar.b) sharingInfo.a(ar.g.e, null)).a(sharingInfo);
      {
        // accountProvider is asked for the preferred name on every call, and a null name fails at
        // the getClass() check below.
        String preferredName = accountProvider.a().a();
        if (!shareInfo.b_4.B()) {
          shareInfo.r();
        }
        p shareInfoValue = (p) shareInfo.b_4;
        preferredName.getClass();
        shareInfoValue.b_5 |= 8;
        shareInfoValue.g_3 = preferredName;
      }
      // Each extension gets the same builder, after the preferred name is written and before
      // fillLogEvent runs. With an empty set, this loop does nothing.
      for (com.google.android.libraries.navigation.internal.nr.c.b extension : extensionProviders.a()) {
        extension.a(shareInfo);
      }
      fillLogEvent(shareInfo);
      {
        if (!request.b_4.B()) {
          request.r();
        }
        m requestValue = (m) request.b_4;
        p requestValue2 = (p) shareInfo.p();
        requestValue2.getClass();
        requestValue.c = requestValue2;
        requestValue.b |= 1;
      }
      // Only a null list falls back to the client's ids. getExperimentIds never returns an empty
      // list, so an nj.i source with no ids also ends up here.
      if (experimentIds == null) {
        experimentIds = clearcutClient.b();
      }
      request.a(experimentIds);

      // The override is read from stats under o.R, with null as the default. It is written to f
      // with bit 4 only when it is present and not exactly "*": null or "*" leaves f unset, while
      // a value such as "XY" is copied as is.
      String regionOverride = statsProvider.a().a(o.R, null);
      if ((regionOverride != null) && !regionOverride.equals("*")) {
        if (!request.b_4.B()) {
          request.r();
        }
        m requestVal = (m) request.b_4;
        regionOverride.getClass();
        requestVal.b |= 4;
        requestVal.f = regionOverride;
      }
      return (m) request.p();
    }
  }

  /**
   * The elapsed-time header always comes first and holds currentSystemTime in decimal, so 123456
   * becomes "123456". The boot-count header is added only when c() holds on bootCounter and on the
   * abb.as<Integer> from its nr.i's a(). With a count of 3, the list is
   * [X-Device-Elapsed-Time=123456, X-Device-Boot-Count=3]; otherwise it has one entry.
   */
  public static List<bc> createDeviceHeaders(
      long currentSystemTime,
      com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.nr.i> bootCounter) {
    List<bc> headers = new ArrayList<>();
    {
      bc.a_2 header = (bc.a_2) bc.a.q();
      {
        if (!header.b_4.B()) {
          header.r();
        }
        bc headerValue = (bc) header.b_4;
        // The name goes to c with bit 1 and the value to d with bit 2; the boot-count header uses
        // the same pairing.
        headerValue.b |= 1;
        headerValue.c = "X-Device-Elapsed-Time";
      }
      {
        String currentSystemTimeStr = String.valueOf(currentSystemTime);
        if (!header.b_4.B()) {
          header.r();
        }
        bc headerValue = (bc) header.b_4;
        currentSystemTimeStr.getClass();
        headerValue.b |= 2;
        headerValue.d = currentSystemTimeStr;
      }
      headers.add((bc) header.p());
    }
    if (bootCounter.c()) {
      com.google.android.libraries.navigation.internal.abb.as<Integer> bootCount = bootCounter.a().a();
      if (bootCount.c()) {
        bc.a_2 header = (bc.a_2) bc.a.q();
        {
          if (!header.b_4.B()) {
            header.r();
          }
          bc headerValue = (bc) header.b_4;
          headerValue.b |= 1;
          headerValue.c = "X-Device-Boot-Count";
        }
        {
          String bootCountStr = String.valueOf(bootCount.a());
          if (!header.b_4.B()) {
            header.r();
          }
          bc headerValue = (bc) header.b_4;
          bootCountStr.getClass();
          headerValue.b |= 2;
          headerValue.d = bootCountStr;
        }
        headers.add((bc) header.p());
      }
    }
    return headers;
  }

  /**
   * Copies fields from the x that eventInfoProvider.a().a(false) returns into the share-info
   * builder. Apart from r_2, each field is copied only when its bit is set in x's b_5 or c mask,
   * and the copy then sets the field's own bit in p's b_5 or c_3. A field whose bit is clear
   * leaves the builder's current value in place.
   */
  private void fillLogEvent(p.a_2 request) {
    x requestValue = eventInfoProvider.a().a(false);

    {
      // Written before any presence check, so every share info built here holds GMM_ANDROID in r_2
      // with bit 0x40000, even if the supplier or an extension set another value.
      p.b value = p.b.GMM_ANDROID;
      if (!request.b_4.B()) {
        request.r();
      }
      p requestValue2 = (p) request.b_4;
      requestValue2.r_2 = value.k;
      requestValue2.b_5 |= 0x40000;
    }

    // For c bit 0x800000, T is looked up with p.b.a. A number with no p.b constant stores
    // UNKNOWN.k in s with bit 0x80000 instead of leaving s unset.
    boolean valuePresent = ((requestValue.c & (0x800000)) != 0);
    if (valuePresent) {
      p.b value = p.b.a(requestValue.T);
      if (value == null) {
        value = p.b.UNKNOWN;
      }

      if (!request.b_4.B()) {
        request.r();
      }
      p requestValue2 = (p) request.b_4;
      requestValue2.s = value.k;
      requestValue2.b_5 |= 0x80000;
    }

    // The source and target bits differ: x's b_5 bit 0x2 guards e_3, which goes to g_3 under p's
    // b_5 bit 0x8. That is the same field createClientInformation filled from the preferred name
    // just before.
    valuePresent = ((requestValue.b_5 & (0x2)) != 0);
    if (valuePresent) {
      String value = requestValue.e_3;

      if (!request.b_4.B()) {
        request.r();
      }
      p requestValue2 = (p) request.b_4;
      // As in createClientInformation, getClass() throws on a null string, so a set bit with a
      // null value fails the whole request build.
      value.getClass();
      requestValue2.b_5 |= 0x8;
      requestValue2.g_3 = value;
    }

    valuePresent = ((requestValue.b_5 & (0x4)) != 0);
    if (valuePresent) {
      String value = requestValue.f;

      if (!request.b_4.B()) {
        request.r();
      }
      p requestValue2 = (p) request.b_4;
      value.getClass();
      requestValue2.b_5 |= 0x1;
      requestValue2.d_3 = value;
    }

    valuePresent = ((requestValue.b_5 & (0x10)) != 0);
    if (valuePresent) {
      String value = requestValue.g;

      if (!request.b_4.B()) {
        request.r();
      }
      p requestValue2 = (p) request.b_4;
      value.getClass();
      requestValue2.b_5 |= 0x2;
      requestValue2.e_3 = value;
    }

    // A null message is replaced by aeu.a_2.a before the write, so a set bit always stores a
    // non-null value. The later copies of s, L, U and W follow the same rule with their own .a
    // defaults.
    valuePresent = ((requestValue.b_5 & (0x80)) != 0);
    if (valuePresent) {
      com.google.android.libraries.navigation.internal.aeu.a_2 value =
          requestValue.i == null
              ? com.google.android.libraries.navigation.internal.aeu.a_2.a
              : requestValue.i;

      if (!request.b_4.B()) {
        request.r();
      }
      p requestValue2 = (p) request.b_4;
      value.getClass();
      requestValue2.f_3 = value;
      requestValue2.b_5 |= 0x4;
    }
    // This copy writes to p's c_3 mask (bit 0x20) rather than b_5. The fields of p are spread over
    // both masks, and each block below picks its own mask.
    valuePresent = ((requestValue.b_5 & (0x1)) != 0);
    if (valuePresent) {
      String value = requestValue.d;

      if (!request.b_4.B()) {
        request.r();
      }
      p requestValue2 = (p) request.b_4;
      value.getClass();
      requestValue2.c_3 |= 0x20;
      requestValue2.H = value;
    }
    valuePresent = ((requestValue.b_5 & (0x400)) != 0);
    if (valuePresent) {
      String value = requestValue.k;

      if (!request.b_4.B()) {
        request.r();
      }
      p requestValue2 = (p) request.b_4;
      value.getClass();
      requestValue2.b_5 |= 0x20;
      requestValue2.i = value;
    }
    valuePresent = ((requestValue.b_5 & (0x1000000)) != 0);
    if (valuePresent) {
      String value = requestValue.v;

      if (!request.b_4.B()) {
        request.r();
      }
      p requestValue2 = (p) request.b_4;
      value.getClass();
      requestValue2.b_5 |= 0x400;
      requestValue2.n = value;
    }
    // The numeric copies take int and long values as they are, with no range checks: N goes to A,
    // O to B and P to C, under p's b_5 bits 0x8000000, 0x10000000 and 0x20000000.
    valuePresent = ((requestValue.c & (0x20000)) != 0);
    if (valuePresent) {
      int value = requestValue.N;

      if (!request.b_4.B()) {
        request.r();
      }
      p requestValue2 = (p) request.b_4;
      requestValue2.b_5 |= 0x8000000;
      requestValue2.A = value;
    }
    valuePresent = ((requestValue.c & (0x40000)) != 0);
    if (valuePresent) {
      long value = requestValue.O;

      if (!request.b_4.B()) {
        request.r();
      }
      p requestValue2 = (p) request.b_4;
      requestValue2.b_5 |= 0x10000000;
      requestValue2.B = value;
    }
    valuePresent = ((requestValue.c & (0x80000)) != 0);
    if (valuePresent) {
      long value = requestValue.P;

      if (!request.b_4.B()) {
        request.r();
      }
      p requestValue2 = (p) request.b_4;
      requestValue2.b_5 |= 0x20000000;
      requestValue2.C = value;
    }
    valuePresent = ((requestValue.c & (0x10000)) != 0);
    if (valuePresent) {
      boolean value = requestValue.M;

      if (!request.b_4.B()) {
        request.r();
      }
      p requestValue2 = (p) request.b_4;
      requestValue2.b_5 |= 0x100000;
      requestValue2.t = value;
    }
    valuePresent = ((requestValue.c & (0x200)) != 0);
    if (valuePresent) {
      int value = requestValue.H;

      if (!request.b_4.B()) {
        request.r();
      }
      p requestValue2 = (p) request.b_4;
      requestValue2.b_5 |= 0x200000;
      requestValue2.u = value;
    }
    valuePresent = ((requestValue.c & (0x400)) != 0);
    if (valuePresent) {
      int value = requestValue.I;

      if (!request.b_4.B()) {
        request.r();
      }
      p requestValue2 = (p) request.b_4;
      requestValue2.b_5 |= 0x400000;
      requestValue2.v = value;
    }
    // Several c bits map to string fields in a different order from the source: D to z, E to k, C
    // to w and A to x, each with its own b_5 bit.
    valuePresent = ((requestValue.c & (0x20)) != 0);
    if (valuePresent) {
      String value = requestValue.D;

      if (!request.b_4.B()) {
        request.r();
      }
      p requestValue2 = (p) request.b_4;
      value.getClass();
      requestValue2.b_5 |= 0x4000000;
      requestValue2.z = value;
    }
    valuePresent = ((requestValue.c & (0x80)) != 0);
    if (valuePresent) {
      long value = requestValue.F;

      if (!request.b_4.B()) {
        request.r();
      }
      p requestValue2 = (p) request.b_4;
      requestValue2.b_5 |= 0x100;
      requestValue2.l = value;
    }
    valuePresent = ((requestValue.c & (0x40)) != 0);
    if (valuePresent) {
      String value = requestValue.E;

      if (!request.b_4.B()) {
        request.r();
      }
      p requestValue2 = (p) request.b_4;
      value.getClass();
      requestValue2.b_5 |= 0x80;
      requestValue2.k = value;
    }
    // A G value with no dv constant stores UNKNOWN_RELEASE_LEVEL.g in p_2 with bit 0x1000.
    valuePresent = ((requestValue.c & (0x100)) != 0);
    if (valuePresent) {
      dv value = dv.a(requestValue.G);
      if (value == null) {
        value = dv.UNKNOWN_RELEASE_LEVEL;
      }

      if (!request.b_4.B()) {
        request.r();
      }
      p requestValue2 = (p) request.b_4;
      requestValue2.p_2 = value.g;
      requestValue2.b_5 |= 0x1000;
    }
    valuePresent = ((requestValue.c & (0x10)) != 0);
    if (valuePresent) {
      String value = requestValue.C;

      if (!request.b_4.B()) {
        request.r();
      }
      p requestValue2 = (p) request.b_4;
      value.getClass();
      requestValue2.b_5 |= 0x800000;
      requestValue2.w = value;
    }
    valuePresent = ((requestValue.c & (0x4)) != 0);
    if (valuePresent) {
      String value = requestValue.A;

      if (!request.b_4.B()) {
        request.r();
      }
      p requestValue2 = (p) request.b_4;
      value.getClass();
      requestValue2.b_5 |= 0x1000000;
      requestValue2.x = value;
    }
    valuePresent = ((requestValue.b_5 & (0x200000)) != 0);
    if (valuePresent) {
      p.f value =
          requestValue.s == null
              ? p.f.a
              : requestValue.s;

      if (!request.b_4.B()) {
        request.r();
      }
      p requestValue2 = (p) request.b_4;
      value.getClass();
      requestValue2.y = value;
      requestValue2.b_5 |= 0x2000000;
    }
    // J is written twice: to D under c_3 bit 1, and into the nested p.c held in E. This block and
    // the ones for c bits 0x4000 and 0x100000 each rebuild E from its current value, or from p.c.a
    // when E is null, change one field and store E back with c_3 bit 4. Their results therefore
    // add up: with all three bits set, E ends with c_3 = J, e = L and d = Q.
    valuePresent = ((requestValue.c & (0x1000)) != 0);
    if (valuePresent) {
      boolean value = requestValue.J;

      {
        if (!request.b_4.B()) {
          request.r();
        }
        p requestValue2 = (p) request.b_4;
        requestValue2.c_3 |= 1;
        requestValue2.D = value;
      }
      {
        p shareInfo = (p) request.b_4;
        ar reporting = shareInfo.E == null ? p.c.a : shareInfo.E;
        p.c.a_2 reportingConfig =
            (p.c.a_2) ((ar.b) reporting.a(ar.g.e, null)).a(reporting);

        boolean enabled = requestValue.J;
        {
          if (!reportingConfig.b_4.B()) {
            reportingConfig.r();
          }
          p.c reportingValue = (p.c) reportingConfig.b_4;
          reportingValue.b_5 |= 1;
          reportingValue.c_3 = enabled;
        }
        if (!request.b_4.B()) {
          request.r();
        }
        shareInfo = (p) request.b_4;

        p.c reportingConfigVal = (p.c) reportingConfig.p();
        reportingConfigVal.getClass();
        shareInfo.E = reportingConfigVal;
        shareInfo.c_3 |= 4;
      }
    }
    valuePresent = ((requestValue.c & (0x4000)) != 0);
    if (valuePresent) {
      {
        p shareInfo = (p) request.b_4;
        ar reporting = shareInfo.E == null ? p.c.a : shareInfo.E;
        p.c.a_2 reportingConfig =
            (p.c.a_2) ((ar.b) reporting.a(ar.g.e, null)).a(reporting);

        p.c.b details =
            (requestValue.L == null
                ? p.c.b.a
                : requestValue.L);
        {
          if (!reportingConfig.b_4.B()) {
            reportingConfig.r();
          }
          p.c reportingValue = (p.c) reportingConfig.b_4;
          details.getClass();
          reportingValue.e = details;
          reportingValue.b_5 |= 4;
        }
        if (!request.b_4.B()) {
          request.r();
        }
        shareInfo = (p) request.b_4;

        p.c reportingConfigVal = (p.c) reportingConfig.p();
        reportingConfigVal.getClass();
        shareInfo.E = reportingConfigVal;
        shareInfo.c_3 |= 4;
      }
    }
    // The boolean w picks the device type: true stores TABLET.c and false stores PHONE.c, in q_2
    // with bit 0x2000. When x's bit 0x4000000 is clear, q_2 is not touched.
    valuePresent = ((requestValue.b_5 & (0x4000000)) != 0);
    if (valuePresent) {
      boolean tablet = requestValue.w;
      p.g deviceType =
          tablet ? p.g.TABLET : p.g.PHONE;

      if (!request.b_4.B()) {
        request.r();
      }
      p requestValue2 = (p) request.b_4;
      requestValue2.q_2 = deviceType.c;
      requestValue2.b_5 |= 0x2000;
    }

    // The same rebuild of E as above, this time setting the nested d to the long Q with the nested
    // bit 2.
    valuePresent = ((requestValue.c & (0x100000)) != 0);
    if (valuePresent) {
      {
        p shareInfo = (p) request.b_4;
        ar reporting = shareInfo.E == null ? p.c.a : shareInfo.E;
        p.c.a_2 reportingConfig =
            (p.c.a_2) ((ar.b) reporting.a(ar.g.e, null)).a(reporting);

        long timestamp = requestValue.Q;
        {
          if (!reportingConfig.b_4.B()) {
            reportingConfig.r();
          }
          p.c reportingValue = (p.c) reportingConfig.b_4;
          reportingValue.b_5 |= 2;
          reportingValue.d = timestamp;
        }
        if (!request.b_4.B()) {
          request.r();
        }
        shareInfo = (p) request.b_4;

        p.c reportingConfigVal = (p.c) reportingConfig.p();
        reportingConfigVal.getClass();
        shareInfo.E = reportingConfigVal;
        shareInfo.c_3 |= 4;
      }
    }
    valuePresent = ((requestValue.b_5 & (0x1000)) != 0);
    if (valuePresent) {
      String value = requestValue.m;

      if (!request.b_4.B()) {
        request.r();
      }
      p requestValue2 = (p) request.b_4;
      value.getClass();
      requestValue2.c_3 |= 8;
      requestValue2.F = value;
    }
    valuePresent = ((requestValue.c & (0x200000)) != 0);
    if (valuePresent) {
      String value = requestValue.R;

      if (!request.b_4.B()) {
        request.r();
      }
      p requestValue2 = (p) request.b_4;
      value.getClass();
      requestValue2.c_3 |= 0x10;
      requestValue2.G = value;
    }
    valuePresent = ((requestValue.c & (0x400000)) != 0);
    if (valuePresent) {
      p.e value = p.e.a(requestValue.S);
      if (value == null) {
        value = p.e.UNKNOWN_LOCATION_SHARING_STATE;
      }

      if (!request.b_4.B()) {
        request.r();
      }
      p requestValue2 = (p) request.b_4;
      requestValue2.I = value.b;
      requestValue2.c_3 |= 0x40;
    }

    valuePresent = ((requestValue.c & (0x1000000)) != 0);
    if (valuePresent) {
      p.d value =
          requestValue.U == null
              ? p.d.a
              : requestValue.U;

      if (!request.b_4.B()) {
        request.r();
      }
      p requestValue2 = (p) request.b_4;
      value.getClass();
      requestValue2.J = value;
      requestValue2.c_3 |= 0x80;
    }
    // The last copy: when c bit 0x4000000 is set, W is stored in K, or aes.g.a when W is null,
    // with c_3 bit 0x200.
    valuePresent = ((requestValue.c & (0x4000000)) != 0);
    if (valuePresent) {
      com.google.android.libraries.navigation.internal.aes.g value =
          (requestValue.W == null
              ? com.google.android.libraries.navigation.internal.aes.g.a
              : requestValue.W);

      if (!request.b_4.B()) {
        request.r();
      }
      p requestValue2 = (p) request.b_4;
      value.getClass();
      requestValue2.K = value;
      requestValue2.c_3 |= 0x200;
    }
  }
}
