/*
 * Holds one token and gets a new one when none is cached. A caller asking through a(callback) is
 * answered at once if a token is held; otherwise the callback waits in a set, and the first waiter
 * runs retryTask. That task reuses a stored entry with over five minutes left, else starts a fetch
 * through sessionFetcher, or waits for a connectivity broadcast when offline. RetryCallback
 * carries each outcome back: a token is cached, a refresh is scheduled and each waiter is called;
 * a retry request reschedules with growing delay; an error cancels the pending run and tells the
 * listener.
 */
package com.google.android.libraries.navigation.internal.jy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.ace.bf;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class RetryManager implements com.google.android.libraries.navigation.internal.jw.a_2 {
   public static final com.google.android.libraries.navigation.internal.abf.c LOGGER = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/jy/f");
   /**
    * Five minutes in ms: a token is refreshed this long before expiry, and a stored entry is
    * reused only with more than this left.
    */
   public static final long REFRESH_INTERVAL_MS;
   /**
    * One minute: invalidate reaches the fetcher at most once per this window.
    */
   private static final long MIN_RETRY_INTERVAL_MS;
   private static final long BASE_BACKOFF_MS;
   private static final long MAX_BACKOFF_MS;
   private static final long MAX_JITTER_MS;
   private final com.google.android.libraries.navigation.internal.qh.a_2 clock;
   private final Context context;
   private final Random random;
   private final String key;
   private final bf scheduler;
   private final h fetcher;
   private final a_2 sessionFetcher;
   /**
    * Null until a token is stored and again after invalidate; always accessed under the manager's
    * lock.
    */
   private TokenEntry cachedEntry;
   private int retryCount;
   /**
    * Guarded by its own monitor rather than the manager's; being a HashSet, a callback added twice
    * is stored once.
    */
   private final Set<com.google.android.libraries.navigation.internal.jw.c> callbacks = new HashSet<>();
   private Listener listener;
   private long lastFetchTime;
   /**
    * Pending scheduled retryTask run; null when none is pending or the task last ran inline.
    */
   private Future<?> retryFuture;
   private short errorCode = 0;
   private final a_2.a_3 retryCallback;
   private final Runnable retryTask;

   /**
    * Wires real collaborators: a new clock and Random, a key from g.a.a(context, name), and a
    * fetcher and session fetcher built on the context; the session fetcher also gets the key,
    * name, tag, false and the scheduler.
    */
   public static RetryManager create(Context context, String name, bf scheduler, String tag, boolean flag) {
      com.google.android.libraries.navigation.internal.qj.b clock = new com.google.android.libraries.navigation.internal.qj.b();
      Random random = new Random();
      String key = g.a.a(context, name);
      h fetcher = new h(context);
      a_2 sessionFetcher = new a_2(context, key, name, tag, false, scheduler);
      return new RetryManager(context, key, clock, random, scheduler, fetcher, sessionFetcher);
   }

   /**
    * Null while no token is cached; synchronized so it sees the latest storeToken or invalidate.
    */
   @Override
   public final synchronized String a() {
      return this.cachedEntry != null ? this.cachedEntry.token : null;
   }

   public final synchronized short getErrorCode() {
      return this.errorCode;
   }

   private RetryManager(Context context, String key, com.google.android.libraries.navigation.internal.qh.a_2 clock, Random random, bf scheduler, h fetcher, a_2 sessionFetcher) {
      this.retryCallback = new RetryCallback(this);
      // run is synchronized on this runnable, so an inline run and a scheduled run cannot overlap.
      this.retryTask = new Runnable() {
         @Override
         public synchronized void run() {
            TokenEntry entry = RetryManager.getFetcher(RetryManager.this).a(RetryManager.getKey(RetryManager.this));
            if (entry != null) {
               String token = entry.token;
               long expiryMillis = entry.expiryMillis;
               // Example: expiry 1,000,000 and clock 400,000 leave 600,000 ms, above the 300,000
               // ms margin, so the entry is reused.
               long remaining = expiryMillis - RetryManager.getClock(RetryManager.this).b();
               // A stored token that is still valid long enough is reused instead of fetching a new one.
               if (remaining > RetryManager.REFRESH_INTERVAL_MS) {
                  RetryManager.storeTokenFor(RetryManager.this, token, expiryMillis, remaining);
                  return;
               }

               // With five minutes or less left, the entry is dropped via invalidate and a fresh
               // fetch follows.
               RetryManager.this.invalidate();
            }

            // Online, the fetch starts now with RetryCallback taking the outcome; offline, a new
            // one-shot ConnectivityReceiver starts it once a broadcast shows a connection.
            if (RetryManager.checkNetwork(RetryManager.getContext(RetryManager.this))) {
               RetryManager.getSessionFetcher(RetryManager.this).a(RetryManager.getRetryCallback(RetryManager.this));
            } else {
               (new ConnectivityReceiver()).register(RetryManager.getContext(RetryManager.this));
            }
         }
      };
      this.context = context;
      this.key = key;
      this.clock = clock;
      this.random = random;
      this.scheduler = scheduler;
      this.fetcher = fetcher;
      this.sessionFetcher = sessionFetcher;
   }

   /**
    * Calls each non-null waiter, then clears the set, under the set's monitor so no add can land
    * between the pass and the clear.
    */
   private final void notifyCallbacks() {
      synchronized(this.callbacks) {
         for (com.google.android.libraries.navigation.internal.jw.c callback : this.callbacks) {
            if (callback != null) {
               callback.a();
            }
         }

         this.callbacks.clear();
      }
   }

   /**
    * Answers at once when a token is cached; otherwise queues the callback, and only the first
    * waiter into an empty set starts an attempt, running retryTask inline on the caller's thread
    * through scheduleRetry(0).
    */
   @Override
   public final void a(com.google.android.libraries.navigation.internal.jw.c callback) {
      av.a(callback, "callback");
      if (this.hasToken()) {
         callback.a();
      } else {
         boolean wasEmpty;
         synchronized(this.callbacks) {
            wasEmpty = this.callbacks.isEmpty();
            this.callbacks.add(callback);
         }

         if (wasEmpty) {
            this.scheduleRetry(0L);
         }

      }
   }

   /**
    * Always drops the cached token, but calls the fetcher's a() only if a minute has passed: with
    * lastFetchTime 100,000 and now 130,000, 130,000 < 160,000, so it returns early; at 170,000 it
    * proceeds and records 170,000.
    */
   public void invalidate() {
      synchronized(this) {
         this.cachedEntry = null;
         long now = this.clock.b();
         if (now < this.lastFetchTime + MIN_RETRY_INTERVAL_MS) {
            return;
         }
         this.lastFetchTime = now;
      }

      // Called outside the lock, so the manager is not held while the fetcher runs.
      this.fetcher.a();
   }

   // Exponential backoff with random jitter, capped at MAX_BACKOFF_MS.
   final void retryWithBackoff() {
      long baseMs = BASE_BACKOFF_MS;
      double growth = Math.pow(1.6D, (double)this.retryCount);
      double fraction = this.random.nextDouble();
      double jitterMs = MAX_JITTER_MS;
      // Example: retryCount 3 gives 10,000 × 4.096 plus 0 to 5,000 jitter, so 40,960 to 45,960 ms;
      // from retryCount 13 (1.6^13 ≈ 450) the delay is the one-hour cap.
      long delayMs = Math.min(MAX_BACKOFF_MS, (long)((double)baseMs * growth + fraction * jitterMs));
      this.scheduleRetry(delayMs);
      // Incremented after scheduling, so the first retry waits 10 to 15 seconds.
      ++this.retryCount;
   }

   private final void scheduleRetry(long delayMs) {
      if (this.retryFuture != null) {
         this.retryFuture.cancel(true);
      }

      // Zero delay runs retryTask on the calling thread at once, leaving no future; any earlier
      // one was cancelled above.
      if (delayMs == 0L) {
         this.retryFuture = null;
         this.retryTask.run();
      } else {
         this.retryFuture = this.scheduler.a(this.retryTask, delayMs, TimeUnit.MILLISECONDS);
      }

   }

   // Registers the listener.
   public final synchronized void setListener(Listener listener) {
      this.listener = listener;
   }

   private void storeToken(String token, long expiryMillis, long lifetimeMillis) {
      this.retryCount = 0;
      // Example: a 60-minute lifetime schedules the next retryTask in 55 minutes; a lifetime of
      // five minutes or less schedules nothing.
      long refreshDelayMs = lifetimeMillis - REFRESH_INTERVAL_MS;
      if (refreshDelayMs > 0L) {
         this.scheduleRetry(refreshDelayMs);
      }

      // The entry is set before notifyCallbacks, so a waiter calling a() gets the new token.
      synchronized(this) {
         this.cachedEntry = new TokenEntry(token, expiryMillis);
      }

      this.notifyCallbacks();
   }

   private final boolean hasToken() {
      TokenEntry entry;
      synchronized(this) {
         entry = this.cachedEntry;
      }

      return entry != null;
   }

   /**
    * Without ACCESS_NETWORK_STATE (checkPermission not returning 0, PERMISSION_GRANTED) the
    * network is assumed up; otherwise true only when an active network reports connected.
    */
   private static boolean isNetworkAvailable(Context context) {
      if (context.checkPermission("android.permission.ACCESS_NETWORK_STATE", android.os.Process.myPid(), android.os.Process.myUid()) == 0) {
         NetworkInfo activeNetworkInfo = ((ConnectivityManager)context.getSystemService("connectivity")).getActiveNetworkInfo();
         return activeNetworkInfo != null && activeNetworkInfo.isConnected();
      } else {
         return true;
      }
   }

   static Context getContext(RetryManager manager) {
      return manager.context;
   }

   static void resetLastFetch(RetryManager manager, long value) {
      manager.lastFetchTime = -1L;
   }

   static void storeTokenFor(RetryManager manager, String token, long expiryMillis, long lifetimeMillis) {
      manager.storeToken(token, expiryMillis, lifetimeMillis);
   }

   static void setErrorCodeFor(RetryManager manager, short errorCode) {
      manager.errorCode = errorCode;
   }

   static boolean checkNetwork(Context context) {
      return isNetworkAvailable(context);
   }

   static a_2.a_3 getRetryCallback(RetryManager manager) {
      return manager.retryCallback;
   }

   static a_2 getSessionFetcher(RetryManager manager) {
      return manager.sessionFetcher;
   }

   static Listener getListenerFor(RetryManager manager) {
      return manager.listener;
   }

   static h getFetcher(RetryManager manager) {
      return manager.fetcher;
   }

   static com.google.android.libraries.navigation.internal.qh.a_2 getClock(RetryManager manager) {
      return manager.clock;
   }

   static String getKey(RetryManager manager) {
      return manager.key;
   }

   static Future getRetryFuture(RetryManager manager) {
      return manager.retryFuture;
   }

   static {
      REFRESH_INTERVAL_MS = TimeUnit.MINUTES.toMillis(5L);
      MIN_RETRY_INTERVAL_MS = TimeUnit.MINUTES.toMillis(1L);
      BASE_BACKOFF_MS = TimeUnit.SECONDS.toMillis(10L);
      MAX_BACKOFF_MS = TimeUnit.HOURS.toMillis(1L);
      MAX_JITTER_MS = TimeUnit.SECONDS.toMillis(5L);
   }

   /**
    * One-shot connectivity listener; each offline pass of retryTask registers a new instance.
    */
   private final class ConnectivityReceiver extends BroadcastReceiver {
      private volatile boolean receiverRegistered;

      ConnectivityReceiver() {
      }

      @Override
      public final synchronized void onReceive(Context context, Intent intent) {
         // Acts only while registered and connected; it starts one fetch and unregisters itself,
         // so later broadcasts are ignored.
         if (RetryManager.checkNetwork(context) && this.receiverRegistered) {
            RetryManager.getSessionFetcher(RetryManager.this).a(RetryManager.getRetryCallback(RetryManager.this));
            context.unregisterReceiver(this);
            this.receiverRegistered = false;
         }

      }

      public final void register(Context context) {
         // Set before registering so a broadcast delivered right after registration passes the
         // flag check.
         this.receiverRegistered = true;
         context.registerReceiver(this, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
      }
   }

   public interface Listener {
      void onExpired();
   }
}
