/*
 * Matches a label style against a layer group using only the rule check on the style's raw key
 * items; no resolved style id is consulted.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.navigation.internal.labels.LabelStyle;
import com.google.android.libraries.navigation.internal.linestyle.LayerGroup;
import com.google.android.libraries.navigation.internal.style.RuleMatcher;

final class DefaultStyleMatcher implements StyleMatcher {
  @Override
  public final boolean matches(LabelStyle style, LayerGroup key) {
    return RuleMatcher.matchesRule(style.getRawKey().items, key);
  }
}
