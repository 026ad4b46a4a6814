package com.google.android.libraries.navigation.internal.ap;

import com.google.android.libraries.geo.mapcore.api.model.bb;
import com.google.android.libraries.navigation.internal.styletables.bf;
import com.google.android.libraries.navigation.internal.styletables.bk;

public final class r implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.rj.a_2> a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.tu.f> b;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<bk> c;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<bf> d;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ts.a_2> e;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.tw.a_2> f;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<bb> g;

    @Override
    public final Object a() {
        return b();
    }

    private final com.google.android.libraries.navigation.internal.rk.a_2 b() {
        com.google.android.libraries.navigation.internal.rj.a_2 component = this.a.a();
        com.google.android.libraries.navigation.internal.tu.f appContext = this.b.a();
        bk routePlanner = this.c.a();
        bf routeService = this.d.a();
        com.google.android.libraries.navigation.internal.ts.a_2 styleSet = this.e.a();
        com.google.android.libraries.navigation.internal.tw.a_2 uiExecutor = this.f.a();
        bb config = this.g.a();
        return a(component, appContext, routePlanner, routeService, styleSet, uiExecutor, config);
    }

    public static r a(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.rj.a_2> componentProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.tu.f> appContextProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<bk> routePlannerProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<bf> routeServiceProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ts.a_2> tileStoreProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.tw.a_2> uiExecutorProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<bb> configProvider) {
        return new r(componentProvider, appContextProvider, routePlannerProvider, routeServiceProvider, tileStoreProvider, uiExecutorProvider, configProvider);
    }

    private static com.google.android.libraries.navigation.internal.rk.a_2 a(com.google.android.libraries.navigation.internal.rj.a_2 component,
            com.google.android.libraries.navigation.internal.tu.f appContext, bk routePlanner, bf routeService,
            com.google.android.libraries.navigation.internal.ts.a_2 tileStore,
            com.google.android.libraries.navigation.internal.tw.a_2 uiExecutor, bb config) {
        com.google.android.libraries.navigation.internal.rk.a_2 client = o.a(component, appContext, routePlanner, routeService, tileStore, uiExecutor, config);
        return com.google.android.libraries.navigation.internal.ain.i.b(client);
    }

    private r(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.rj.a_2> componentProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.tu.f> appContextProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<bk> routePlannerProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<bf> routeServiceProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ts.a_2> tileStoreProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.tw.a_2> uiExecutorProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<bb> configProvider) {
        this.a = componentProvider;
        this.b = appContextProvider;
        this.c = routePlannerProvider;
        this.d = routeServiceProvider;
        this.e = tileStoreProvider;
        this.f = uiExecutorProvider;
        this.g = configProvider;
    }
}
