/*
 * Turns callout texts and position-tagged icon elements into one ordered list of Label2 spans for
 * a route callout label. Styles are read from the supplier on each call, and a single-space spacer
 * span is built from the default icon's index. The list is an optional prefix span, then each icon
 * that belongs before the text followed by a spacer, then one span per text, then each icon that
 * belongs after the text preceded by a spacer. Which side an icon goes to depends on its position
 * and on whether the configuration is right-to-left.
 */
package com.google.android.libraries.navigation.internal.routecallout;

import android.content.res.Configuration;

import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.guidance2.RoutePreferences.CalloutConfig.Layout.Position;
import com.google.android.libraries.navigation.internal.layout.LayoutDirections;
import com.google.android.libraries.navigation.internal.overlay4.ViewState;
import com.google.android.libraries.navigation.internal.linestyle.Label2;

/**
 * Class that builds a text label for route callouts.
 */
public final class CalloutLayoutBuilder implements SpanTextFactory {
  /**
   * Held as a supplier and read at the start of each formatText call, so each call uses the styles
   * current at that moment.
   */
  private final Supplier<RouteCalloutStyles> styles;

  public CalloutLayoutBuilder(Supplier<RouteCalloutStyles> styles) {
    this.styles = styles;
  }

  @Override
  public final ImmutableList<Label2> formatText(
      Configuration configuration, ViewState labels,
      ImmutableList<String> texts, ImmutableList<RouteCallout> callouts,
      boolean includeIncompleteAlphaRouteCallout, boolean isNight,
      boolean useRelativeUnits) {
    RouteCalloutStyles styles = this.styles.get();
    // One spacer instance is reused between every icon and the text; its index comes from the
    // default icon style.
    Label2 spacer = Label2.DEFAULT_INSTANCE.newBuilder()
        .setText(" ")
        .setIndex(styles.defaultIcon.getIndex())
        .build();
    ImmutableList.Builder<Label2> builder = ImmutableList.builder();
    Label2 prefix = null;
    // The prefix span is added only when includeIncompleteAlphaRouteCallout is false; otherwise
    // the list starts directly with icons or text.
    if (!includeIncompleteAlphaRouteCallout) {
      prefix = labels.getTextBuilder()
          .setEnabled(true)
          .build();
      builder.add(prefix);
    }
    // Elements placed before the texts, depending on layout direction.
    boolean hasEarlyIcon = false;
    for (RouteCallout callout : callouts) {
      // && binds tighter than ||, so this picks START in left-to-right or END in right-to-left;
      // callouts with any other position appear in neither loop.
      if (callout.getPosition() == Position.POSITION_START
          && !LayoutDirections.isRightToLeft(configuration)
          || callout.getPosition() == Position.POSITION_END
          && LayoutDirections.isRightToLeft(configuration)) {
        builder.add(
            Label2.DEFAULT_INSTANCE.newBuilder()
                .setIndex(callout.getStyle().getCount())
                .build(), spacer);
        hasEarlyIcon = true;
      }
    }
    // One extra spacer goes between the leading icons and the text, but only when at least one
    // icon was placed before the text, it is not night and relative units are used.
    if (hasEarlyIcon
        && !isNight
        && useRelativeUnits) {
      builder.add(spacer);
    }
    ImmutableList.Builder<Label2> labelsBuilder =
        ImmutableList.builder();
    for (int i = 0; i < texts.size(); i++) {
      // The first text span is built with enabled false and every later one with enabled true.
      labelsBuilder.add(
          labels.getTextBuilder()
              .setEnabled(i != 0)
              .setText(texts.get(i))
              .build());
    }
    builder.addAll(labelsBuilder.build());
    // Elements placed after the texts, depending on layout direction.
    for (RouteCallout callout : callouts) {
      // Mirror of the first loop's test, so a START or END callout is placed on exactly one side
      // of the text.
      if (callout.getPosition() == Position.POSITION_START
          && LayoutDirections.isRightToLeft(configuration)
          || callout.getPosition() == Position.POSITION_END
          && !LayoutDirections.isRightToLeft(configuration)) {
        builder.add(
            spacer,
            Label2.DEFAULT_INSTANCE.newBuilder()
                .setIndex(callout.getStyle().getCount())
                .build());
      }
    }
    return builder.build();
  }
}
