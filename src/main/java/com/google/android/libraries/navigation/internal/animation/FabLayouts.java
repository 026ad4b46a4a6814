/*
 * Builds the floating action button component tree for the binding framework and holds the fade
 * listeners that tree uses. buildFabLayout nests frame layouts: an outer positioned frame, a
 * button frame with click, accessibility and id bindings, and an icon container holding a
 * background layer and an icon layer. Nearly every property comes from a value source wrapping the
 * same StyleSpec source, so one style, read per model, drives the whole tree. The static
 * initializer creates shownFader and hiddenFader, which AnimationStrategySource returns for the
 * icon image.
 */
package com.google.android.libraries.navigation.internal.animation;

import android.view.View;

import com.google.android.apps.gmm.base.layouts.resources.R;
import com.google.android.libraries.navigation.internal.binding.Anchor;
import com.google.android.libraries.navigation.internal.binding.PropertyConditions;
import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewBinder4;
import com.google.android.libraries.navigation.internal.binding.ViewFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.binding.ViewProperty;
import com.google.android.libraries.navigation.internal.binding.ViewProperty.ViewStateListener;
import com.google.android.libraries.navigation.internal.click.ClickHandlers;
import com.google.android.libraries.navigation.internal.component.AttributeSet2;
import com.google.android.libraries.navigation.internal.component.ComponentHandle;
import com.google.android.libraries.navigation.internal.component.ComponentRule;
import com.google.android.libraries.navigation.internal.component.ComponentRules;
import com.google.android.libraries.navigation.internal.resources2.Dimens;
import com.google.android.libraries.navigation.internal.resources2.Dimension;
import com.google.android.libraries.navigation.internal.uiparams.UiParamKey;
import com.google.android.libraries.navigation.internal.style.StyleSpec;
import com.google.android.libraries.navigation.internal.bi.DayNightDimension;

public final class FabLayouts {
   /**
    * Anchors passed to ViewFactory.gravity, A for the outer frame and B for the icon container.
    * They are static, so every tree this class builds shares the same two instances.
    */
   private static final Anchor staticStateA = new Anchor();
   private static final Anchor staticStateB = new Anchor();
   /**
    * Package-private so AnimationStrategySource can return them. One instance of each serves every
    * view, since AlphaFadeStrategy holds only a final flag.
    */
   static final ViewStateListener shownFader;
   static final ViewStateListener hiddenFader;

   private static ViewStateListener createHideStrategy(boolean shown) {
      return new SlideAnimator(shown);
   }

   /**
    * Maps the flag to fixed animation targets. Shown gives scale 1, alpha 1 and 250 ms; hidden
    * gives scale 0, alpha 0.5 and 167 ms. All of them go to FadeScaleAnimator along with the flag.
    */
   public static ViewStateListener createShowStrategy(boolean shown) {
      float scale = shown ? 1.0F : 0.0F;
      float alpha = shown ? 1.0F : 0.5F;
      int duration = shown ? 250 : 167;
      return new FadeScaleAnimator(shown, scale, alpha, duration);
   }

   private static ViewStateListener createFadeStrategy(boolean visible) {
      return new AlphaFadeStrategy(visible);
   }

   /** Always builds the full variant; the two flags and the extra content arguments are not used. */
   public static <T extends ViewModel2> ComponentHandle<T> buildFab(
      ValueSource<T, StyleSpec> styleSource,
      boolean applyPreDrawCallback,
      boolean secondFlag,
      ComponentHandle<T> leadingContent,
      ComponentHandle<T> trailingContent,
      ValueSource<T, Dimension> marginEnd,
      ValueSource<T, Dimension> marginBottom
   ) {
      return buildFabLayout(styleSource, true, true, true, null, null, marginEnd, marginBottom);
   }

