/*
 * Process-wide gate backed by the multi_cb global setting. The first getInstance call builds it
 * from the application context, starts a handler thread and registers a content observer; later
 * calls return that same instance. The value is read lazily and cached, and observer callbacks
 * re-read it so the cache follows setting changes.
 */
package com.google.android.libraries.navigation.internal.qm;

import android.content.Context;
import android.net.Uri;
import android.os.HandlerThread;
import android.provider.Settings;

import com.google.android.libraries.navigation.internal.abb.Absent;
import com.google.android.libraries.navigation.internal.abb.Optional;
import com.google.android.libraries.navigation.internal.pl.LooperHandler;
import com.google.android.libraries.navigation.internal.ql.GateContext;

/** Checks a setting value to decide whether the checkbox is on. */
final class SettingGate implements Gate {

  private static volatile SettingGate instance;

  private static final Object lock = new Object();

  @SuppressWarnings("unchecked")
  private Optional<Boolean> cachedValue = (Optional<Boolean>) (Optional) Absent.INSTANCE;

  private final Object cacheLock = new Object();

  private final Context appContext;

  private final SettingsReader reader;

  /**
   * Uses double-checked locking on the volatile field. Later callers get the existing instance,
   * and the reader they pass is not used.
   */
  static SettingGate getInstance(GateContext c, SettingsReader reader) {
    if (instance == null) {
      synchronized (SettingGate.lock) {
        if (instance == null) {
          // Register the observer before publishing the instance.
          Context appContext = c.getContext().getApplicationContext();
          SettingGate newInstance = new SettingGate(appContext, reader);
          // Registering before the volatile write means any thread that sees the instance also
          // sees its observer already in place.
          newInstance.registerObserver();
          instance = newInstance;
        }
      }
    }
    return instance;
  }

  private SettingGate(Context appContext, SettingsReader reader) {
    this.appContext = appContext.getApplicationContext();
    this.reader = reader;
  }

  private void registerObserver() {
    HandlerThread thread = new HandlerThread("CheckboxObserverThread");
    thread.start();

    SettingObserver obs = new SettingObserver(this, new LooperHandler(thread.getLooper()));
    Uri uri = Settings.Global.getUriFor("multi_cb");
    appContext.getContentResolver().registerContentObserver(uri, false, obs);
  }

  boolean readSetting() {
    boolean flagValue;

    synchronized (cacheLock) {
      // When the setting is missing, the method returns false and the cache stays empty, so the
      // next isEnabled call reads the setting again.
      try {
        flagValue = this.reader.readFlag("multi_cb");
        cachedValue = Optional.of(flagValue);
      } catch (Settings.SettingNotFoundException exception) {
        // Disable the feature when the setting isn't found
        return false;
      }
    }

    return flagValue;
  }

  @Override
  public boolean isEnabled() {
    synchronized (cacheLock) {
      // Java monitors are reentrant, so calling readSetting while holding cacheLock does not
      // block.
      return cachedValue.isPresent() ? cachedValue.get() : readSetting();
    }
  }
}
