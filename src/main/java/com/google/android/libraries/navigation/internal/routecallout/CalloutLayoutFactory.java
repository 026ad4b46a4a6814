package com.google.android.libraries.navigation.internal.routecallout;

import com.google.android.libraries.navigation.internal.base.Supplier;

/**
 * Creates {@link SpanTextFactory} instances from a supplier of callout styles.
 */
public interface CalloutLayoutFactory {
  /**
   * The supplier is passed on so styles can be fetched when text is formatted, not when the
   * factory runs.
   */
  SpanTextFactory create(Supplier<RouteCalloutStyles> styles);
}
