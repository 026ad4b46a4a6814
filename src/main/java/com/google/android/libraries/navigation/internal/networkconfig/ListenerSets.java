/*
 * Chooses which metric extensions to register for network configuration: the given config alone
 * when network configurations are present, otherwise none.
 */
package com.google.android.libraries.navigation.internal.networkconfig;

import java.util.Set;

class ListenerSets {
  static Set<com.google.android.libraries.navigation.internal.metrics.Extension> filterListeners(
      com.google.android.libraries.navigation.internal.base.Optional2<com.google.android.libraries.navigation.internal.provider.Provider2<NetworkConfigurations>> optionalProviders,
      NetworkConfig config) {
    // Only presence is checked; the wrapped provider itself is never called here.
    return optionalProviders.isPresent() ? com.google.android.libraries.navigation.internal.collect.ImmutableSet.of(config) : (Set<com.google.android.libraries.navigation.internal.metrics.Extension>) (Set) com.google.android.libraries.navigation.internal.collect.EmptyImmutableSet.EMPTY;
  }
}
