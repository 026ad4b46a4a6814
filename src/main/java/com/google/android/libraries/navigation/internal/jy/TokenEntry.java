/*
 * Immutable pair of a token and its expiry, a clock reading plus a lifetime in milliseconds.
 */
package com.google.android.libraries.navigation.internal.jy;

final class TokenEntry {
   public final String token;
   public final long expiryMillis;

   TokenEntry(String token, long expiryMillis) {
      this.token = token;
      this.expiryMillis = expiryMillis;
   }
}
