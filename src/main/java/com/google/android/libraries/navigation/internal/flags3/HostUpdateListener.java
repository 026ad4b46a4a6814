/*
 * Turns package-update notifications into a flag fetch on one host; the package name passed in is
 * ignored.
 */
package com.google.android.libraries.navigation.internal.flags3;

public final class HostUpdateListener implements UpdateListener {

   private FlagHost host;

   @Override
   public final void onPackageUpdated(String packageName) {
      this.host.fetchFlags();
   }

   public HostUpdateListener(FlagHost host) {
      this.host = host;
   }
}
