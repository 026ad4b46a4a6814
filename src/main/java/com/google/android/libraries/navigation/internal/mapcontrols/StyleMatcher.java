package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.navigation.internal.labels.LabelStyle;
import com.google.android.libraries.navigation.internal.linestyle.LayerGroup;

/** Matches a {@link LabelStyle} against a {@link LayerGroup}. */
interface StyleMatcher {
  /** Returns {@code true} if the given style matches the given layer group. */
  boolean matches(LabelStyle style, LayerGroup key);
}