   /**
    * Inside the icon container, the first frame shows FabImageSource's image over
    * FabBackgroundSource's background. The second frame takes its alpha from IconAlphaSource and
    * holds a centred icon image. That image is sized by IconWidthSource and IconHeightSource,
    * takes its source from ObjectSource (the style's end color) and its scale type from
    * ScaleTypeSource, and uses AnimationStrategySource's fader as its pre-draw callback.
    */
   private static <T extends ViewModel2> ComponentHandle<T> buildFabLayout(
      ValueSource<T, StyleSpec> styleSource,
      boolean applyPreDrawCallback,
      boolean unusedFlag,
      boolean withContentDescription,
      ComponentHandle<T> leadingContent,
      ComponentHandle<T> trailingContent,
      ValueSource<T, Dimension> marginEnd,
      ValueSource<T, Dimension> marginBottom
   ) {
      // StrategySource supplies the outer frame's pre-draw callback (the style's label style) only
      // when applyPreDrawCallback is set. Otherwise ComponentRules.none() fills that slot of the
      // rule array.
      ComponentRule preDrawRule;
      if (applyPreDrawCallback) {
         StrategySource strategySource = new StrategySource(styleSource);
         preDrawRule = PropertyConditions.bind(ViewProperty.ON_PRE_DRAW_APPLY_CALLBACK, strategySource);
      } else {
         preDrawRule = ComponentRules.none();
      }

      // With withContentDescription set, the button's description is read per model through
      // ContentDescriptionSource. Otherwise IMPORTANT_FOR_ACCESSIBILITY is bound to the constant 2
      // and no description is bound.
      AttributeSet2 accessibilityRule;
      if (withContentDescription) {
         ContentDescriptionSource descriptionSource = new ContentDescriptionSource(styleSource);
         accessibilityRule = PropertyConditions.bind(ViewProperty.CONTENT_DESCRIPTION, descriptionSource);
      } else {
         accessibilityRule = PropertyConditions.bind(ViewProperty.IMPORTANT_FOR_ACCESSIBILITY, 2);
      }

      // The outer frame takes its gravity from IntegerSource (the style's z-index) and its
      // translation Y from PropertySource (the style's scale). It turns off child clipping and
      // adds the optional pre-draw rule. The button frame is at least 48dp by 48dp and carries the
      // id, the accessibility rule, the enabled and clickable flags, and a click handler that
      // passes the click input to the model's style through resolveColor. It also carries the
      // long-click listener and UE3_PARAMS. Null leading or trailing content becomes an empty
      // rule. The icon container, id fab_icon, takes its size from the style and its end and
      // bottom margins from the caller's sources.
      return ViewFactory.frameLayout(
         new ComponentRule[]{
            PropertyConditions.bind(ViewProperty.LAYOUT_WIDTH, -2),
            PropertyConditions.bind(ViewProperty.LAYOUT_HEIGHT, -2),
            PropertyConditions.bind(ViewProperty.LAYOUT_GRAVITY, new IntegerSource(styleSource)),
            PropertyConditions.bind(ViewProperty.CLIP_CHILDREN, false),
            ViewFactory.gravity(staticStateA),
            preDrawRule,
            PropertyConditions.bind(ViewProperty.TRANSLATION_Y, new PropertySource(styleSource)),
            ViewFactory.frameLayout(
               new ComponentRule[]{
                  PropertyConditions.bind(ViewProperty.MIN_WIDTH, Dimens.dp(48.0)),
                  PropertyConditions.bind(ViewProperty.MIN_HEIGHT, Dimens.dp(48.0)),
                  PropertyConditions.bind(ViewProperty.LAYOUT_WIDTH, -2),
                  PropertyConditions.bind(ViewProperty.LAYOUT_HEIGHT, -2),
                  PropertyConditions.bind(ViewProperty.LAYOUT_GRAVITY, new ButtonGravitySource(styleSource)),
                  PropertyConditions.bind(ViewProperty.CLIP_CHILDREN, false),
                  PropertyConditions.bind(ViewProperty.ID, new ButtonIdSource(styleSource)),
                  accessibilityRule,
                  PropertyConditions.bind(ViewProperty.ENABLED, new EnabledSource(styleSource)),
                  PropertyConditions.bind(
                     ViewProperty.ON_CLICK,
                     ClickHandlers.of((model, input) -> styleSource.get(model).resolveColor(input))
                  ),
                  PropertyConditions.bind(ViewProperty.CLICKABLE, new ClickableSource(styleSource)),
                  PropertyConditions.bind(ViewProperty.ON_LONG_CLICK, ViewFactory.onLongClickListener(new LongClickHandler(styleSource))),
                  PropertyConditions.bind(ViewProperty.LONG_CLICKABLE, new BooleanSource(styleSource)),
                  PropertyConditions.bind(UiParamKey.UE3_PARAMS, new Ue3ParamsSource(styleSource)),
                  leadingContent != null ? leadingContent : ComponentRules.none(),
                  ViewFactory.frameLayout(
                     new ComponentRule[]{
                        PropertyConditions.bind(ViewProperty.ID, R.id.fab_icon),
                        ViewFactory.gravity(staticStateB),
                        PropertyConditions.bind(ViewProperty.CLIP_CHILDREN, false),
                        PropertyConditions.bind(ViewProperty.LAYOUT_WIDTH, new FabWidthSource(styleSource)),
                        PropertyConditions.bind(ViewProperty.LAYOUT_HEIGHT, new FabHeightSource(styleSource)),
                        PropertyConditions.bind(ViewProperty.LAYOUT_GRAVITY, 8388613),
                        PropertyConditions.bind(ViewProperty.LAYOUT_MARGIN_END, marginEnd),
                        PropertyConditions.bind(ViewProperty.LAYOUT_MARGIN_BOTTOM, marginBottom),
                        ViewFactory.frameLayout(
                           new ComponentRule[]{
                              ViewFactory.imageView(new ComponentRule[]{PropertyConditions.bind(ViewProperty.SRC, new FabImageSource(styleSource))}),
                              PropertyConditions.bind(ViewProperty.BACKGROUND, new FabBackgroundSource(styleSource))
                           }
                        ),
                        ViewFactory.frameLayout(
                           new ComponentRule[]{
                              PropertyConditions.bind(ViewProperty.ALPHA, new IconAlphaSource(styleSource)),
                              ViewFactory.imageView(
                                 new ComponentRule[]{
                                    PropertyConditions.bind(ViewProperty.LAYOUT_WIDTH, new IconWidthSource(styleSource)),
                                    PropertyConditions.bind(ViewProperty.LAYOUT_HEIGHT, new IconHeightSource(styleSource)),
                                    PropertyConditions.bind(ViewProperty.LAYOUT_GRAVITY, 17),
                                    PropertyConditions.bind(ViewProperty.ON_PRE_DRAW_APPLY_CALLBACK, new AnimationStrategySource(styleSource)),
                                    PropertyConditions.bind(ViewProperty.SRC, new ObjectSource(styleSource)),
                                    PropertyConditions.bind(ViewProperty.SCALE_TYPE, new ScaleTypeSource(styleSource))
                                 }
                              )
                           }
                        )
                     }
                  ),
                  trailingContent != null ? trailingContent : ComponentRules.none()
               }
            )
         }
      );
   }

   /**
    * Pairs 8dp and 16dp through DayNightDimension.forDayAndNight, with 8dp passed first.
    */
   public static Dimension defaultMargins() {
      return DayNightDimension.forDayAndNight(Dimens.dp(8.0), Dimens.dp(16.0));
   }

   /**
    * A view counts as attached while ViewBinder4 still returns a model for it.
    * VisibilityAnimatorListener checks this before it touches the view at animation start and end.
    */
   static boolean hasAttachedTag(View view) {
      return ViewBinder4.getModel(view) != null;
   }

   static {
      // The first access to shownFader or hiddenFader, for example from
      // AnimationStrategySource.get, runs this block through class initialization. The shown fader
      // goes to 0.5 after a delay and the hidden one goes back to 1.0.
      shownFader = createFadeStrategy(true);
      hiddenFader = createFadeStrategy(false);
      createHideStrategy(true);
      createHideStrategy(false);
   }
}
