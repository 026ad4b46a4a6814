/*
 * Keeps client parameters fresh by holding at most one current fetch task, run on the ace.bf
 * scheduler. start() records the callback, account, locale and last update time, schedules the
 * first fetch, then starts the account, locale and server reset listeners. Each listener asks for
 * an immediate refetch when its value changes. Every request goes through scheduleUpdate, which
 * under one shared lock cancels the pending UpdateTask and replaces it. A finished fetch returns
 * to handleResponse, which retries failures with backoff, schedules the next periodic refresh
 * after a success, and hands responses to the callback in update order.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.google.android.libraries.navigation.internal.abb.ap;
import com.google.android.libraries.navigation.internal.clearcut.ao;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** Schedules fetches and refetches them on account, locale and server reset changes. */
class RefreshScheduler {

  public static final com.google.android.libraries.navigation.internal.abf.c logger = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/kd/bf");

  /**
   * Upper bound of six hours on the refresh interval from getDelayCap, even if the settings ask
   * for longer.
   */
  private static final long MAX_DELAY_MS = TimeUnit.HOURS.toMillis(6L);

  /**
   * Lower bound of one minute on that interval, so a zero or tiny setting cannot make refreshes
   * run back to back.
   */
  private static final long MIN_DELAY_MS = TimeUnit.MINUTES.toMillis(1L);
  private final ClientParametersFetcher config;
  private final com.google.android.libraries.navigation.internal.qh.a_2 clock;
  /**
   * Set in start() and copied under lock in handleResponse, so the callback is invoked without
   * holding lock.
   */
  private ResponseCallback callback;
  private final com.google.android.libraries.navigation.internal.ka.h settings;
  private final List<com.google.android.libraries.navigation.internal.clientparams.RefreshScheduler.Lifecycle2> listeners;
  /**
   * Starts as STOPPED. requestImmediateUpdate before start() moves it to
   * PENDING_IMMEDIATE_UPDATE_ON_START, and start() always leaves it at STARTED.
   */
  private State2 state;

  /**
   * Guards currentTask, account, locale, state and the timing fields. The inner listeners also
   * take it when they react to changes.
   */
  private final Object lock = new Object();
  /**
   * The task last scheduled that has not yet been answered; handleResponse sets it back to null.
   */
  private UpdateTask currentTask;

  /**
   * Clock time in milliseconds of the last successful fetch. A value of 0 means none, which makes
   * computeDelay return 0.
   */
  private long lastUpdateTime;
  /**
   * Raised once per successful response under lock, giving each response a sequence number.
   */
  private int updateCount;
  /**
   * Taken from settings at start and from response.e when present. A server reset triggers a
   * refetch only when its time is later than this value.
   */
  private long serverTime;
  private boolean suspended;
  /**
   * Fallback retry delay in milliseconds. It starts at 10 s, grows by 10 percent after each
   * failure other than the two flat-delay statuses, caps at 30 minutes, and returns to 10 s after
   * a success.
   */
  private int retryDelayMs;
  /**
   * Kept separate from lock so callbacks can run without blocking scheduling; it guards
   * appliedUpdateCount.
   */
  private final Object responseLock;
  /**
   * Highest sequence number already delivered; any response numbered at or below it is dropped.
   */
  private int appliedUpdateCount;

  private com.google.android.libraries.navigation.internal.jf.e account = com.google.android.libraries.navigation.internal.jf.e.a;
  private Locale locale;

  private RefreshScheduler(ClientParametersFetcher clientParametersProvider, Context context, com.google.android.libraries.navigation.internal.ace.bf scheduler, com.google.android.libraries.navigation.internal.qh.a_2 clock, com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.nr.b> metrics, com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.lk.p> startupNotifier, com.google.android.libraries.navigation.internal.ka.h settings, List<com.google.android.libraries.navigation.internal.clientparams.RefreshScheduler.Lifecycle2> listeners) {
     this.lastUpdateTime = 0L;
      this.updateCount = 0;
      this.serverTime = 0L;

      this.retryDelayMs = 10000;
      this.responseLock = new Object();
      this.appliedUpdateCount = 0;
      this.state = RefreshScheduler.State2.STOPPED;
    this.listeners = listeners;
     this.config = clientParametersProvider;
      this.scheduler = scheduler;
      this.clock = clock;
      this.metrics = metrics;
      this.startupNotifier = startupNotifier;
     this.settings = settings;
  }

