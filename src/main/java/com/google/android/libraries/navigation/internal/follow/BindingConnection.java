/*
 * Receives the operating system's callbacks for a TurnByTurnBridge: on connect it stores a
 * Messenger to the service and marks the bridge bound, and on disconnect it resets all of the
 * bridge's session state.
 */
package com.google.android.libraries.navigation.internal.follow;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

/** Internal class implementing the Binding Connection. */
final class BindingConnection implements ServiceConnection {

  private final TurnByTurnBridge bridge;

  BindingConnection(TurnByTurnBridge bridge) {
    this.bridge = bridge;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder service) {
    bridge.replyMessenger = new Messenger(service);
    bridge.bound = true;
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    bridge.reset();
  }
}
