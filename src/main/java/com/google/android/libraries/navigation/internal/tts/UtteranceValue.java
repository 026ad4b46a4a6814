/*
 * TtsData holding non-null text and an optional payload returned by getVoice, both in final
 * fields. Equality and hashing use both fields, and TtsCache turns the hash into its key, so equal
 * values share a cache entry.
 */
package com.google.android.libraries.navigation.internal.tts;

import com.google.android.libraries.navigation.internal.ahb.r;

final class UtteranceValue extends TtsData {
   private final String text;
   private final r payload;

   @Override
   public final int hashCode() {
      // The multiplication wraps in int arithmetic; with a null payload, the result is just the
      // text term.
      int hash = (this.text.hashCode() ^ 1000003) * 1000003;
      r payload = this.payload;
      return hash ^ (payload == null ? 0 : payload.hashCode());
   }

   @Override
   public final r getVoice() {
      return this.payload;
   }

   @Override
   public final String getText() {
      return this.text;
   }

   UtteranceValue(String text, r payload) {
      if (text != null) {
         this.text = text;
         this.payload = payload;
      } else {
         throw new NullPointerException("Null text");
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      // Any TtsData with equal getText and getVoice counts as equal, not only UtteranceValue
      // instances.
      if (other instanceof TtsData) {
         TtsData that = (TtsData) other;
         if (this.text.equals(that.getText())) {
            r payload = this.payload;
            if (payload == null ? that.getVoice() == null : payload.equals(that.getVoice())) {
               return true;
            }
         }
      }
      return false;
   }
}
