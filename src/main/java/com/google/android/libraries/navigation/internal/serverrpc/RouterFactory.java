/*
 * Injection factory that builds Router instances from Provider2 bindings. get() calls buildRouter,
 * which resolves the HttpTransport, Dispatcher, Cache2, UsageRequestFactory, Session and Throttle
 * bindings immediately. It wraps the RequestFactory, ServiceCheck and Object bindings with
 * Providers.wrap so Router can query them on each routing decision. create then calls the
 * package-private Router constructor, which this class can reach because it shares the package.
 */
package com.google.android.libraries.navigation.internal.serverrpc;

import com.google.android.libraries.navigation.internal.cache.Cache2;
import com.google.android.libraries.navigation.internal.serviceurl.ServiceCheck;
import com.google.android.libraries.navigation.internal.dispatch.Dispatcher;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.Providers;
import com.google.android.libraries.navigation.internal.inject.Provider2;
import com.google.android.libraries.navigation.internal.lazy.Provider;
import com.google.android.libraries.navigation.internal.session.Session;
import com.google.android.libraries.navigation.internal.ye.Throttle;
import com.google.android.libraries.navigation.internal.ye.UsageRequestFactory;

public final class RouterFactory implements Factory {
    private final Router buildRouter() {
        // Field names differ from Router's: dispatcher becomes the PAINT handler, lifecycle the
        // CHIME provider, timer the NAV_SDK_USAGE_SERVER handler, session the HTTP handler and
        // throttle the MAPS_MOBILE_SDKS handler. The argument order here must match Router's
        // constructor.
        return create(this.httpTransport.get(), Providers.wrap(this.requestFactory), Providers.wrap(this.stats), this.dispatcher.get(), Providers.wrap(this.lifecycle), this.cache.get(), this.timer.get(), this.session.get(), this.throttle.get());
    }
    private final Provider2<HttpTransport> httpTransport;
    private final Provider2<RequestFactory> requestFactory;
    private final Provider2<ServiceCheck> stats;
    private final Provider2<Dispatcher> dispatcher;
    private final Provider2<Object> lifecycle;
    private final Provider2<Cache2> cache;
    private final Provider2<UsageRequestFactory> timer;
    private final Provider2<Session> session;
    private final Provider2<Throttle> throttle;


    private static Router create(HttpTransport httpTransport, Provider<RequestFactory> requestFactory, Provider<ServiceCheck> stats, Dispatcher dispatcher, Provider<Object> lifecycle, Cache2 cache, UsageRequestFactory timer, Session session, Throttle throttle) {
        return new Router(httpTransport, requestFactory, stats, dispatcher, lifecycle, cache, timer, session, throttle);
    }

    /**
     * The only way to obtain an instance, since the constructor is private; the bindings are
     * stored unresolved.
     */
    public static RouterFactory of(Provider2<HttpTransport> httpTransport, Provider2<RequestFactory> requestFactory, Provider2<ServiceCheck> stats, Provider2<Dispatcher> dispatcher, Provider2<Object> lifecycle, Provider2<Cache2> cache, Provider2<UsageRequestFactory> timer, Provider2<Session> session, Provider2<Throttle> throttle) {
        return new RouterFactory(httpTransport, requestFactory, stats, dispatcher, lifecycle, cache, timer, session, throttle);
    }
    /**
     * Each call builds a new Router and resolves the eager bindings again.
     */
    @Override
    public final Object get() {
        return buildRouter();
    }


    private RouterFactory(Provider2<HttpTransport> httpTransport, Provider2<RequestFactory> requestFactory, Provider2<ServiceCheck> stats, Provider2<Dispatcher> dispatcher, Provider2<Object> lifecycle, Provider2<Cache2> cache, Provider2<UsageRequestFactory> timer, Provider2<Session> session, Provider2<Throttle> throttle) {


        this.httpTransport = httpTransport;
        this.requestFactory = requestFactory;
        this.stats = stats;
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
        this.cache = cache;
        this.timer = timer;
        this.session = session;
        this.throttle = throttle;
    }
}
