package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.internal.navigation.DismissListener;

/** A {@link DismissListener} that proxies calls to a remaining time or distance listener. */
final class RemainingTimeListenerAdapter implements DismissListener {

  public final Navigator.RemainingTimeOrDistanceChangedListener listener;

  RemainingTimeListenerAdapter(Navigator.RemainingTimeOrDistanceChangedListener listener) {
    this.listener = listener;
  }

  @Override
  public void onDismiss() {
    listener.onRemainingTimeOrDistanceChanged();
  }
}
