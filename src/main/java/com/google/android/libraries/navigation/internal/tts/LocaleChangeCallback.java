/*
 * Passes the status a StreamListener receives to TtsCache.onInitStatus; setLanguage hands it to
 * the engine provider when the locale changes.
 */
package com.google.android.libraries.navigation.internal.tts;

import com.google.android.libraries.navigation.internal.speech.StreamListener;

final class LocaleChangeCallback implements StreamListener {
   private final TtsCache cache;

   LocaleChangeCallback(TtsCache cache) {
      this.cache = cache;
   }

   @Override
   public final void onStream(int status) {
      cache.onInitStatus(status);
   }
}
