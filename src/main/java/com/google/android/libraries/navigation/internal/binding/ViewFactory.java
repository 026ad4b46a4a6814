package com.google.android.libraries.navigation.internal.binding;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import com.google.android.libraries.navigation.internal.components.AttributeSet2;
import com.google.android.libraries.navigation.internal.components.AttributeValue;
import com.google.android.libraries.navigation.internal.components.ComponentGroup;
import com.google.android.libraries.navigation.internal.components.ComponentGroupWithId;
import com.google.android.libraries.navigation.internal.components.ComponentHandle;
import com.google.android.libraries.navigation.internal.components.ComponentRule;
import com.google.android.libraries.navigation.internal.components.GravityAttribute;
import com.google.android.libraries.navigation.internal.components.ModifierGroup;
import com.google.android.libraries.navigation.internal.components.Spacer;
import com.google.android.libraries.navigation.internal.components.ViewAccessor;
import com.google.android.libraries.navigation.internal.resources2.Dimension;
import com.google.android.libraries.navigation.internal.dimension.DimensionUtils;
import com.google.android.libraries.navigation.internal.dimension.LayoutSize;

/**
 * Helper methods for building view components. A component is a single UI element (e.g. button,
 * linear layout, fragment container, etc.).
 *
 * <h2>Core component types.</h2>
 *
 * <ul>
 *   <li>{@link View} - an empty view.
 *   <li>{@link FrameLayout}
 *   <li>{@link ImageView}
 *   <li>{@link LinearLayout}
 *   <li>{@link ProgressBar}
 *   <li>{@link RelativeLayout}
 *   <li>{@link ScrollView}
 *   <li>{@link Space}
 *   <li>{@link TextView}
 * </ul>
 */
public final class ViewFactory {

  /** Creates a {@link ValueSource} that returns a {@link OnClickListener}. */
  public static <T extends ViewModel2> ValueSource<T, OnClickListener> onClickListener(
      ValueSource<T, ViewModel2.OnClick> action) {
    return new OnClickListenerValue<T>(action);
  }

  /** Creates a {@link ValueSource} that returns a {@link OnLongClickListener}. */
  public static <T extends ViewModel2> ValueSource<T, OnLongClickListener> onLongClickListener(
      ValueSource<T, ViewModel2.OnClick> action) {
    return new OnLongClickListenerValue<T>(action);
  }

  /** Returns a {@link FrameLayout} component, with the associated modifiers. */
  @SafeVarargs
  public static <T extends ViewModel2> ComponentHandle<T> frameLayout(
      ComponentRule<T>... group) {
    return new ComponentGroup<T>(FrameLayout.class, group);
  }

  /** Returns a {@link ImageView} component, with the associated modifiers. */
  @SafeVarargs
  public static <T extends ViewModel2> ComponentHandle<T> imageView(
      ComponentRule<T> ... group) {
    return new ComponentGroup<T>(ImageView.class, group);
  }

  /**
   * Returns a component with the given id and the associated modifiers.
   */
  @SafeVarargs
  public static <T extends ViewModel2> ComponentHandle<T> frameLayoutWithId(
      int viewId, ComponentRule<T> ... group) {
    // Unlike the other factories, no view class is passed; the id and modifiers alone define the
    // component.
    return new ComponentGroupWithId<>(viewId, group);
  }

  /** Returns a {@link LinearLayout} component, with the associated modifiers. */
  @SafeVarargs
  public static <T extends ViewModel2> ComponentHandle<T> linearLayout(
      ComponentRule<T> ... group) {
    return new ComponentGroup<T>(LinearLayout.class, group);
  }

  /** Returns a {@link ProgressBar} component, with the associated modifiers. */
  @SafeVarargs
  public static <T extends ViewModel2> ComponentHandle<T> progressBar(
      ComponentRule<T> ... group) {
    return new ComponentGroup<T>(ProgressBar.class, group);
  }

  /** Returns a {@link RelativeLayout} component, with the associated modifiers. */
  @SafeVarargs
  public static <T extends ViewModel2> ComponentHandle<T> relativeLayout(
      ComponentRule<T> ... group) {
    return new ComponentGroup<T>(RelativeLayout.class, group);
  }

  /** Returns a {@link ScrollView} component, with the associated modifiers. */
  @SafeVarargs
  public static <T extends ViewModel2> ComponentHandle<T> scrollView(
      ComponentRule<T>... group) {
    return new ComponentGroup<T>(ScrollView.class, group);
  }

