/*
 * Relays the outcomes of a fetch started by RetryManager back into that manager: an error code, a
 * request to retry with backoff, or a new token and its lifetime.
 */
package com.google.android.libraries.navigation.internal.jy;

final class RetryCallback implements a_2.a_3 {
   private final RetryManager manager;

   RetryCallback(RetryManager manager) {
      this.manager = manager;
   }

   @Override
   public final void a(short errorCode) {
      // Runs under the manager's lock, matching its synchronized getters for the error code and
      // the listener.
      synchronized(this.manager) {
         if (RetryManager.getRetryFuture(this.manager) != null) {
            RetryManager.getRetryFuture(this.manager).cancel(true);
         }

         RetryManager.setErrorCodeFor(this.manager, errorCode);
         if (RetryManager.getListenerFor(this.manager) != null) {
            RetryManager.getListenerFor(this.manager).onExpired();
         }

      }
   }

   @Override
   public final void a() {
      this.manager.retryWithBackoff();
   }

   @Override
   public final void a(String token, long lifetimeMillis) {
      RetryManager.resetLastFetch(this.manager, -1L);
      // Turns the relative lifetime into an absolute expiry; for example, clock 1000 plus lifetime
      // 3600000 gives 3601000.
      long expiryMillis = RetryManager.getClock(this.manager).b() + lifetimeMillis;
      RetryManager.storeTokenFor(this.manager, token, expiryMillis, lifetimeMillis);
      RetryManager.getFetcher(this.manager).a(RetryManager.getKey(this.manager), token, expiryMillis);
   }
}