    /**
     * Registers the account, locale and server reset listeners in that order; start() and
     * finalize() walk them in the same order.
     */
    RefreshScheduler(final ClientParametersFetcher config, final Context context, final com.google.android.libraries.navigation.internal.ace.bf scheduler, final com.google.android.libraries.navigation.internal.qh.a_2 clock, final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.nr.b> metrics, final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.lk.p> startupNotifier, final com.google.android.libraries.navigation.internal.ka.h settings, final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ez.a_2> accountProvider, final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.xl.h<com.google.android.libraries.navigation.internal.afg.a_2>> provider2) {
        this(config, context, scheduler, clock, metrics, startupNotifier, settings, new ArrayList<com.google.android.libraries.navigation.internal.clientparams.RefreshScheduler.Lifecycle2>());
        final List<Lifecycle2> listeners = this.listeners;
        listeners.add(new AccountListener(accountProvider));
        this.listeners.add(new LocaleListener(context));
        this.listeners.add(new ServerResetListener(provider2));
    }

    /**
     * Stops each listener when the scheduler is collected, which unregisters the locale receiver
     * and the observers.
     */
    protected void finalize() {
        for (final Lifecycle2 lifecycle2 : this.listeners) {
            lifecycle2.stop();
        }
    }

  /**
   * Before start(), this only records the request so that start() uses a zero delay. Afterwards it
   * releases lock and schedules a forced fetch right away.
   */
  final void requestImmediateUpdate() {
    synchronized (lock) {
      if (!State2.STARTED.equals(state)) {
        state = State2.PENDING_IMMEDIATE_UPDATE_ON_START;
        return;
      }
    }
    scheduleUpdate(0L, "forced update from " + Thread.currentThread().getName() + " thread");
  }

  final void flushMetrics() {
    ((ao) metrics.a().a(com.google.android.libraries.navigation.internal.ns.aa.a)).a();
  }

  /** Schedules an update after given delay, canceling any previous update */
  private void scheduleUpdate(long delay, String reason) {
    synchronized (lock) {
      // While suspended, the pending task is cancelled and lastUpdateTime is set to now, but no
      // new task is scheduled.
      if (suspended) {
        if (currentTask != null) {
          currentTask.cancel();
        }

        lastUpdateTime = clock.b();
        return;
      }

      long timeNow = clock.b();
      if (currentTask != null) {
        // A pending forced task is kept when ap.a holds for its account and its locale equals the
        // current one, so repeated immediate requests collapse into one fetch. Otherwise the
        // pending task, such as a refresh hours away, is cancelled and replaced.
        if (ap.a(currentTask.account, account)
            && currentTask.locale.equals(locale)
            && currentTask.forced) {
          return;
        }
        currentTask.cancel();
      }

      // A zero delay marks the task as forced, which the check above relies on.
      currentTask =
          new UpdateTask(account, locale, reason, delay == 0);
      com.google.android.libraries.navigation.internal.lr.aa.a(
          scheduler.a(currentTask, delay, TimeUnit.MILLISECONDS),
          this.scheduler);

      // Counts immediate refetches caused by ServerResetListener, matched by its reason text.
      if (delay == 0 && "server reset signal".equals(reason)) {
        metrics
            .a()
            .a(com.google.android.libraries.navigation.internal.ns.ad.p, 1L);
      }
    }
  }

  /**
   * Sets the account and locale that the listeners compare against, then starts the listeners
   * last, so none can react before these fields exist.
   */
  public void start(
          RefreshScheduler.ResponseCallback callback,
          com.google.android.libraries.navigation.internal.jf.e account,
          Locale locale,
    long lastUpdateTime) {
    synchronized (lock) {
      this.callback = callback;
      this.account = account;
        this.locale = locale;
      this.lastUpdateTime = lastUpdateTime;
      this.serverTime = settings.a();
      // Example: with a one-hour cap and a last update 20 minutes ago, the first fetch waits 40
      // minutes. A pending immediate request or a lastUpdateTime of 0 makes the delay 0.
      long initialDelay =
          State2.PENDING_IMMEDIATE_UPDATE_ON_START.equals(state)
              ? 0
              : computeDelay(this.lastUpdateTime, clock);
      scheduleUpdate(initialDelay, "initial refresh");
      state = State2.STARTED;
      for (Lifecycle2 listener : this.listeners) {
        listener.start();
      }
    }
  }

