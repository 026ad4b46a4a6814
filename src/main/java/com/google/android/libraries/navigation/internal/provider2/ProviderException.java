/*
 * Checked base exception for provider query failures that wraps the cause.
 */
package com.google.android.libraries.navigation.internal.provider2;

public class ProviderException extends Exception {
  ProviderException(Throwable cause) {
    super(cause);
  }
}