  /** Returns a {@link Space} component, with the associated modifiers. */
  @SafeVarargs
  public static <T extends ViewModel2> ComponentHandle<T> space(
      ComponentRule<T> ... group) {
    return new ComponentGroup<T>(Space.class, group);
  }

  /** Returns a {@link TextView} component, with associated modifiers. */
  @SafeVarargs
  public static <T extends ViewModel2> ComponentHandle<T> textView(
      ComponentRule<T> ... group) {
    return new ComponentGroup<T>(TextView.class, group);
  }

  /** Returns a simple {@link View} component, with associated modifiers. */
  @SafeVarargs
  public static <T extends ViewModel2> ComponentHandle<T> view(
      ComponentRule<T> ... group) {
    return new ComponentGroup<T>(View.class, group);
  }

  /** Returns a {@link ViewAccessor} that wraps an already defined layout. */
  @SafeVarargs
  public static <P extends C, C extends ViewModel2> ViewAccessor<P, C> childOf(
      LayoutItem<C> layout, ComponentRule<P> ... group) {
    // The identity factory passes the parent model on unchanged, which the bound P extends C makes
    // type-correct.
    return new ViewAccessor<>(layout, IdentityItemFactory.INSTANCE, group);
  }

  /**
   * Returns a {@link ViewAccessor} that wraps an already defined layout, along with a function
   * mapping the parent model to the child model.
   */
  @SafeVarargs
  public static <P extends ViewModel2, C extends ViewModel2> ViewAccessor<P, C> childWithMapper(
      LayoutItem<C> layout,
      ValueSource<P, C> childResourceMapper,
      ComponentRule<P> ... group) {
    // The mapper output is adapted to a factory so the wrapped layout binds to the derived child
    // model.
    return new ViewAccessor<>(layout, new ResourceAdapter<>(childResourceMapper), group);
  }

  /**
   * Returns a {@link ViewAccessor} that wraps an already defined, mapped layout, along with a
   * mapping function, and adds a progress bar derived from the mapping.
   */
  @SafeVarargs
  public static <P extends ViewModel2, C extends ViewModel2>
      ViewAccessor<P, C> childWithMappedLayout(
          LayoutItem<C> layout,
          ValueSource<P, C> childResourceMapper,
          ComponentRule<P> ... group) {
    // The cast restores the generic type after addChild; the added progress bar takes its
    // condition from the same mapper.
    return (ViewAccessor<P, C>) new ViewAccessor<>(layout, new MappedLayoutFactory<P, C>(
        childResourceMapper), group)
        .addChild(
            progressBar(PropertyConditions.of(childResourceMapper)));
  }

  /** Used to set the width and height of a component. */
  @Deprecated
  public static <T extends ViewModel2> ModifierGroup<T> layoutSizeFromFunction(
      ItemFactory<T, Integer> size) {
    // Width and height come from one function, so the component is always square in layout terms.
    return ModifierGroup.of(
        PropertyConditions.of(ViewAttribute.LAYOUT_WIDTH, size),
        PropertyConditions.of(ViewAttribute.LAYOUT_HEIGHT, size));
  }

  /** Used to set the width and height of a component. */
  public static <T extends ViewModel2> ModifierGroup<T> layoutSizeFromValue(
      ValueSource<T, ? extends LayoutSize> size) {
    // Width and height share one value source and change together whenever it does.
    return ModifierGroup.of(
        PropertyConditions.of(ViewAttribute.LAYOUT_WIDTH, size),
        PropertyConditions.of(ViewAttribute.LAYOUT_HEIGHT, size));
  }

  /** Used to set the width and height of a component. */
  public static <T extends ViewModel2> ModifierGroup<T> layoutSize(LayoutSize size) {
    // A fixed size is applied to both width and height.
    return ModifierGroup.of(
        PropertyConditions.of(ViewAttribute.LAYOUT_WIDTH, size),
        PropertyConditions.of(ViewAttribute.LAYOUT_HEIGHT, size));
  }

  /** Returns a spacer component of the given size. */
  public static <T extends ViewModel2> ComponentHandle<T> spacer(int size) {
    return new Spacer<T>(size);
  }

  /**
   * Set whether or not the {@link View} should be GONE when the given BooleanProvider is true This
   * differs from VISIBLE/INVISIBLE in that GONE views do not participate in the layout; they are
   * not drawn, and they do not occupy any space at all.
   */
  @Deprecated
  public static <T extends ViewModel2> AttributeSet2<T> goneWhenFunction(
      ItemFactory<T, Boolean> booleanProvider) {
    // The boolean is evaluated on every bind, and true hides the view entirely so it takes no
    // layout space.
    ValueSource<T, Integer> p =
        ValueFactory.fromFunction((m, ctx) -> booleanProvider.create(m, ctx) ? View.GONE : View.VISIBLE);
    return PropertyConditions.of(ViewAttribute.VISIBILITY, p);
  }

