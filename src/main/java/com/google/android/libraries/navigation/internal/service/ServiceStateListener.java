package com.google.android.libraries.navigation.internal.service;

import android.content.Intent;

/**
 * An interface for callbacks regarding the state of the Navigation Service.
 */
public interface ServiceStateListener {

  /**
   * Called when the service starts with the given parameters and no launching intent.
   */
  void onStart(NavigationServiceParams params);

  /**
   * Same as the single-argument form, but also passes the intent that started the service.
   */
  void onStart(NavigationServiceParams params, Intent intent);

  void onEnabledChanged(boolean enabled);
}
