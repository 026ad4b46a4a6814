package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.labels.LabelStyle;
import com.google.android.libraries.navigation.internal.linestyle.Label2;
import com.google.android.libraries.navigation.internal.linestyle.StyleSheet;
import com.google.android.libraries.navigation.internal.style.RenderStyle;

/**
 * Answers style questions about single labels for the style and zoom level most recently set with
 * {@link #setStyle}. All lookups go through the executor of the owning {@link
 * StyledRequestBuilder}.
 */
final class StyleQuery {
  private final StyledRequestBuilder context;

  /** The current request style. Valid after {@link #setStyle} is called. */
  private LabelStyle style;

  /** The zoom level to check the style at. Valid after {@link #setStyle} is called. */
  private int zoomLevel;

  /** Creates a new {@link StyleQuery}. The zoom level argument is ignored; the zoom starts at 0. */
  StyleQuery(StyledRequestBuilder context, int zoomLevel) {
    this.context = context;
    this.zoomLevel = 0;
  }

  /** Sets the style and zoom level that later queries are resolved against. */
  final void setStyle(LabelStyle style, int zoomLevel) {
    this.style = style;
    this.zoomLevel = zoomLevel;
  }

  /**
   * Returns the style sheet of the resolved style for the request, or the default style sheet if
   * the resolved style has none.
   */
  final StyleSheet getStyleSheet(Label2 request) {
    // Fails unless setStyle has been called, since style starts null; the same precondition holds
    // for every query method.
    av.a(style);

    // Each query resolves the style again through the executor; nothing is cached between calls,
    // so a later setStyle changes the answer.
    RenderStyle handle =
        StyledRequestBuilder.getExecutor(context).resolveLabelStyle(request, style, zoomLevel);
    // The fill spec is only converted when a border is present; without one the default sheet is
    // returned instead of an empty or null value.
    if (handle.hasBorder()) {
      return handle.fillSpec.toStyleSheet();
    }
    return StyleSheet.DEFAULT_INSTANCE;
  }

  /** Returns whether the resolved style for the request has a placement. */
  final boolean isNoOp(Label2 request) {
    av.a(style);

    RenderStyle handle =
        StyledRequestBuilder.getExecutor(context).resolveLabelStyle(request, style, zoomLevel);
    return handle.hasPlacement();
  }

  /** Returns whether the resolved style for the request has a background. */
  final boolean isReady(Label2 request) {
    av.a(style);

    RenderStyle handle =
        StyledRequestBuilder.getExecutor(context).resolveLabelStyle(request, style, zoomLevel);
    return handle.hasBackground();
  }

  /**
   * Returns {@code true} if the resolved style for the request has no placement and the request
   * has non-empty text.
   */
  final boolean needsFetch(Label2 request) {
    av.a(style);

    RenderStyle handle =
        StyledRequestBuilder.getExecutor(context).resolveLabelStyle(request, style, zoomLevel);
    // A style with a placement never needs a fetch, whatever the request text.
    boolean needsHandleFetch = !handle.hasPlacement();
    if (!needsHandleFetch) {
      return false;
    }

    // Requests without text never need a fetch.
    boolean skipNetworkFetch = request.text.isEmpty();
    if (skipNetworkFetch) {
      return false;
    }
    return true;
  }
}