  /**
   * Set whether or not the {@link View} should be GONE when the given BooleanValue is true This
   * differs from VISIBLE/INVISIBLE in that GONE views do not participate in the layout; they are
   * not drawn, and they do not occupy any space at all.
   */
  public static <T extends ViewModel2> AttributeSet2<T> goneWhenValue(
      ValueSource<T, Boolean> booleanValue) {
    // Same mapping as the function form: true gives GONE, false gives VISIBLE.
    ValueSource<T, Integer> p = new GoneWhenTrue<>(booleanValue);
    return PropertyConditions.of(ViewAttribute.VISIBILITY, p);
  }

  /**
   * Set whether or not the {@link View} should be VISIBLE when the given function returns true,
   * and GONE otherwise.
   */
  @Deprecated
  public static <T extends ViewModel2> AttributeSet2<T> visibleWhenFunction(
      ItemFactory<T, Boolean> booleanProvider) {
    // The inverse of the gone mapping: true gives VISIBLE, false gives GONE.
    ValueSource<T, Integer> p =
        ValueFactory.fromFunction((m, ctx) -> booleanProvider.create(m, ctx) ? View.VISIBLE : View.GONE);
    return PropertyConditions.of(ViewAttribute.VISIBILITY, p);
  }

  /**
   * Set whether or not the {@link View} should be VISIBLE when the given BooleanValue is true, and
   * GONE otherwise.
   */
  public static <T extends ViewModel2> AttributeSet2<T> visibleWhenValue(
      ValueSource<T, Boolean> booleanValue) {
    ValueSource<T, Integer> p = new VisibleWhenTrue<>(booleanValue);
    return PropertyConditions.of(ViewAttribute.VISIBILITY, p);
  }

  /** Explicit setting of visibility */
  public static <T extends ViewModel2> AttributeSet2<T> visibility(boolean visible) {
    // Resolved once at build time; false gives GONE, not INVISIBLE.
    Integer p = visible ? View.VISIBLE : View.GONE;
    return PropertyConditions.of(ViewAttribute.VISIBILITY, p);
  }

  /**
   * Sets the visibility of the {@link View} from the given boolean value.
   */
  public static <T extends ViewModel2> AttributeSet2<T> visibilityFromValue(
      ValueSource<T, Boolean> booleanValue) {
    // The resulting visibility depends on how VisibilityFromValue maps the boolean.
    ValueSource<T, Integer> p = new VisibilityFromValue<>(booleanValue);
    return PropertyConditions.of(ViewAttribute.VISIBILITY, p);
  }

  /**
   * Sets the {@link View} VISIBLE when the given value is true and INVISIBLE otherwise. Unlike GONE
   * views, INVISIBLE views still occupy layout space.
   */
  public static <T extends ViewModel2> AttributeSet2<T> visibilityOrInvisible(
      ValueSource<T, Boolean> booleanValue) {
    // Use this instead of the gone variants when the layout must keep the view's space.
    ValueSource<T, Integer> p = new InvisibleWhenFalse<>(booleanValue);
    return PropertyConditions.of(ViewAttribute.VISIBILITY, p);
  }

  public static <T extends ViewModel2> AttributeSet2<T> relativeLayoutRules(
      RelativeRule ... rules) {
    // Rule-based layout attributes are never marked constant, so they are re-applied on each bind.
    return new AttributeValue<>(
        ViewAttribute.RELATIVE_LAYOUT_RULES, ViewStateSpec.fromRules(rules), false);
  }

  /** Sets the padding; the attribute is constant only if all four dimensions are specified. */
  public static <T extends ViewModel2> AttributeSet2<T> padding(
      Dimension top, Dimension left, Dimension bottom, Dimension right) {
    // The array order is top, left, bottom, right, not the clockwise order Android padding setters
    // use.
    Dimension[] padding = {top, left, bottom, right};
    // A single unspecified side makes the whole padding attribute non-constant.
    boolean hasCompleteConstantValue =
        DimensionUtils.isSpecified(top)
        && DimensionUtils.isSpecified(left)
        && DimensionUtils.isSpecified(bottom)
        && DimensionUtils.isSpecified(right);
    return new AttributeValue<>(
        ViewAttribute.PADDING,
        padding,
        hasCompleteConstantValue);
  }

  public static <T extends ViewModel2> GravityAttribute<T> gravity(Anchor anchor) {
    return new GravityAttribute<T>(anchor);
  }
}
