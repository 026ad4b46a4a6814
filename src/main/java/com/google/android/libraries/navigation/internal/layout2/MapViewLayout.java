/*
 * Builds the view tree for a LayoutChangeHandler model: an end-aligned, wrap-content frame that
 * holds one floating action button. layout() creates the frame and nests the button from
 * buildLayoutParams. ValueReader and StateReader bind the button's visibility and its
 * layout-change listener, and SelfReader hands the whole model to the button builder. All three
 * readers are stateless singletons, so one instance of each serves every model.
 */
package com.google.android.libraries.navigation.internal.layout2;

import android.view.Gravity;
import android.view.View;

import com.google.android.libraries.navigation.internal.animation.FabLayouts;
import com.google.android.libraries.navigation.internal.binding.Anchor;
import com.google.android.libraries.navigation.internal.binding.LayoutItem;
import com.google.android.libraries.navigation.internal.binding.PropertyConditions;
import com.google.android.libraries.navigation.internal.binding.ValueFactory;
import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewFactory;
import com.google.android.libraries.navigation.internal.binding.ViewProperty;
import com.google.android.libraries.navigation.internal.component.ComponentBuilder;
import com.google.android.libraries.navigation.internal.component.ComponentHandle;
import com.google.android.libraries.navigation.internal.layout3.LayoutChangeHandler;
import com.google.android.libraries.navigation.internal.resources2.Dimens;

/**
 * Wrap-content layout aligned to the end, holding a floating action button.
 */
public class MapViewLayout extends LayoutItem<LayoutChangeHandler> {

  /**
   * Shared by every layout built from this class and passed to ViewFactory.gravity when the button
   * is built.
   */
  private static final Anchor layoutFactory = new Anchor();

  /**
   * Starts from the button that FabLayouts.buildFab makes with the default margins and a zero
   * Dimens. It then adds a wrap-content size, the bound visibility and listener, and END gravity
   * inside the parent.
   */
  private static ComponentHandle<LayoutChangeHandler> buildLayoutParams(
      ValueSource<LayoutChangeHandler, Boolean> visible,
      ValueSource<LayoutChangeHandler, View.OnLayoutChangeListener> layoutChangeListener) {
    ComponentBuilder fab =
        FabLayouts.buildFab(
            SelfReader.INSTANCE,
            true,
            true,
            null,
            null,
            ValueFactory.value(FabLayouts.defaultMargins()),
            ValueFactory.value(Dimens.of(0.0)));
    // A width and height of -2 equal Android's ViewGroup.LayoutParams.WRAP_CONTENT, so the button
    // takes its own measured size.
    return fab.build(
        PropertyConditions.property(ViewProperty.LAYOUT_WIDTH, -2),
        PropertyConditions.property(ViewProperty.LAYOUT_HEIGHT, -2),
        ViewFactory.visibilityOrInvisible(visible),
        PropertyConditions.property(ViewProperty.ON_LAYOUT_CHANGE_LISTENER, layoutChangeListener),
        PropertyConditions.property(ViewProperty.LAYOUT_GRAVITY, Gravity.END),
        ViewFactory.gravity(layoutFactory));
  }

  @Override
  protected final ComponentHandle<LayoutChangeHandler> layout() {
    // With CLIP_CHILDREN false, the frame lets the button draw outside its bounds.
    return ViewFactory.frameLayout(
        PropertyConditions.property(ViewProperty.LAYOUT_WIDTH, -2),
        PropertyConditions.property(ViewProperty.LAYOUT_HEIGHT, -2),
        PropertyConditions.property(ViewProperty.LAYOUT_GRAVITY, Gravity.END),
        PropertyConditions.property(ViewProperty.CLIP_CHILDREN, false),
        buildLayoutParams(ValueReader.INSTANCE, StateReader.INSTANCE));
  }
}
