/*
 * Presents a better-route alert as cards. The constructor checks its dependencies, reads a flag
 * and then builds the alert's text, icon and logging event. It then chooses which dismiss and
 * accept cards to install, based on that flag and the alert's response value. Each card carries an
 * h callback that reports the user's choice. While the presenter is active, y() and z() install
 * and clear a polyline override on the state controller, styled by the reroute type, and f()
 * builds its result from the alert settings, the ETA and a response-specific string.
 */
package com.google.android.libraries.navigation.internal.hc;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.libraries.navigation.internal.guidance2.cf;
import com.google.android.libraries.navigation.internal.guidance2.cs;
import com.google.android.libraries.navigation.internal.camera3.dp;
import com.google.android.libraries.navigation.internal.power.ao;

import java.util.concurrent.Executor;

public class e extends i<com.google.android.libraries.navigation.internal.wh.c> {
    /**
     * ETA provider, read by f() each time a result is built.
     */
    private final com.google.android.libraries.navigation.internal.hd.b.b_2 q;
    /**
     * Flag value read once at construction; when true, it forces the dismiss-expanded,
     * accept-collapsed card layout whatever the response value.
     */
    private final boolean t;
    /**
     * State controller that receives the polyline override; it is used only when its c() returns
     * true.
     */
    private final com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.gg.b> r;
    /**
     * Projected-mode controller; while its a().a() is true, the response string built by
     * a(response) is empty.
     */
    private final com.google.android.libraries.navigation.internal.bx.o s;

    public e(com.google.android.libraries.navigation.internal.wh.c couldBeOverlappingAlert,
            com.google.android.libraries.navigation.internal.hd.b.b_2 etaProvider, long time,
            com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.gg.b> stateController,
            com.google.android.libraries.navigation.internal.jm.e eventBus,
            com.google.android.libraries.navigation.internal.vj.a_2 speechPlayer,
            com.google.android.libraries.navigation.internal.qh.a_2 routeStore, Context context,
            com.google.android.libraries.navigation.internal.ka.h config,
            com.google.android.libraries.navigation.internal.na.l routeEngine,
            com.google.android.libraries.navigation.internal.na.h routeMonitor,
            com.google.android.libraries.navigation.internal.bx.o projectedModeController,
            com.google.android.libraries.navigation.internal.ace.bf executor, Executor executorService,
            com.google.android.libraries.navigation.internal.hc.c.a_2 dispatcherCallback,
            com.google.android.libraries.navigation.internal.dd.a_2 tileCache, boolean isEnabled,
            com.google.android.libraries.navigation.internal.t.a_2 metrics,
            com.google.android.libraries.navigation.internal.lf.d flags) {
        super(couldBeOverlappingAlert, context, eventBus, config, speechPlayer, context.getResources(), routeStore, routeEngine, routeMonitor, executor, executorService, dispatcherCallback, isEnabled, time, metrics);
        this.q = com.google.android.libraries.navigation.internal.abb.av.a(etaProvider, "etaProvider");
        this.r = com.google.android.libraries.navigation.internal.abb.av.a(stateController, "stateController");
        this.s = com.google.android.libraries.navigation.internal.abb.av.a(projectedModeController, "projectedModeController");
        // This must be assigned before the call below, because the card-choice branch in
        // a(tileCache, flagValue) reads t.
        this.t = flags.b(com.google.android.libraries.navigation.internal.lf.o.cL, false);
        // This runs after super() so that the inherited fields b_4 and c_3 are already set.
        // a(context) resolves the second formatter input first.
        a(tileCache, a(context));
    }

    // Prefers the context-scoped component when the gate allows it, falling back to the global one.
    private static com.google.android.libraries.navigation.internal.af.f a(Context context) {
        if (!com.google.android.libraries.navigation.internal.jt.d.a(com.google.android.libraries.navigation.internal.af.h.class).a().a()) {
            return com.google.android.libraries.navigation.internal.jt.d.a(com.google.android.libraries.navigation.internal.af.j.class).v_();
        }
        try {
            return com.google.android.libraries.navigation.internal.jt.b.a(com.google.android.libraries.navigation.internal.af.i.class, context).a();
        } catch (RuntimeException exception) {
            return com.google.android.libraries.navigation.internal.jt.d.a(com.google.android.libraries.navigation.internal.af.j.class).v_();
        }
    }

