/*
 * Presents a card for an UnsupportedAlert by building on BaseRerouteCard. The constructor forwards
 * its inputs to the superclass in that class's own order and derives the resources argument from
 * the given context. isEnabled reports true.
 */
package com.google.android.libraries.navigation.internal.eta.display;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.alerts.UnsupportedAlert;
import com.google.android.libraries.navigation.internal.layout.LayoutInfo;
import com.google.android.libraries.navigation.internal.layout.NullableAnalyticsLogger;
import com.google.android.libraries.navigation.internal.map.MapEngine;
import com.google.android.libraries.navigation.internal.metrics.Metrics;
import com.google.android.libraries.navigation.internal.navigator.Navigator;
import com.google.android.libraries.navigation.internal.res.Dimens;
import com.google.android.libraries.navigation.internal.routing.Route;
import com.google.android.libraries.navigation.internal.service.ServiceStateListener;
import com.google.android.libraries.navigation.internal.theme.Theme;
import com.google.android.libraries.navigation.internal.timing.Clock;

import java.util.concurrent.Executor;

/** Card presenter for an {@link UnsupportedAlert}. */
public class ListOverlayPresenter extends BaseRerouteCard<UnsupportedAlert> {

    /**
     * Returns true on every call, whatever the enabled flag that the constructor forwards to the
     * superclass.
     */
    @Override
    public Boolean isEnabled() {
        return true;
    }

    /**
     * Parameters arrive in a different order than the superclass takes them, so a change to either
     * list must be matched in the super call below.
     */
    public ListOverlayPresenter(
            final UnsupportedAlert alerter,
            final long duration,
            final MapEngine engine,
            final Theme theme,
            final Navigator navigation,
            final Route route,
            final Context context,
            final LayoutInfo layoutInfo,
            final NullableAnalyticsLogger logger,
            final Clock clock,
            final Executor executor,
            final DummyCardCase.Listener listener,
            final boolean enabled,
            final Metrics session,
            final ServiceStateListener cardViewer) {
        // Context is used twice: once as itself and once through context.getResources(). Duration
        // moves from second place in this constructor's list to second-to-last in the super call.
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
                duration,
                session);
        Resources resources = this.resources;
        int width = Dimens.LIST_OVERLAY_WIDTH;
        throw new NoSuchMethodError();
    }
}
