/*
 * A checked exception that carries a RequestFailure and uses its toString as the message; a null
 * failure throws NullPointerException.
 */
package com.google.android.libraries.navigation.internal.rpc3;

public final class RequestException extends Exception {
  public final RequestFailure failure;

  public RequestException(RequestFailure failure) {
    super(failure.toString());
    this.failure = failure;
  }
}
