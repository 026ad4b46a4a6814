/*
 * Presents a card for a RemovedAlert on top of DummyCardCase. The constructor hands the shared
 * dependencies to the superclass with a fixed 3500 duration value and keeps a TileCache in its own
 * field. getItemTypes offers no card types.
 */
package com.google.android.libraries.navigation.internal.eta.display;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.alerts.RemovedAlert;
import com.google.android.libraries.navigation.internal.cards.Cards;
import com.google.android.libraries.navigation.internal.collections.ImmutableList;
import com.google.android.libraries.navigation.internal.layout.LayoutInfo;
import com.google.android.libraries.navigation.internal.layout.NullableAnalyticsLogger;
import com.google.android.libraries.navigation.internal.map.MapEngine;
import com.google.android.libraries.navigation.internal.metrics.Metrics;
import com.google.android.libraries.navigation.internal.navigator.Navigator;
import com.google.android.libraries.navigation.internal.routing.Route;
import com.google.android.libraries.navigation.internal.theme.Theme;
import com.google.android.libraries.navigation.internal.dd.TileCache;
import com.google.android.libraries.navigation.internal.timing.Clock;
import com.google.android.libraries.navigation.internal.binding.LayerProvider;

import java.util.List;
import java.util.concurrent.Executor;

/** Card presenter for a {@link RemovedAlert}. */
public class OverlayPresenter extends DummyCardCase<RemovedAlert> {

    /**
     * Set once in the constructor, after the superclass call.
     */
    private final TileCache settings;

    /**
     * Returns an empty immutable list rather than null.
     */
    @Override
    public List<Cards.Card> getItemTypes() {
        return ImmutableList.of();
    }

    @Override
    public void setupLayout() {
        Resources resources = this.resources;
        RemovedAlert alert = this.alert;
        throw new NoSuchMethodError();
    }

    /**
     * Parameter order matches the call in OverlayPresenterFactory.create, where the alert comes
     * last. Here the alert moves to first place in the super call.
     */
    public OverlayPresenter(
            final Context context,
            TileCache settings,
            final MapEngine engine,
            final Theme theme,
            final Navigator navigation,
            final Route route,
            final LayoutInfo layoutInfo,
            final NullableAnalyticsLogger logger,
            final Clock clock,
            final Executor executor,
            final DummyCardCase.Listener listener,
            final boolean enabled,
            final LayerProvider layerProvider,
            final Metrics session,
            final RemovedAlert alerter) {
        // 3500 fills the slot where ListOverlayPresenter passes its duration argument, so this
        // card's value is fixed rather than taken from a parameter. Resources come from the given
        // context.
        super(
                alerter,
                context,
                engine,
                theme,
                navigation,
                context.getResources(),
                route,
                layoutInfo,
                logger,
                clock,
                executor,
                listener,
                enabled,
                3500,
                session);
        // Assigned after super because Java requires the superclass constructor to run first.
        this.settings = settings;
    }
}
