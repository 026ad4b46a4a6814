/*
 * Tracks navigation display state and answers binding queries from it: the active flag, whether
 * the route state counts as in progress, small-screen and tablet flags, and a numeric code for the
 * route state. Route state arrives through onStateEvent only after subscribe has registered the
 * controller on the event bus. unsubscribe removes it, and the subscribed flag makes repeated
 * calls of either method do nothing. A change to active or routeState calls al.b(this), the same
 * call NavigationFeatureHost uses to refresh bindings. Setting an unchanged value skips that call.
 */
package com.google.android.libraries.navigation.internal.navui;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.binding.al;
import com.google.android.libraries.navigation.internal.binding.cq;

public class DisplayStateController implements com.google.android.libraries.navigation.internal.gl.c {
    private final Context context;
    private final al dispatcher;
    private final com.google.android.libraries.navigation.internal.jm.e eventBus;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.oh.a_2> configProvider;
    private final boolean tabletMode;
    private final boolean smallScreen;
    private final com.google.android.libraries.navigation.internal.xq.a_2 callbacks;
    private boolean subscribed;
    private boolean active;
    private int routeState;

    public DisplayStateController(final Context context, final al dispatcher, final com.google.android.libraries.navigation.internal.jm.e eventBus, final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.oh.a_2> configProvider, final boolean tabletMode, final boolean smallScreen) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.eventBus = eventBus;
        this.configProvider = configProvider;
        // The initial state vj.h.a is one of the three states g() treats as not in progress, so
        // g() is false until an event changes it.
        this.routeState = com.google.android.libraries.navigation.internal.vj.h.a;
        this.tabletMode = tabletMode;
        this.smallScreen = smallScreen;
        // d() and e() both return this one shared instance.
        this.callbacks = new NoOpCallbacks();
    }

    @Override
    public cq.b a() {
        // Deactivates only when currently active, so al.b fires only on a real true-to-false
        // change. The method always returns cq.b.a.
        if (this.active) {
            this.active = false;
            al.b(this);
        }
        return cq.b.a;
    }

    @Override
    public cq.b b() {
        av.a(this.configProvider);
        this.configProvider.a().a();
        return cq.b.a;
    }

    @Override
    public cq.b c() {
        // Mirrors a(): it activates and notifies only on a false-to-true change.
        if (!this.active) {
            this.active = true;
            al.b(this);
        }
        return cq.b.a;
    }

    @Override
    public com.google.android.libraries.navigation.internal.xq.a_2 d() {
        return this.callbacks;
    }

    @Override
    public com.google.android.libraries.navigation.internal.xq.a_2 e() {
        return this.callbacks;
    }

    @Override
    public Boolean f() {
        return this.active;
    }

    @Override
    public Boolean g() {
        // Returns true unless routeState is vj.h.a, vj.h.h or vj.h.f, so a freshly built
        // controller answers false.
        return this.routeState != com.google.android.libraries.navigation.internal.vj.h.a && this.routeState != com.google.android.libraries.navigation.internal.vj.h.h && this.routeState != com.google.android.libraries.navigation.internal.vj.h.f;
    }

    @Override
    public Boolean h() {
        // Both the smallScreen flag from construction and a current smallest width of at most 360
        // dp are required. The width is read on every call, so configuration changes are picked
        // up. Example: with smallScreen true, 320 dp gives true and 411 dp gives false.
        return this.smallScreen && this.context.getResources().getConfiguration().smallestScreenWidthDp <= 360;
    }

    @Override
    public Boolean i() {
        return this.tabletMode;
    }

    @Override
    public Integer j() {
        // Switches on routeState minus 1. State 2 hits case 1 and returns 1, 3 returns 2, 4
        // returns 4, 5 returns 3, and 7 hits case 6 and returns 5. Any other state, including 1
        // and 6, falls to the default and returns 7.
        switch (this.routeState - 1) {
            case 1: {
                return 1;
            }
            case 2: {
                return 2;
            }
            case 3: {
                return 4;
            }
            case 4: {
                return 3;
            }
            case 6: {
                return 5;
            }
            default: {
                return 7;
            }
        }
    }

    public void onStateEvent(final com.google.android.libraries.navigation.internal.vk.a_2 event) {
        // Keeps the old state so notification fires only when the event actually changes it.
        final int routeState2 = this.routeState;
        this.routeState = event.a;
        if (this.routeState != routeState2) {
            al.b(this);
        }
    }

    public void subscribe() {
        if (!this.subscribed) {
            this.subscribed = true;
            // Registers this controller with the bus for vk.a_2 events delivered on the UI thread.
            StateEventSubscriber.register(this.eventBus, this);
        }
    }

    public void unsubscribe() {
        if (this.subscribed) {
            this.subscribed = false;
            // The flag check before this line keeps a second unsubscribe from removing the
            // controller twice.
            this.eventBus.a(this);
        }
    }

    public static final class NoOpCallbacks implements com.google.android.libraries.navigation.internal.xq.a_2 {
    }
}
