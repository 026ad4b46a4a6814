/*
 * Abstract builder for StartupConfigurations: only the enablement can be set, and build then
 * produces the configurations.
 */
package com.google.android.libraries.navigation.internal.latency;

import com.google.android.libraries.navigation.internal.enablement.Enablement;

public abstract class StartupConfigsBuilder {
  abstract StartupConfigsBuilder setEnablement(Enablement value);

  public abstract StartupConfigurations build();
}
