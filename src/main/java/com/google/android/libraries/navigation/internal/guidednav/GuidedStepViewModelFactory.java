/*
 * Builds GuidedStepViewModel instances from fourteen injected providers plus arguments given for
 * each step. The constructor rejects null providers. Each create call reads every provider with
 * get(), checks most of the results and the step arguments for null, and passes everything to the
 * view model constructor. A failed check throws NullPointerException naming the argument index: 1
 * to 14 for provider slots and 15 to 24 for create's own parameters.
 */
package com.google.android.libraries.navigation.internal.guidednav;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.cuetext.CueRenderer;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.maptypes.DurationFormatter;
import com.google.android.libraries.navigation.internal.navstate.NavigationState;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.stepcue.ManeuverCue;
import com.google.android.libraries.navigation.internal.dd.TileCache;
import com.google.android.libraries.navigation.internal.transitcards.GuidanceStepFactory;
import com.google.android.libraries.navigation.internal.transitcards.ItemFactory;
import com.google.android.libraries.navigation.internal.turnicon.TurnIconFactory;

import java.util.concurrent.Callable;

/** Factory for {@code GuidedStepViewModel} instances */
public class GuidedStepViewModelFactory {

  /**
   * Providers are read on each create call rather than at factory construction, so each new view
   * model gets the values current at that moment.
   */
  private final Provider2<CueRenderer> rendererProvider;
  private final Provider2<DurationFormatter> formatterProvider;
  private final Provider2<TileCache> settingsProvider;
  private final Provider2<GuidedStepViewModel.StepStyle> stepStyleProvider;
  private final Provider2<ManeuverCue.LabelProvider> labelProvider;
  private final Provider2<ManeuverCue.IconProvider> iconProvider;
  private final Provider2<ManeuverCue.DistanceProvider> distanceProvider;
  private final Provider2<TurnIconFactory> collapsedStyleProvider;
  private final Provider2<TurnIconFactory.StyleSet> collapsedAltStyleProvider;
  private final Provider2<Boolean> suppressedProvider;
  private final Provider2<GuidanceStepFactory> directionsProvider;
  private final Provider2<ConfigSource> settingsProvider2;
  private final Provider2<ItemFactory> viewModelFactoryProvider;
  private final Provider2<Context> contextProvider;

  /**
   * Index 12 checks directionsProvider itself here, even though create passes the value it
   * provides without a check.
   */
  public GuidedStepViewModelFactory(Provider2<Context> contextProvider, Provider2<CueRenderer> rendererProvider, Provider2<DurationFormatter> formatterProvider, Provider2<TileCache> settingsProvider, Provider2<GuidedStepViewModel.StepStyle> stepStyleProvider, Provider2<ManeuverCue.LabelProvider> labelProvider, Provider2<ManeuverCue.IconProvider> iconProvider, Provider2<ManeuverCue.DistanceProvider> distanceProvider, Provider2<TurnIconFactory> collapsedStyleProvider, Provider2<TurnIconFactory.StyleSet> collapsedAltStyleProvider, Provider2<Boolean> suppressedProvider, Provider2<GuidanceStepFactory> directionsProvider, Provider2<ConfigSource> settingsProvider2, Provider2<ItemFactory> viewModelFactoryProvider) {
    this.contextProvider = requireNonNull(contextProvider, 1);
    this.rendererProvider = requireNonNull(rendererProvider, 2);
    this.formatterProvider = requireNonNull(formatterProvider, 3);
    this.settingsProvider = requireNonNull(settingsProvider, 4);
    this.stepStyleProvider = requireNonNull(stepStyleProvider, 5);
    this.labelProvider = requireNonNull(labelProvider, 6);
    this.iconProvider = requireNonNull(iconProvider, 7);
    this.distanceProvider = requireNonNull(distanceProvider, 8);
    this.collapsedStyleProvider = requireNonNull(collapsedStyleProvider, 9);
    this.collapsedAltStyleProvider = requireNonNull(collapsedAltStyleProvider, 10);
    this.suppressedProvider = requireNonNull(suppressedProvider, 11);
    this.directionsProvider =
            requireNonNull(
                directionsProvider,
                12);
    this.settingsProvider2 = requireNonNull(settingsProvider2, 13);
    this.viewModelFactoryProvider = requireNonNull(viewModelFactoryProvider, 14);
  }

  /**
   * Returns t unchanged; the index only labels the exception message.
   */
  private static <T> T requireNonNull(T t, int i) {
    if (t == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + i);
    }
    return t;
  }

  /**
   * Creates a new {@code GuidedStepViewModel}.
   */
  public final 
  GuidedStepViewModel create(
      RouteOverlay step,
      NavigationState navigationStateManager,
      ManeuverCue.StyleProvider styleProvider,
      boolean expand,
      Callable<Boolean> isVisible,
      boolean isFirstStep,
      boolean isLastStep,
      ManeuverCue pendingCue,
      Runnable turnIconFactory,
      Runnable 
          onStepCompleted,
      boolean shouldFlipCards,
      boolean collapsible,
      boolean compact,
      int index) {
    // The directions factory, the item factory, pendingCue and the first Runnable skip the null
    // check and may be null. The view model builds a step card only when the directions factory is
    // non-null, and then it requires the item factory. The suppressed Boolean must be non-null
    // because it is unboxed. Indexes 18 and 20 to 23 are not used, since those slots are
    // primitives or unchecked.
    return new GuidedStepViewModel(
        requireNonNull(contextProvider.get(), 1),
        requireNonNull(rendererProvider.get(), 2),
        requireNonNull(formatterProvider.get(), 3),
        requireNonNull(settingsProvider.get(), 4),
        requireNonNull(stepStyleProvider.get(), 5),
        requireNonNull(labelProvider.get(), 6),
        requireNonNull(iconProvider.get(), 7),
        requireNonNull(this.distanceProvider.get(), 8),
        requireNonNull(this.collapsedStyleProvider.get(), 9),
        requireNonNull(this.collapsedAltStyleProvider.get(), 10),
        requireNonNull(this.suppressedProvider.get(), 11).booleanValue(),
        this.directionsProvider.get(),
        requireNonNull(this.settingsProvider2.get(), 13),
        this.viewModelFactoryProvider.get(),
        requireNonNull(step, 15),
        requireNonNull(navigationStateManager, 16),
        requireNonNull(
            styleProvider, 17),
        expand,
        requireNonNull(
            isVisible, 19),
        isFirstStep,
        isLastStep,
        pendingCue,
        turnIconFactory,
        requireNonNull(onStepCompleted, 24),
        shouldFlipCards,
        collapsible,
        compact,
        index);
  }
}
