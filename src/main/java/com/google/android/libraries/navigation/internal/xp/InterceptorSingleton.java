/*
 * Lazily created shared interceptor that forwards each call to PeerDistanceInterceptor after
 * passing its call options through aix.e.a together with a private LockObject.
 */
package com.google.android.libraries.navigation.internal.xp;

import com.google.android.libraries.navigation.internal.abb.Preconditions;
import com.google.android.libraries.navigation.internal.ait.cf;
import com.google.android.libraries.navigation.internal.ait.l;
import com.google.android.libraries.navigation.internal.ait.m;

public final class InterceptorSingleton implements m {
    /**
     * volatile makes the unlocked read in getInstance's double-checked pattern see a fully built
     * object.
     */
    private static volatile InterceptorSingleton instance;
    private final PeerDistanceInterceptor delegate;
    /**
     * One LockObject is shared by every call made through this interceptor.
     */
    private static final LockObject lock = new LockObject();

    public static InterceptorSingleton getInstance() {
        InterceptorSingleton interceptorSingleton = instance;
        if (interceptorSingleton == null) {
            synchronized (InterceptorSingleton.class) {
                // The value is read again under the class lock, so two threads that both pass the
                // first check still create only one instance.
                interceptorSingleton = instance;
                if (interceptorSingleton == null) {
                    InterceptorSingleton interceptorSingleton2 = new InterceptorSingleton(PeerDistanceInterceptor.getInstance());
                    instance = interceptorSingleton2;
                    interceptorSingleton = interceptorSingleton2;
                }
            }
        }
        return interceptorSingleton;
    }

    @Override
    public final <ReqT, RespT> l<ReqT, RespT> a(cf<ReqT, RespT> cfVar,
            com.google.android.libraries.navigation.internal.ait.g gVar,
            com.google.android.libraries.navigation.internal.ait.h hVar) {
        // Only the options change; the method descriptor cfVar and the next step hVar pass through
        // as received.
        return this.delegate.a(cfVar, com.google.android.libraries.navigation.internal.aix.e.a(gVar, lock), hVar);
    }

    private static final class LockObject {
        LockObject() {
        }
    }

    private InterceptorSingleton(PeerDistanceInterceptor peerDistanceInterceptor) {
        this.delegate = Preconditions.a(peerDistanceInterceptor);
    }
}
