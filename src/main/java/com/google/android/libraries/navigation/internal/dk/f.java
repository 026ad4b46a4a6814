/*
 * Factory implementing ain.d that keeps two ajn.a_2 providers and builds a fresh c from them on
 * every call to a(). The static a method is the only way to create an instance, because the
 * constructor is private. Each result is new, so callers that need one shared c must cache it
 * themselves.
 */
package com.google.android.libraries.navigation.internal.dk;

public final class f implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<a_2> a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.cq.a_2> b;

    /**
     * Passes the stored providers themselves to c, not values taken from them.
     */
    private final c b() {
        return b(this.a, this.b);
    }

    private static c b(com.google.android.libraries.navigation.internal.ajn.a_2<a_2> function,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.cq.a_2> session) {
        return new c(function, session);
    }

    public static f a(com.google.android.libraries.navigation.internal.ajn.a_2<a_2> function,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.cq.a_2> session) {
        return new f(function, session);
    }

    /**
     * Returns Object because the ain.d interface is untyped, so callers must cast the result to c.
     */
    @Override
    public final Object a() {
        return b();
    }

    private f(com.google.android.libraries.navigation.internal.ajn.a_2<a_2> function,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.cq.a_2> session) {
        this.a = function;
        this.b = session;
    }
}
