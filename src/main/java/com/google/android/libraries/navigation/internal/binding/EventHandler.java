/*
 * Handles the ViewAttribute with ordinal 211 for views implementing ViewBinder2, rebinding the
 * holder when the value is false. handleEvent returns true only when that attribute is seen with a
 * Boolean value, and false otherwise.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.view.View;

/**
 * Handles a boolean view attribute on {@link ViewBinder2} views; a false value rebinds the holder.
 */
public final class EventHandler extends ViewBinder {

  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  public final boolean handleEvent(AttributeKey attr, Object value, ViewHolder<?> holder) {
    View view = holder.view;

    if (attr instanceof ViewAttribute && view instanceof ViewBinder2) {
      ViewBinder2 vb = (ViewBinder2) view;
      switch (((ViewAttribute) attr).ordinal()) {
        case 211:
          return handleBoolean(value, holder);
        default:
          break;
      }
    }
    return false;
  }

  /**
   * A non-Boolean value is reported as unhandled, while true leaves the view alone but still
   * counts as handled.
   */
  private static boolean handleBoolean(Object value, ViewHolder<?> holder) {
    if (!(value instanceof Boolean)) {
      return false;
    }
    if (!(Boolean) value) {
      ViewBinder2.bind(holder);
    }
    return true;
  }
}
