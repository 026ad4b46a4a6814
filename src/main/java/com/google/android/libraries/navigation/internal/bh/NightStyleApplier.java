/*
 * Binding hook for the night-aware attribute. When a NIGHT_AWARE key arrives with a value, it
 * restyles the holder's view as day or night through NightStyles.applyNightStyle and reports the
 * event as handled.
 */
package com.google.android.libraries.navigation.internal.bh;

import android.view.View;

import com.google.android.libraries.navigation.internal.binding.AttributeBinder;
import com.google.android.libraries.navigation.internal.binding.AttributeKey;
import com.google.android.libraries.navigation.internal.binding.ViewHolder;

public final class NightStyleApplier implements AttributeBinder {
  private NightStyles nightStyles;

  public NightStyleApplier(NightStyles nightStyles) {
    this.nightStyles = nightStyles;
  }

  @Override
  public final boolean handleEventWithValue(AttributeKey key, Object value, ViewHolder<?> view) {
    View v = view.view;
    // Ordinal 0 is NIGHT_AWARE; the instanceof Object test passes only for a non-null value.
    if (key instanceof NightStyleMode
        && ((NightStyleMode) key).ordinal() == 0
        && v instanceof View
        && value instanceof Object) {
      NightStyles.applyNightStyle(v);
      return true;
    }
    return false;
  }

  @Override
  public final boolean handleEvent(AttributeKey key, ViewHolder<?> viewHolder) {
    return false;
  }
}