  /**
   * Receives the outcome of every UpdateTask fetch, carrying either a response or an error status.
   */
  private void handleResponse(
          RefreshScheduler.UpdateTask task,
          com.google.android.libraries.navigation.internal.aii.t request,
          com.google.android.libraries.navigation.internal.aii.w response,
          com.google.android.libraries.navigation.internal.km.r error) {
    ((com.google.android.libraries.navigation.internal.abf.c.b) com.google.android.libraries.navigation.internal.abf.c.b)
        .a("%s", response == null ? "Got null response for update task" : "Handling response for update task");
    int updateNumber;
    RefreshScheduler.ResponseCallback callback;
    synchronized (lock) {
      // Tasks that were cancelled or replaced after their fetch started are ignored here, so only
      // the current task drives rescheduling.
      if (task.cancelled) {
        return;
      }

      com.google.android.libraries.navigation.internal.abb.av.a(task == currentTask);
      currentTask = null;

      // On failure, if the last success is still within the refresh cap, the regular refresh time
      // is kept; otherwise a retry delay is chosen.
      if (response == null) {
        long retryTimeMs = computeDelay(lastUpdateTime, clock);
        if (retryTimeMs <= 0) {
          // These two statuses retry after a flat 10 s. Other failures use retryDelayMs and then
          // grow it, e.g. 10000, then 11000, then 12100 ms, up to 1800000.
          if (ap.a(error, com.google.android.libraries.navigation.internal.km.r.b_4)
              || ap.a(error, com.google.android.libraries.navigation.internal.km.r.j)) {
            retryTimeMs = 10000;
          } else {
            retryTimeMs = retryDelayMs;
            retryDelayMs = Math.min(1800000, (int) (retryDelayMs * 1.1F));
          }
        }
        scheduleUpdate(retryTimeMs, "retry");
        return;
      }
      // On success, the age metric is whole minutes since the last success. It is at least 1 when
      // there was a previous success and 0 for the first ever; e.g. 30 s gives 1 and 150 s gives
      // 2.
      long refreshStartTime = clock.b();
      long elapsed = refreshStartTime - lastUpdateTime;
      long truncatedOldAge = TimeUnit.MINUTES.convert(elapsed, TimeUnit.MILLISECONDS);
      if (lastUpdateTime != 0) {
        truncatedOldAge = Math.max(1, truncatedOldAge);
      } else {
        truncatedOldAge = 0;
      }
      metrics
          .a()
          .a(
              com.google.android.libraries.navigation.internal.ns.ad.a,
              truncatedOldAge,
              1L);
      lastUpdateTime = refreshStartTime;
      // Bit 4 of response.b marks response.e as present; only then does it replace serverTime.
      if ((response.b & 4) != 0) {
        serverTime = response.e;
      }
      // The next refresh waits the full cap, and the retry backoff starts over.
      scheduleUpdate(getDelayCap(), "refresh");
      retryDelayMs = 10000;
      // The sequence number and callback are captured under lock so that delivery can happen
      // outside it.
      updateNumber = ++updateCount;
      callback = this.callback;
    }
    synchronized (responseLock) {
      // If two responses reach this point out of order, the older one carries the smaller number
      // and is dropped, so delivered updates never go backwards.
      if (updateNumber <= appliedUpdateCount) {

        return;
      }
      appliedUpdateCount = updateNumber;
      com.google.android.libraries.navigation.internal.abb.av.b(task.locale != null);
      // The task's own account and locale are reported, not the current ones, since those may have
      // changed during the fetch.
      callback.onResult(response, false, task.account, task.locale);
    }
  }

  /**
   * Returns the time left until a full cap has passed since lastUpdateTime, kept between 0 and the
   * cap. Example: with a 60 min cap, an update 20 min ago gives 40 min, 2 h ago gives 0, and a
   * time of 0 gives 0.
   */
  private final long computeDelay(long lastUpdateTime, com.google.android.libraries.navigation.internal.qh.a_2 clock) {
    if (lastUpdateTime <= 0L) {
      return 0L;
    } else {
      long delayCap = getDelayCap();
      return Math.min(delayCap, Math.max(0L, delayCap - clock.b() + lastUpdateTime));
    }
  }

