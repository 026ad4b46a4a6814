/*
 * Builds a FlagHost from a package's settings. HostRegistry calls it only when no host is cached
 * yet for that package and account.
 */
package com.google.android.libraries.navigation.internal.flags3;

import com.google.android.libraries.navigation.internal.flags2.MetricDefinitions;

import java.util.Set;

public interface HostFactory<T> {

   FlagHost<T> createHost(
      MetricDefinitions packageInfo,
      String packageName,
      String account,
      boolean persistent,
      boolean directBootAware,
      boolean fallbackEnabled,
      boolean directBoot,
      Set<String> flagNames
   );
}
