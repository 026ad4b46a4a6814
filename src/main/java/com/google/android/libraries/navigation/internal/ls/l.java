/*
 * Static helpers that turn an executors provider and a delegate into executors tied to named bh
 * constants, plus one Looper lookup. Most methods pass the provider, a bh constant and the
 * delegate to lr.v.a and hand that result to bi.a, so the bh constant is the only difference
 * between them. m and n return lr.v.a's result without bi.a, and a few methods ask a bc directly
 * or build an executor themselves. Several factory classes in this package call exactly one of
 * these methods on every request, so changing a thread choice here changes what those factories
 * return.
 */
package com.google.android.libraries.navigation.internal.ls;

import android.os.Looper;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.ace.bi;
import com.google.android.libraries.navigation.internal.threading.ao;
import com.google.android.libraries.navigation.internal.threading.at;
import com.google.android.libraries.navigation.internal.threading.bc;
import com.google.android.libraries.navigation.internal.threading.bh;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * No fields and only static methods, so calls need no order and share no state; note the many
 * overloads of a, told apart only by parameter types.
 */
public class l {
   // Handler-backed executors supply their own looper; otherwise the LOCATION_SENSORS executor must provide one.
   static Looper a(bf executor, com.google.android.libraries.navigation.internal.aim.a_2<bc> executorsProvider) {
      // The ao branch never calls executorsProvider, and the else branch never uses the executor
      // argument, so only one of the two inputs matters on any call.
      if (executor instanceof ao) {
         return ((ao)executor).c.getLooper();
      } else {
         // The looper then comes from the LOCATION_SENSORS executor rather than from the passed
         // executor, so every non-ao executor yields that same executor's looper.
         Executor sensorsExecutor = executorsProvider.a().a(bh.LOCATION_SENSORS);
         // The instanceof result and a message naming the actual executor go to av.b before the
         // cast below, which throws ClassCastException for any executor that is not an lr.ah.
         av.b(sensorsExecutor instanceof com.google.android.libraries.navigation.internal.lr.ah, "LOCATION_SENSORS Executor must provide a Looper but was: %s", sensorsExecutor);
         return ((com.google.android.libraries.navigation.internal.lr.ah)sensorsExecutor).getLooper();
      }
   }

   /**
    * ALERT_CONTROLLER variant; n calls this one, so its results follow any change made here.
    */
   static bf a(com.google.android.libraries.navigation.internal.aim.a_2<bc> executorsProvider, com.google.android.libraries.navigation.internal.qh.a_2 delegate) {
      return bi.a(com.google.android.libraries.navigation.internal.lr.v.a(executorsProvider, bh.ALERT_CONTROLLER, delegate));
   }

   /**
    * BACKGROUND_THREADPOOL variant, used by q.
    */
   static bf b(com.google.android.libraries.navigation.internal.aim.a_2<bc> executorsProvider, com.google.android.libraries.navigation.internal.qh.a_2 delegate) {
      return bi.a(com.google.android.libraries.navigation.internal.lr.v.a(executorsProvider, bh.BACKGROUND_THREADPOOL, delegate));
   }

   /**
    * GMM_STORAGE variant, used by t.
    */
   static bf c(com.google.android.libraries.navigation.internal.aim.a_2<bc> executorsProvider, com.google.android.libraries.navigation.internal.qh.a_2 delegate) {
      return bi.a(com.google.android.libraries.navigation.internal.lr.v.a(executorsProvider, bh.GMM_STORAGE, delegate));
   }

   /**
    * Takes no provider or delegate: each call creates a separate single-thread scheduled executor
    * whose thread factory is an lr.al built with LABELING_THREAD, so two calls give two distinct
    * threads and two pools.
    */
   static bf a() {
      return bi.a(Executors.newSingleThreadScheduledExecutor(new com.google.android.libraries.navigation.internal.lr.al(bh.LABELING_THREAD)));
   }

   /**
    * LIGHTWEIGHT_THREADPOOL variant, used by v.
    */
   static bf d(com.google.android.libraries.navigation.internal.aim.a_2<bc> executorsProvider, com.google.android.libraries.navigation.internal.qh.a_2 delegate) {
      return bi.a(com.google.android.libraries.navigation.internal.lr.v.a(executorsProvider, bh.LIGHTWEIGHT_THREADPOOL, delegate));
   }