    private final void a(com.google.android.libraries.navigation.internal.dd.a_2 tileCache,
            com.google.android.libraries.navigation.internal.af.f flagValue) {
        // The formatter is configured from the tile cache, the resolved component and the
        // inherited c_3. Only the first built instance is kept.
        com.google.android.libraries.navigation.internal.dh.m.a_2 builderA = com.google.android.libraries.navigation.internal.dh.m.a();
        builderA.b = tileCache;
        builderA.c = flagValue;
        builderA.a = c_3;
        com.google.android.libraries.navigation.internal.dh.m textformatter = builderA.a();
        builderA.g = false;
        builderA.a();
        // Absent settings fall back to the cf.a default instance, so the field reads below never
        // dereference null settings.
        cf alertsettings = ((com.google.android.libraries.navigation.internal.wh.c) b_4).a.e;
        if (alertsettings == null) {
            alertsettings = cf.a;
        }
        // The icon source gets the same fallback, to ax.a, when it is unset.
        com.google.android.libraries.navigation.internal.agc.ax iconsource = alertsettings.i;
        if (iconsource == null) {
            iconsource = com.google.android.libraries.navigation.internal.agc.ax.a;
        }
        // The formatted n and p values are stored in i_2 and l. Both text arrays are reset to
        // empty before l is assigned.
        i_2 = textformatter.a(iconsource.n);
        CharSequence charsequence = textformatter.a(iconsource.p);
        a(new CharSequence[0]);
        b(new CharSequence[0]);
        TextUtils.isEmpty(textformatter.a(iconsource.q).toString());
        l = charsequence;
        ar.a(alertsettings, tileCache, this);
        // The m_2 logging event takes d_3 and c_3 from the settings and is tagged DIRECTIONS with
        // ahz.j.ab.
        ao.b intentDisplayTransition = ao.a();
        intentDisplayTransition.b_4 = alertsettings.d_3;
        ao.b alertDescription = intentDisplayTransition.a(alertsettings.c_3);
        alertDescription.e = dp.b.DIRECTIONS;
        alertDescription.d = com.google.android.libraries.navigation.internal.ahz.j.ab;
        m_2 = alertDescription.a();
        // With the flag set, the same pair is installed as in the ordinal-0 branch below, and the
        // response value is never read.
        if (t) {
            com.google.android.libraries.navigation.internal.hd.b.a_2 dismissCard = d(true);
            com.google.android.libraries.navigation.internal.hd.b.a_2 acceptCard = a(false, false);
            b(dismissCard);
            c(acceptCard);
            return;
        }
        // An unrecognized or absent response value becomes REJECT before the ordinal dispatch.
        cs.a_2.a_3 response = cs.a_2.a_3.a(((com.google.android.libraries.navigation.internal.wh.c) b_4).a.d);
        if (response == null) {
            response = cs.a_2.a_3.REJECT;
        }
        int ordinal = response.ordinal();
        // Ordinal 0 installs an expanded dismiss card and a collapsed accept card, and ordinal 1
        // the reverse. Ordinal 2 installs only an expanded accept card with the alternate event
        // ids, and any other ordinal installs no card. The dismiss card always goes through b()
        // before the accept card goes through c(), so J() returns the accept card.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                c(a(true, true));
                return;
            }
            com.google.android.libraries.navigation.internal.hd.b.a_2 dismissCard = d(false);
            com.google.android.libraries.navigation.internal.hd.b.a_2 acceptCard = a(true, false);
            b(dismissCard);
            c(acceptCard);
        } else {
            com.google.android.libraries.navigation.internal.hd.b.a_2 dismissCard = d(true);
            com.google.android.libraries.navigation.internal.hd.b.a_2 acceptCard = a(false, false);
            b(dismissCard);
            c(acceptCard);
        }
    }

    /**
     * Each call creates a new h bound to this presenter and the accept flag, and h reports the
     * user's choice for this alert.
     */
    private final com.google.android.libraries.navigation.internal.hc.b.b_2 c(boolean accept) {
        return new h(this, accept);
    }

    /**
     * Builds the accept card: c gets text aS, d gets text aQ, k is set, the kind is ACCEPT and the
     * callback reports accept=true. Both logging events copy d from the base event c(). With
     * alternateElements they use ids X and ac, otherwise Y and ad.
     */
    private final com.google.android.libraries.navigation.internal.hd.b.a_2 a(boolean expanded, boolean alternateElements) {
        com.google.android.libraries.navigation.internal.hc.b.c card = a(expanded);
        card.k = true;
        card.c = com.google.android.libraries.navigation.internal.ra.c.a(com.google.android.libraries.navigation.internal.fu.i.aS);
        card.d = com.google.android.libraries.navigation.internal.ra.c.a(com.google.android.libraries.navigation.internal.fu.i.aQ);
        card.e = com.google.android.libraries.navigation.internal.hd.b.a_2.a_3.ACCEPT;
        card.f = c(true);
        ao baseEvent = c();
        if (alternateElements) {
            ao.b primaryBuilder = ao.a();
            primaryBuilder.b_4 = baseEvent.d;
            primaryBuilder.d = com.google.android.libraries.navigation.internal.ahz.j.X;
            card.g = primaryBuilder.a();
            ao.b secondaryBuilder = ao.a();
            secondaryBuilder.b_4 = baseEvent.d;
            secondaryBuilder.d = com.google.android.libraries.navigation.internal.ahz.j.ac;
            card.h = secondaryBuilder.a();
        } else {
            ao.b primaryBuilder = ao.a();
            primaryBuilder.b_4 = baseEvent.d;
            primaryBuilder.d = com.google.android.libraries.navigation.internal.ahz.j.Y;
            card.g = primaryBuilder.a();
            ao.b secondaryBuilder = ao.a();
            secondaryBuilder.b_4 = baseEvent.d;
            secondaryBuilder.d = com.google.android.libraries.navigation.internal.ahz.j.ad;
            card.h = secondaryBuilder.a();
        }
        // i is set only for the expanded variant; the collapsed card keeps whatever a(expanded)
        // gave it.
        if (expanded) {
            card.i = true;
        }
        return card.a();
    }

    /**
     * Builds the dismiss card with text aR, kind DISMISS, a callback that reports accept=false,
     * and logging ids aa and ae. Unlike the accept card, it leaves k, d and i as a(expanded) set
     * them.
     */
    private final com.google.android.libraries.navigation.internal.hd.b.a_2 d(boolean expanded) {
        com.google.android.libraries.navigation.internal.hc.b.c card = a(expanded);
        card.c = com.google.android.libraries.navigation.internal.ra.c.a(com.google.android.libraries.navigation.internal.fu.i.aR);
        card.e = com.google.android.libraries.navigation.internal.hd.b.a_2.a_3.DISMISS;
        card.f = c(false);
        ao baseEvent = c();
        ao.b primaryBuilder = ao.a();
        primaryBuilder.b_4 = baseEvent.d;
        primaryBuilder.d = com.google.android.libraries.navigation.internal.ahz.j.aa;
        card.g = primaryBuilder.a();
        ao.b secondaryBuilder = ao.a();
        secondaryBuilder.b_4 = baseEvent.d;
        secondaryBuilder.d = com.google.android.libraries.navigation.internal.ahz.j.ae;
        card.h = secondaryBuilder.a();
        return card.a();
    }

    @Override
    protected com.google.android.libraries.navigation.internal.vm.a_2 f() {
        // Same null fallbacks as in card setup, for both the settings and the response value. For
        // example, an unknown response becomes REJECT, and its ordinal then selects the string in
        // a(response).
        cs.a_2 alertinfo = ((com.google.android.libraries.navigation.internal.wh.c) b_4).a;
        cf alertsettings = alertinfo.e;
        if (alertsettings == null) {
            alertsettings = cf.a;
        }
        // The ETA is read fresh on every call, so each result reflects the provider's current
        // value.
        int eta = this.q.a();
        cs.a_2.a_3 response = cs.a_2.a_3.a(((com.google.android.libraries.navigation.internal.wh.c) b_4).a.d);
        if (response == null) {
            response = cs.a_2.a_3.REJECT;
        }
        return ar.a(alertsettings, eta, a(response), f_3.e());
    }

    private final String a(cs.a_2.a_3 response) {
        // In projected mode the string is empty and the response is ignored.
        if (this.s.a().a()) {
            return "";
        }
        // Ordinal 0 formats aT around the accept label aS, ordinal 1 formats aU around the dismiss
        // label aR, and every other ordinal yields null.
        int ordinal = response.ordinal();
        if (ordinal == 0) {
            return g_3.getString(com.google.android.libraries.navigation.internal.fu.i.aT,
                    g_3.getString(com.google.android.libraries.navigation.internal.fu.i.aS));
        }
        if (ordinal != 1) {
            return null;
        }
        return g_3.getString(com.google.android.libraries.navigation.internal.fu.i.aU,
                g_3.getString(com.google.android.libraries.navigation.internal.fu.i.aR));
    }

    // Maps the reroute type to how the new route is shown on the map.
    private final com.google.android.libraries.navigation.internal.ea.h K() {
        // An absent type defaults to REROUTE_TYPE_BETTER_ETA. Ordinals 1 and 3 give
        // SHOW_AS_NEW_CLOSED and ordinal 2 gives SHOW_AS_NEW_CURRENT; 0 and any ordinal from 4 up
        // give SHOW_AS_CURRENT_FASTER.
        com.google.android.libraries.navigation.internal.agl.m rerouteType = com.google.android.libraries.navigation.internal.agl.m.a(((com.google.android.libraries.navigation.internal.wh.c) b_4).a.c);
        if (rerouteType == null) {
            rerouteType = com.google.android.libraries.navigation.internal.agl.m.REROUTE_TYPE_BETTER_ETA;
        }
        int ordinal = rerouteType.ordinal();
        if (ordinal == 1 || ordinal == 3) {
            return com.google.android.libraries.navigation.internal.ea.h.SHOW_AS_NEW_CLOSED;
        }
        if (ordinal != 2) {
            return com.google.android.libraries.navigation.internal.ea.h.SHOW_AS_CURRENT_FASTER;
        }
        return com.google.android.libraries.navigation.internal.ea.h.SHOW_AS_NEW_CURRENT;
    }

    /**
     * Installs a polyline override built from the alert's routes and K()'s display mode. It does
     * nothing when the controller's c() is false.
     */
    private final void M() {
        if (!this.r.c()) {
            return;
        }
        // The route list is built with index 0, the alert's c_3 and the alert's b.d().
        com.google.android.libraries.navigation.internal.df.at routelist = com.google.android.libraries.navigation.internal.df.at.a(0,
                ((com.google.android.libraries.navigation.internal.wh.c) b_4).c_3,
                ((com.google.android.libraries.navigation.internal.wh.c) b_4).b.d());
        com.google.android.libraries.navigation.internal.gi.g polylineoverride = com.google.android.libraries.navigation.internal.gi.g.h()
                .a(routelist).a(K()).a();
        this.r.a().a(polylineoverride);
    }

    /**
     * Clears the override by passing null, under the same c() guard as M().
     */
    private final void L() {
        if (!this.r.c()) {
            return;
        }
        this.r.a().a((com.google.android.libraries.navigation.internal.gi.g) null);
    }

    @Override
    protected final void C() {
        // Passes one DIRECTIONS event with id ahz.j.i, copying d from the base event, to the
        // object returned by h_2.c().
        com.google.android.libraries.navigation.internal.na.f mutableCopy = h_2.c();
        ao.b builder = ao.a();
        builder.b_4 = c().d;
        builder.e = dp.b.DIRECTIONS;
        builder.d = com.google.android.libraries.navigation.internal.ahz.j.i;
        mutableCopy.a(builder.a());
    }

    @Override
    public void y() {
        // The base y() runs first, and the override is installed afterwards.
        super.y();
        M();
    }

    @Override
    public void z() {
        // The override is cleared before the base z() runs, in reverse order to y().
        L();
        super.z();
    }
}
