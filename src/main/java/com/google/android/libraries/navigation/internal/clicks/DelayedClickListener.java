/*
 * Defers a click by posting the clicked view to the host's handler. The handler delivers the click
 * after the system's pressed-state duration.
 */
package com.google.android.libraries.navigation.internal.clicks;

import android.os.Message;
import android.view.View;
import android.view.ViewConfiguration;

/** Delays the call to the actual click listener. */
final class DelayedClickListener implements View.OnClickListener {

  private final ClickDispatcher host;

  DelayedClickListener(ClickDispatcher host) {
    this.host = host;
  }

  @Override
  public final void onClick(View view) {
    // Passing a null token removes every pending callback and message on the handler, so rapid
    // repeated clicks deliver only the last click.
    ClickDispatcher.getHandler(host).removeCallbacksAndMessages(null);
    Message message = Message.obtain();
    message.obj = view;
    ClickDispatcher.getHandler(host).sendMessageDelayed(
        message, ViewConfiguration.getPressedStateDuration());
  }
}
