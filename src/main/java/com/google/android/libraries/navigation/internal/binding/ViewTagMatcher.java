package com.google.android.libraries.navigation.internal.binding;

import com.google.android.libraries.navigation.internal.abb.ax;

/** A matcher that matches view holders by a view tag. */
final class ViewTagMatcher implements ax<ViewHolder<?>> {

  private final Anchor tag;

  ViewTagMatcher(Anchor tag) {
    this.tag = tag;
  }

  /**
   * Tags are compared by identity in hasTag, so only the same Anchor instance matches.
   */
  @Override
  public final boolean a(ViewHolder<?> viewHolder) {
    return viewHolder.hasTag(tag);
  }
}
