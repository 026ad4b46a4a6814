/*
 * Callback that receives an ErrorStatus; SessionProvider.setListener accepts one of these.
 */
package com.google.android.libraries.navigation.internal.navigation;

import com.google.android.libraries.navigation.internal.errors.ErrorStatus;

public interface ErrorListener {
  void onError(ErrorStatus status);
}
