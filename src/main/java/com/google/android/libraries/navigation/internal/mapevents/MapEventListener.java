/*
 * Tag lifecycle listener built by MapComponentFactory, holding the delegate, settings and state
 * providers it is given. onUpdate routes through dispatchEvent, passing the tag with a null event,
 * and onRemove alone of the callbacks is synchronized on the instance.
 */
package com.google.android.libraries.navigation.internal.mapevents;

import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.incidentreport.u;
import com.google.android.libraries.navigation.internal.camera3.bs;
import com.google.android.libraries.navigation.internal.clientmetrics.k;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.factories2.DelegateHolder;
import com.google.android.libraries.navigation.internal.factories2.Tag;
import com.google.android.libraries.navigation.internal.listeners.TagEventListener;

import java.util.concurrent.ConcurrentHashMap;

import org.chromium.net.CronetEngine;

public class MapEventListener implements TagEventListener {
    private static final c logger = c.a("com/google/android/libraries/navigation/internal/nv/c");
    /**
     * The wrapper produced by e.a in MapComponentFactory, an a_2 type from a different package
     * than the other two providers.
     */
    private final com.google.android.libraries.navigation.internal.aim.a_2<u> settings;
    private final a_2<bs> stateProvider;
    private final a_2<DelegateHolder> delegateProvider;

    /**
     * Package-private, so code outside this package cannot call it directly;
     * MapComponentFactory.buildComponent is the caller shown.
     */
    MapEventListener(a_2<DelegateHolder> delegates, com.google.android.libraries.navigation.internal.aim.a_2<u> lazySettings, a_2<bs> state, Authenticator authenticator) {
        new ConcurrentHashMap<>();
        this.settings = lazySettings;
        this.stateProvider = state;
        this.delegateProvider = delegates;
    }

    @Override
    public final void onEngineReady(CronetEngine engine) {
    }

    private void dispatchEvent(Tag listenerId, k.a_2 event) {
    }

    @Override
    public final void onAdd(Tag listenerId) {
    }

    @Override
    public final void onUpdate(Tag listenerId) {
        // Passes null as the event, so dispatchEvent has to accept a null event as valid input.
        dispatchEvent(listenerId, null);
    }

    @Override
    public final synchronized void onRemove(Tag listenerId) {
    }
}
