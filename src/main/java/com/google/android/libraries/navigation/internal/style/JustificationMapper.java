/*
 * Turns each text style of a style sheet, or each tag of a tag list, into a TiePoint whose anchor
 * and justification are decoded from two integer fields of that entry. Both overloads run the same
 * loop: they decode each number with forNumber, substitute the default when decoding yields null,
 * and append the result to an immutable list. The output therefore has one tie point per input
 * entry, in input order.
 */
package com.google.android.libraries.navigation.internal.style;

import com.google.android.libraries.navigation.internal.collect.AnimationBuilder;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.linestyle.Labels;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.linestyle.StyleSheet;
import com.google.android.libraries.navigation.internal.linestyle.TextStyle;
import com.google.android.libraries.navigation.internal.placemark.Tag;
import com.google.android.libraries.navigation.internal.placemark.TagList;

/**
 * Builds {@link TiePoint}s from anchor and justification values, falling back to
 * CENTER_LEFT_TO_CENTER_RIGHT and LEFT_JUSTIFY for unknown values.
 */
public final class JustificationMapper {
  /** Returns one tie point per text style of the style sheet. */
  @SuppressWarnings("unchecked")
  public static ImmutableList<TiePoint> collectSpans(StyleSheet sheet) {
    AnimationBuilder<TiePoint> builder = ImmutableList.builder();
    // An empty textStyles list yields an empty result.
    for (TextStyle labels : sheet.textStyles) {
      Overlay.Anchor anchor = Overlay.Anchor.forNumber(labels.anchor);
      if (anchor == null) {
        anchor = Overlay.Anchor.CENTER_LEFT_TO_CENTER_RIGHT;
      }
      // The justification number comes from the style's shape field.
      Labels.Justification justification = Labels.Justification.forNumber(labels.shape);
      if (justification == null) {
        justification = Labels.Justification.LEFT_JUSTIFY;
      }

      builder.add(
              TiePoint.create(
                      anchor,
                      justification
              ));
    }
    // The unchecked cast of the built list is what the method's annotation suppresses.
    return (ImmutableList<TiePoint>) builder.build();
  }

  /** Returns one tie point per tag of the tag list. */
  @SuppressWarnings("unchecked")
  public static ImmutableList<TiePoint> collectSpans(TagList tags) {
    AnimationBuilder<TiePoint> builder = ImmutableList.builder();
    for (Tag tag : tags.tags) {
      // Here the anchor number comes from the tag's level field and the justification number from
      // its mode field, with the same defaults as above.
      Overlay.Anchor anchor = Overlay.Anchor.forNumber(tag.level);
      if (anchor == null) {
        anchor = Overlay.Anchor.CENTER_LEFT_TO_CENTER_RIGHT;
      }
      Labels.Justification justification = Labels.Justification.forNumber(tag.mode);
      if (justification == null) {
        justification = Labels.Justification.LEFT_JUSTIFY;
      }

      builder.add(
              TiePoint.create(
                      anchor,
                      justification
              ));
    }
    return (ImmutableList<TiePoint>) builder.build();
  }
}
