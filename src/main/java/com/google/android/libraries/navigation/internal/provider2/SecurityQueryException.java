/*
 * Thrown by ContentQuery on a SecurityException or an InvocationTargetException.
 */
package com.google.android.libraries.navigation.internal.provider2;

public final class SecurityQueryException extends ProviderException {
  SecurityQueryException(Throwable cause) {
    super(cause);
  }
}
