package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.navigation.internal.labels.LabelStyle;
import com.google.android.libraries.navigation.internal.linestyle.LayerGroup;
import com.google.android.libraries.navigation.internal.style.RuleMatcher;

final class FallbackStyleMatcher implements StyleMatcher {
  private final StyleResolver.StyleIdResolver idResolver;
  private final RuleMatcher matcher;

  /**
   * Constructs a style matcher.
   *
   * @param resolver the style id resolver
   * @param matcher the matcher
   * @see StyleResolver.StyleIdResolver
   */
  FallbackStyleMatcher(StyleResolver.StyleIdResolver resolver, RuleMatcher matcher) {
    this.idResolver = resolver;
    this.matcher = matcher;
  }

  @Override
  public final boolean matches(LabelStyle style, LayerGroup key) {
    // A direct rule match wins; the resolved id is only consulted when it fails.
    if (RuleMatcher.matchesRule(
        style.getRawKey().items, key)) {
      return true;
    }

    // Otherwise match against the style's resolved id, if it has one.
    int styleId = idResolver.getStyleId(style);
    // A style with no resolved id can only match directly.
    if (styleId == -1) {
      return false;
    }
    return matcher.matchesAt(
        styleId, style.getRawKey().items, key);
  }
}
