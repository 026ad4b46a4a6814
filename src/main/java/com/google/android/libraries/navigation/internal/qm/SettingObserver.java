/*
 * Forwards each change notification to its SettingGate, which re-reads the setting and refreshes
 * its cache. Callbacks arrive on the handler passed to the constructor.
 */
package com.google.android.libraries.navigation.internal.qm;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

/** Content observer for Multicheckbox setting change. */
final class SettingObserver extends ContentObserver {
  private final SettingGate owner;

  SettingObserver(SettingGate owner, Handler handler) {
    super(handler);

    this.owner = owner;
  }

  @Override
  public void onChange(boolean selfChange, Uri uri) {
    owner.readSetting();
  }
}