  /**
   * Takes the settings' N minutes and clamps the interval between one minute and six hours; e.g. N
   * of 0 gives 1 min, 30 gives 30 min, and 720 gives 6 h.
   */
  private final long getDelayCap() {
    long delay = Math.min(MAX_DELAY_MS, TimeUnit.MINUTES.toMillis(settings.i().N));
    return Math.max(MIN_DELAY_MS, delay);
  }

  /**
   * Receives each delivered response with the account and locale it was fetched for; this class
   * always passes false for needServerTime.
   */
  public interface ResponseCallback {
    void onResult(com.google.android.libraries.navigation.internal.aii.w response, boolean needServerTime, com.google.android.libraries.navigation.internal.jf.e account, Locale locale);
  }

  /**
   * Started by start() once the scheduler's fields are set, and stopped by finalize().
   */
  interface Lifecycle2 {
    void start();

    void stop();
  }

    private enum State2 {
        STOPPED,
        PENDING_IMMEDIATE_UPDATE_ON_START,
        STARTED;
    }

  class AccountListener
      implements com.google.android.libraries.navigation.internal.clientparams.RefreshScheduler.Lifecycle2,
          com.google.android.libraries.navigation.internal.xl.m<com.google.android.libraries.navigation.internal.jf.e> {
    private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ez.a_2> accountProvider;

    AccountListener(com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ez.a_2> accountProvider) {
      this.accountProvider = accountProvider;
    }

    @Override
    public void a(com.google.android.libraries.navigation.internal.xl.h<com.google.android.libraries.navigation.internal.jf.e> observable) {
      // The comparison and update of account happen under lock, so they cannot interleave with
      // scheduling or start().
      com.google.android.libraries.navigation.internal.jf.e newAccount = observable.d();
      synchronized (lock) {
        if (ap.a(account, newAccount)) {
          return;
        }
        account = newAccount;
        account.c();
        scheduleUpdate(0, "account change");
      }
    }

    @Override
    public final void start() {
      // Subscribes to the observable from accountProvider, with callbacks run through ab.INSTANCE;
      // stop() removes the subscription.
      this.accountProvider.a().b().a(this, com.google.android.libraries.navigation.internal.ace.ab.INSTANCE);
    }

    @Override
    public final void stop() {
      accountProvider.a().b().a(this);
    }
  }

  /**
   * Fixes the account and locale at scheduling time, so a fetch and its response stay tied to the
   * values it asked for.
   */
  class UpdateTask implements Runnable {

    /**
     * Volatile because cancel() writes it under lock while run() reads it on a scheduler thread.
     */
    public volatile boolean cancelled;
    public final com.google.android.libraries.navigation.internal.jf.e account;
    public final Locale locale;
    /**
     * Written by run() and read by cancel() on another thread, so a fetch already sent gets
     * request.a() called on cancel.
     */
    private volatile com.google.android.libraries.navigation.internal.km.a_2 request;
    public final String reason;
    /**
     * True when scheduled with zero delay. Such a task is not replaced by a later request for the
     * same account and locale.
     */
    public final boolean forced;

    UpdateTask(
            com.google.android.libraries.navigation.internal.jf.e account,
            Locale locale,
        String reason,
        boolean forced) {
      this.cancelled = false;
      this.account = account;
      this.locale = locale;
      this.reason = reason;
      this.forced = forced;
    }

    final void cancel() {
      cancelled = true;
      if (request != null) {
        request.a();
      }
    }

    @Override
    public void run() {
      // A task cancelled before its delay elapsed makes no fetch.
      if (cancelled) {

        return;
      }
      // Both outcomes go to handleResponse: a success with a null status, a failure with a null
      // response.
      this.request =
          config.fetch(
              account,
              locale,
              new com.google.android.libraries.navigation.internal.km.h<com.google.android.libraries.navigation.internal.aii.t, com.google.android.libraries.navigation.internal.aii.w>() {
                @Override
                public void a(com.google.android.libraries.navigation.internal.km.i<com.google.android.libraries.navigation.internal.aii.t> request, com.google.android.libraries.navigation.internal.aii.w response) {
                  RefreshScheduler.this.handleResponse(UpdateTask.this, request.a, response, null);
                }

                @Override
                public void a(
                        com.google.android.libraries.navigation.internal.km.i<com.google.android.libraries.navigation.internal.aii.t> request, com.google.android.libraries.navigation.internal.km.r status) {
                  Throwable th = status.q;
                  RefreshScheduler.this.handleResponse(UpdateTask.this, request.a, null, status);
                }
              });
    }
  }

