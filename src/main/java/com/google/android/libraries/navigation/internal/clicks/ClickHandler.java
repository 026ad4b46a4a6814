/*
 * Runs a click that was posted earlier as a message: when the message carries a View, any input
 * that view still has pending is dropped and the click goes to the view's bound click dispatcher.
 */
package com.google.android.libraries.navigation.internal.clicks;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.google.android.libraries.navigation.internal.binding.ViewClickDispatcher;

/** Dispatches a delayed click to the view's click listener. */
final class ClickHandler extends Handler {
  ClickHandler(Looper looper) {
    super(looper);
  }

  @Override
  public final void handleMessage(Message message) {
    // Messages whose payload is not a View are ignored.
    if (message.obj instanceof View) {
      View view = (View) message.obj;
      view.cancelPendingInputEvents();
      ViewClickDispatcher.attach(view).onClick(view);
    }
  }
}
