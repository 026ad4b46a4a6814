/*
 * Callback interface with a single no-argument onDismiss notification.
 */
package com.google.android.libraries.navigation.internal.navigation;

public interface DismissListener {
  void onDismiss();
}
