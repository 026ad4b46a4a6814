/*
 * Supplies the HostFactory that FlagReader hands to HostRegistry.getHost. Each createHost call
 * builds a new RemoteFlagHost from the given settings, and the registry decides whether that host
 * is cached or discarded.
 */
package com.google.android.libraries.navigation.internal.flags3;

import com.google.android.libraries.navigation.internal.flags2.MetricDefinitions;

import java.util.Set;

public final class DefaultHostFactory implements HostFactory {

   /**
    * Shared instance built through the int constructor, because the no-argument constructor is
    * private.
    */
   public static final DefaultHostFactory INSTANCE = new DefaultHostFactory(0);

   private DefaultHostFactory() {
   }

   @Override
   public final com.google.android.libraries.navigation.internal.flags3.FlagHost createHost(
      MetricDefinitions packageInfo,
      String packageName,
      String account,
      boolean persistent,
      boolean directBootAware,
      boolean fallbackEnabled,
      boolean directBoot,
      Set flagNames
   ) {
      return new RemoteFlagHost(packageInfo, packageName, account, persistent, directBootAware, fallbackEnabled, directBoot, flagNames);
   }

   /**
    * The int argument is ignored.
    */
   public DefaultHostFactory(int unused) {
   }
}
