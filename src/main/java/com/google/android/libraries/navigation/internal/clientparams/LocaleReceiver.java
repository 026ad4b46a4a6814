package com.google.android.libraries.navigation.internal.clientparams;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;

/** Passes the default locale to its listener whenever a locale change is broadcast. */
final class LocaleReceiver extends BroadcastReceiver
{
  /**
   * Listener that receives the new default locale.
   */
  private final RefreshScheduler.LocaleListener listener;

    LocaleReceiver(RefreshScheduler.LocaleListener listener) {
        super();
      this.listener = listener;
    }

  @Override
  public final void onReceive(Context context, Intent intent)
  {
      // The intent itself is ignored; the process default locale is read at the time the broadcast
      // arrives.
      listener.onLocaleChanged(Locale.getDefault());
  }
}