  /**
   * Refetches when the system locale changes, using a LocaleReceiver that is registered only
   * between start() and stop().
   */
  class LocaleListener implements Lifecycle2 {
    private final Context context;
    private BroadcastReceiver receiver;

    LocaleListener(Context context) {
      this.context = context;
      this.receiver = null;
    }

    void onLocaleChanged(Locale locale) {
      synchronized (lock) {
        // Only language and country are compared, so a change in any other part of the locale does
        // not trigger a refetch.
        if (RefreshScheduler.this.locale.getLanguage().equals(locale.getLanguage())
            && RefreshScheduler.this.locale.getCountry().equals(locale.getCountry())) {

          return;
        }
        RefreshScheduler.this.locale = locale;
        // Metrics are flushed before the refetch for the new locale is scheduled.
        flushMetrics();
        scheduleUpdate(0, "locale change");
      }
    }

    /**
     * start() and stop() synchronize on the listener itself, not on lock. Calling stop() again, or
     * before start(), does nothing.
     */
    public final synchronized void start() {
      receiver = new LocaleReceiver(this);
      context.registerReceiver(receiver, new IntentFilter("android.intent.action.LOCALE_CHANGED"));
    }

    public final synchronized void stop() {
      if (receiver != null) {
        context.unregisterReceiver(receiver);
        receiver = null;
      }
    }
  }

  /**
   * Refetches when it observes a server reset newer than serverTime; eventCount and resetCount
   * count notifications and accepted resets.
   */
  private class ServerResetListener
      implements Lifecycle2, com.google.android.libraries.navigation.internal.xl.m<com.google.android.libraries.navigation.internal.afg.a_2> {
    private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.xl.h<com.google.android.libraries.navigation.internal.afg.a_2>> observableProvider;
    private long eventCount;
    private long resetCount;

    ServerResetListener(com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.xl.h<com.google.android.libraries.navigation.internal.afg.a_2>> observableProvider) {
      this.eventCount = 0;
      this.resetCount = 0;
      this.observableProvider = observableProvider;
    }

    @Override
    public void a(com.google.android.libraries.navigation.internal.xl.h<com.google.android.libraries.navigation.internal.afg.a_2> observable) {
      synchronized (lock) {
        eventCount++;
        com.google.android.libraries.navigation.internal.afg.a_2 snapshot = observable.d();
        // A notification with no snapshot is counted but otherwise ignored.
        if (snapshot == null) {
          return;
        }
        long resetTime = snapshot.c;
        // Example: with serverTime 1000, a resetTime of 1500 triggers a refetch. The same 1500
        // triggers again until a response sets serverTime to 1500 or later.
        boolean newReset = serverTime < resetTime;
        if (resetTime != 0) {
          metrics
              .a()
              .a(
                  com.google.android.libraries.navigation.internal.ns.ad.o,
                  newReset);
        }
        if (!newReset) {
          return;
        }
        resetCount++;
        scheduleUpdate(0, "server reset signal");
      }
    }

    @Override
    public final void start() {
      // The subscription waits until the startup notifier reports startup fully complete, so no
      // reset is observed before then.
      startupNotifier.a().a(() -> observableProvider.a().a(this, com.google.android.libraries.navigation.internal.ace.ab.INSTANCE), com.google.android.libraries.navigation.internal.ace.ab.INSTANCE, com.google.android.libraries.navigation.internal.lk.p.e.ON_STARTUP_FULLY_COMPLETE);
    }

    @Override
    public final void stop() {
      com.google.android.libraries.navigation.internal.xl.h<com.google.android.libraries.navigation.internal.afg.a_2> observable = observableProvider.a();
      observable.a(this);
    }
  }

  private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.nr.b> metrics;
  private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.lk.p> startupNotifier;
  private final com.google.android.libraries.navigation.internal.ace.bf scheduler;
}
