package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.internal.navigation.FinishListener;

/** A {@link FinishListener} that proxies calls to a traffic updated listener. */
final class TrafficUpdatedListenerAdapter implements FinishListener {

  private final Navigator.TrafficUpdatedListener listener;

  TrafficUpdatedListenerAdapter(Navigator.TrafficUpdatedListener listener) {
    this.listener = listener;
  }

  @Override
  public void onFinish() {
    // The finish signal is reported as a traffic update with no payload.
    listener.onTrafficUpdated();
  }
}
