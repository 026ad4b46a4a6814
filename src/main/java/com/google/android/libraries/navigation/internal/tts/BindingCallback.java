/*
 * Passes the status a StreamListener receives straight to TtsCache.onInitStatus, which acts only
 * on status 0.
 */
package com.google.android.libraries.navigation.internal.tts;

import com.google.android.libraries.navigation.internal.speech.StreamListener;

final class BindingCallback implements StreamListener {
   private final TtsCache cache;

   BindingCallback(TtsCache cache) {
      this.cache = cache;
   }

   @Override
   public final void onStream(int status) {
      cache.onInitStatus(status);
   }
}
