/*
 * Builds RouteStopCard instances by combining nine injected providers with per-call arguments. The
 * constructor checks and stores the providers. Each create call then calls get on every provider
 * and passes the results, together with the caller's values, into the RouteStopCard constructor. A
 * null provider, a null provider result or a null required argument raises NullPointerException
 * through checkNotNull, and the exception message carries a number identifying the value.
 */
package com.google.android.libraries.navigation.internal.transitcards;

import android.content.Context;

import com.google.android.libraries.navigation.internal.bikesharing.DocklessResultFactory;
import com.google.android.libraries.navigation.internal.binding.LayerProvider;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.stepviews.GuidanceLane;
import com.google.android.libraries.navigation.internal.turnicon.TurnIconFactory;
import com.google.android.libraries.navigation.internal.incidentreport.TimeRange;
import com.google.android.libraries.navigation.internal.inject.LazyValue;
import com.google.android.libraries.navigation.internal.maptypes.DurationFormatter;
import com.google.android.libraries.navigation.internal.maptypes.ResourceStrings;
import com.google.android.libraries.navigation.internal.marker.Marker2;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;
import com.google.android.libraries.navigation.internal.storage.Store;

import java.util.List;

public class GuidanceStepFactory {

    /**
     * The providers themselves are stored rather than their values, so each get runs at every
     * create call, not at construction. Go by each field's type rather than its name: for example,
     * logger provides a DurationFormatter and clock provides a ResourceStrings.
     */
    private final Provider2<Context> context;
    private final Provider2<LayerProvider> resources;
    private final Provider2<DurationFormatter> logger;
    private final Provider2<LazyValue<Marker2>> metrics;
    private final Provider2<ResourceStrings> clock;
    private final Provider2<DocklessResultFactory> settings;
    private final Provider2<StepPreferences> preferences;
    private final Provider2<ConfigSource> handler;
    private final Provider2<Store<TimeRange>> store;

    /**
     * Arguments wrapped in checkNotNull must be non-null. By contrast, routeSegment, paramString,
     * accessibilityText, distance, runnable, turnIconFactory, styleSet and iconSize reach
     * RouteStopCard unchecked, so null is allowed as far as this method is concerned. The last
     * RouteStopCard argument is the constant false.
     */
    public final RouteStopCard create(
        RouteOverlay es3dOverlay,
        RouteSegment2 routeSegment,
        String label,
        String paramString,
        CharSequence text,
        CharSequence accessibilityText,
        CharSequence distance,
        DrawableResource icon,
        DrawableResource iconLegacy,
        List<GuidanceLane> parameters,
        boolean expected,
        Runnable runnable,
        TurnIconFactory turnIconFactory,
        TurnIconFactory.StyleSet styleSet,
        Integer iconSize,
        boolean singleLineText,
        boolean selected, boolean arrivalButtonEnabled,
        boolean ignoredFlag) {      return new RouteStopCard(
        checkNotNull(this.context.get(), 1),
        checkNotNull(this.resources.get(), 2),
        checkNotNull(this.logger.get(), 3),
        checkNotNull(this.metrics.get(), 4),
        checkNotNull(this.clock.get(), 5),
        checkNotNull(es3dOverlay, 6),
        routeSegment,
        paramString,
        checkNotNull(text, 10),
        accessibilityText,
        distance,
        checkNotNull(icon, 13),
        checkNotNull(iconLegacy, 14),
        checkNotNull(parameters, 15),
        checkNotNull(this.settings.get(), 16),
        checkNotNull(this.preferences.get(), 17),
        expected,
        runnable,
        turnIconFactory,
        styleSet, checkNotNull(this.handler.get(), 22),
        checkNotNull(this.store.get(), 23),
        iconSize, singleLineText,
        selected,
        arrivalButtonEnabled,
        false);
    }

    /**
     * Each provider is checked at construction, so a missing binding fails here, with its
     * parameter position 1 to 9 in the message, rather than later inside create.
     */
    public GuidanceStepFactory(
        Provider2<Context> context,
        Provider2<LayerProvider> paramProvider2,
        Provider2<DurationFormatter> paramProvider3,
        Provider2<LazyValue<Marker2>> paramProvider4,
        Provider2<ResourceStrings> paramProvider5,
        Provider2<DocklessResultFactory> paramProvider6,
        Provider2<StepPreferences> paramProvider7,
        Provider2<ConfigSource> paramProvider8,
        Provider2<Store<TimeRange>> paramProvider9) {
        this.context = checkNotNull(context, 1);
        this.resources = checkNotNull(paramProvider2, 2);
        this.logger = checkNotNull(paramProvider3, 3);
        this.metrics = checkNotNull(paramProvider4, 4);
        this.clock = checkNotNull(paramProvider5, 5);
        this.settings = checkNotNull(paramProvider6, 6);
        this.preferences = checkNotNull(paramProvider7, 7);
        this.handler = checkNotNull(paramProvider8, 8);
        this.store = checkNotNull(paramProvider9, 9);
    }

    /**
     * Returns its argument unchanged when it is non-null, so it can wrap an expression inline;
     * otherwise it throws with the index in the message. For example, a null text in create
     * reports index 10.
     */
    private static <T> T checkNotNull(T object, int index) {
        if (object != null) {
            return object;
        }
        throw new NullPointerException(
            "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
}
