/*
 * Read contract that FlagReader implements: one typed flag value, possibly null, or the Counter
 * tied to a package's host.
 */
package com.google.android.libraries.navigation.internal.flags3;

import com.google.android.libraries.navigation.internal.flags2.MetricDefinitions;

public interface FlagSource<T> {

   Counter getSnapshot(MetricDefinitions packageInfo, String packageName, String account);

   T getFlag(MetricDefinitions packageInfo, String packageName, String account, String flagName, boolean localOnly);
}
