package com.google.android.libraries.navigation.internal.chip;

import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.PropertyConditions;
import com.google.android.libraries.navigation.internal.binding.ViewBinder2;
import com.google.android.libraries.navigation.internal.binding.ViewFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.binding.ViewProperty;
import com.google.android.libraries.navigation.internal.component.ComponentHandle;
import com.google.android.libraries.navigation.internal.component.ComponentRules;
import com.google.android.libraries.navigation.internal.progress.ProgressIndicators;
import com.google.android.libraries.navigation.internal.resources2.ColorConstant;
import com.google.android.libraries.navigation.internal.resources2.ColorResource;
import com.google.android.libraries.navigation.internal.resources2.Dimens;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;
import com.google.android.libraries.navigation.internal.resource.Drawables;

/** Utility functions for creating styles which share elements between chips. */
final class ChipStyles {

  /**
   * Returns a function that will return an empty drawable if the condition is true and will return
   * the icon's drawable otherwise.
   */
  static <T extends ViewModel2> ItemFactory<T, DrawableResource> hideIconIf(
      ItemFactory<T, DrawableResource> icon, ItemFactory<T, Boolean> condition) {
    // The condition is re-evaluated on every create call, so the drawable follows the current view
    // model. A null result from the condition would throw on unboxing.
    return (viewModel, context) -> {
      if (condition.create(viewModel, context)) {
        return Drawables.empty();
      }
      return icon.create(viewModel, context);
    };
  }

  /**
   * Returns a function that will return zero color value (transparent black) if the condition is
   * true and will return the color argument otherwise.
   */
  static <T extends ViewModel2> ItemFactory<T, ColorResource> zeroColorIf(
      ColorResource color, ItemFactory<T, Boolean> condition) {
    // The color is returned as passed, so a null color yields null whenever the condition is
    // false.
    return (viewModel, context) -> {
      if (condition.create(viewModel, context)) {
        return ColorConstant.of(0);
      }
      return color;
    };
  }

  /**
   * Returns a function that will invoke hideIconIf(icon, condition) if icon is non-null. Otherwise,
   * returns null.
   */
  static <T extends ViewModel2> ItemFactory<T, DrawableResource> optionalHideIcon(
      ItemFactory<T, DrawableResource> icon, ItemFactory<T, Boolean> condition) {
    // A null icon stays null instead of being wrapped, so optional icon slots remain absent rather
    // than becoming a factory that fails on create.
    return icon != null ? hideIconIf(icon, condition) : null;
  }

  /**
   * Returns a centered, wrap-content layout bound to the condition that shows a progress indicator
   * in the given color, optionally elevated.
   */
  static <T extends ViewModel2> ComponentHandle<T> createChipLayout(
      ColorResource color, ItemFactory<T, Boolean> condition, boolean elevated) {
    // -2 is wrap_content, 17 is center gravity.
    return ViewFactory.relativeLayout(
        PropertyConditions.of(condition),
        ViewBinder2.bind(ViewProperty.LAYOUT_WIDTH, -2),
        ViewBinder2.bind(ViewProperty.LAYOUT_HEIGHT, -2),
        ViewBinder2.bind(ViewProperty.LAYOUT_GRAVITY, 17),
        elevated ? ViewBinder2.bind(ViewProperty.ELEVATION, Dimens.of(3.0)) : ComponentRules.none(),
        ProgressIndicators.createIndicator(color));
  }
}
