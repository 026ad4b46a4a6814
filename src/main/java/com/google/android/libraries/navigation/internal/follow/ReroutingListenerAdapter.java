/*
 * Forwards each internal resume notification to the held reroute listener as an off-route
 * rerouting request. The adapter stores only that listener and does nothing else.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.internal.navigation.ResumeListener;

/** A {@link ResumeListener} that proxies calls to a reroute listener. */
final class ReroutingListenerAdapter implements ResumeListener {

  public final Navigator.ReroutingListener listener;

  ReroutingListenerAdapter(Navigator.ReroutingListener listener) {
    this.listener = listener;
  }

  @Override
  public void onResume() {
    listener.onReroutingRequestedByOffRoute();
  }
}
