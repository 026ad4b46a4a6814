/*
 * Callback with a single no-argument onRefresh method; CombinedListener extends it.
 */
package com.google.android.libraries.navigation.internal.navigation;

public interface RefreshListener {
  void onRefresh();
}
