/*
 * Sync-state callbacks used by RemoteFlagHost after loading or fetching flags.
 */
package com.google.android.libraries.navigation.internal.flags3;

public interface SyncListener {

   void onSyncEnabled();

   void onSyncDisabled();
}
