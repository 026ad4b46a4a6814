/*
 * Returns the given configurations or, if absent, freshly built defaults with Enablement.DEFAULT
 * and no providers.
 */
package com.google.android.libraries.navigation.internal.latency;

import com.google.android.libraries.navigation.internal.base.Optional2;

public class StartupConfigsHelper {
  static StartupConfigurations getOrDefault(
      Optional2<StartupConfigurations> optional) {
    return optional.or(StartupConfigurations.builder().build());
  }
}
