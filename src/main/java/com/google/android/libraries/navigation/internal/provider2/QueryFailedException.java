/*
 * Thrown by ContentQuery when the query raises an SQLiteException.
 */
package com.google.android.libraries.navigation.internal.provider2;

public final class QueryFailedException extends ProviderException {
  QueryFailedException(Throwable cause) {
    super(cause);
  }
}