   /**
    * LOCATION_DISPATCHER variant, used by y.
    */
   static bf e(com.google.android.libraries.navigation.internal.aim.a_2<bc> executorsProvider, com.google.android.libraries.navigation.internal.qh.a_2 delegate) {
      return bi.a(com.google.android.libraries.navigation.internal.lr.v.a(executorsProvider, bh.LOCATION_DISPATCHER, delegate));
   }

   static bf f(com.google.android.libraries.navigation.internal.aim.a_2<bc> executorsProvider, com.google.android.libraries.navigation.internal.qh.a_2 delegate) {
      return bi.a(com.google.android.libraries.navigation.internal.lr.v.a(executorsProvider, bh.LOCATION_SENSORS, delegate));
   }

   static bf g(com.google.android.libraries.navigation.internal.aim.a_2<bc> executorsProvider, com.google.android.libraries.navigation.internal.qh.a_2 delegate) {
      return bi.a(com.google.android.libraries.navigation.internal.lr.v.a(executorsProvider, bh.LOW_PRIORITY_BACKGROUND_THREADPOOL, delegate));
   }

   static bf h(com.google.android.libraries.navigation.internal.aim.a_2<bc> executorsProvider, com.google.android.libraries.navigation.internal.qh.a_2 delegate) {
      return bi.a(com.google.android.libraries.navigation.internal.lr.v.a(executorsProvider, bh.NAVIGATION_INTERNAL, delegate));
   }

   static bf i(com.google.android.libraries.navigation.internal.aim.a_2<bc> executorsProvider, com.google.android.libraries.navigation.internal.qh.a_2 delegate) {
      return bi.a(com.google.android.libraries.navigation.internal.lr.v.a(executorsProvider, bh.NETWORK_THREADPOOL, delegate));
   }

   static bf j(com.google.android.libraries.navigation.internal.aim.a_2<bc> executorsProvider, com.google.android.libraries.navigation.internal.qh.a_2 delegate) {
      return bi.a(com.google.android.libraries.navigation.internal.lr.v.a(executorsProvider, bh.ROAD_GRAPH_TILE_PREP_THREADPOOL, delegate));
   }

   static bf k(com.google.android.libraries.navigation.internal.aim.a_2<bc> executorsProvider, com.google.android.libraries.navigation.internal.qh.a_2 delegate) {
      return bi.a(com.google.android.libraries.navigation.internal.lr.v.a(executorsProvider, bh.TILE_PREP_THREADPOOL, delegate));
   }

   static bf l(com.google.android.libraries.navigation.internal.aim.a_2<bc> executorsProvider, com.google.android.libraries.navigation.internal.qh.a_2 delegate) {
      return bi.a(com.google.android.libraries.navigation.internal.lr.v.a(executorsProvider, bh.UI_THREAD, delegate));
   }

   /**
    * Builds a new at around the given executor on every call; r supplies that executor from its
    * own provider.
    */
   static Executor a(Executor executor) {
      return new at(executor);
   }

   /**
    * Looks the GMM_PICKER executor up on the bc itself, with no lr.v.a call, no delegate and no
    * bi.a wrapping; u exposes this.
    */
   static Executor a(bc executorProvider) {
      return executorProvider.a(bh.GMM_PICKER);
   }

   /**
    * Same lr.v.a call as the variants above but without bi.a, so callers get a plain Executor; x
    * uses this one.
    */
   static Executor m(com.google.android.libraries.navigation.internal.aim.a_2<bc> executorsProvider, com.google.android.libraries.navigation.internal.qh.a_2 delegate) {
      return com.google.android.libraries.navigation.internal.lr.v.a(executorsProvider, bh.LOCATION_FRESHNESS_WAITING_THREADPOOL, delegate);
   }

   /**
    * Calls executorsProvider.a() at once and asks the result for NETWORK_TTS_SYNTHESIS; no
    * delegate is involved.
    */
   static Executor a(com.google.android.libraries.navigation.internal.aim.a_2<bc> executorsProvider) {
      return executorsProvider.a().a(bh.NETWORK_TTS_SYNTHESIS);
   }

   /**
    * The declared return type requires lr.v.a's result to be a ScheduledExecutorService here; bi.a
    * is skipped.
    */
   static ScheduledExecutorService n(com.google.android.libraries.navigation.internal.aim.a_2<bc> executorsProvider, com.google.android.libraries.navigation.internal.qh.a_2 delegate) {
      return com.google.android.libraries.navigation.internal.lr.v.a(executorsProvider, bh.MEMORY_MONITOR, delegate);
   }
}
