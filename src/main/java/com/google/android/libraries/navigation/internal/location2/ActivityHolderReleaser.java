/*
 * Notifier that ActivityUpdateHolder.onRemoved creates. When its holder delivers it, it
 * unregisters the holder's ListenerRegistry instead of calling the listener, so removal runs
 * through the same delivery path as updates.
 */
package com.google.android.libraries.navigation.internal.location2;

import com.google.android.libraries.navigation.internal.apiinternal.Notifier;
import com.google.android.libraries.navigation.internal.location.LocationUpdateListener;

final class ActivityHolderReleaser implements Notifier {
  private final ActivityUpdateHolder holder;

  ActivityHolderReleaser(ActivityUpdateHolder holder) {
    this.holder = holder;
  }

  private final void unregisterHolder() {
    this.holder.registration.unregister();
  }

  @Override
  public final void notifyListener(Object target) {
    LocationUpdateListener listener = (LocationUpdateListener)target;
    this.unregisterHolder();
  }

  @Override
  public final void onNotifyListenerFailed() {
  }
}
