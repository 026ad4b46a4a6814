/*
 * Defines a provider of navigation UI state. It reports a guidance mode (OFF, GUIDING or CRUISING)
 * and a b snapshot, and it registers listeners with or without an executor. Listeners share the
 * marker d. An e listener receives whole snapshots, and a c listener receives mode transitions as
 * an old and a new value.
 */
package com.google.android.libraries.navigation.internal.uo;

import java.util.concurrent.Executor;

public interface i {
    public interface d {
    }

    public interface e extends d {
        void a(b navUiState);
    }

    public interface c extends d {
        void a(a_2 oldMode, a_2 newMode);
    }

    public abstract class b {
        /**
         * Always returns the uo.b value class, whose constructor throws NullPointerException when
         * the mode is null.
         */
        public static b a(a_2 guidanceMode, com.google.android.libraries.navigation.internal.wh.h guidedNavState,
                com.google.android.libraries.navigation.internal.wh.g freeNavState) {
            return new com.google.android.libraries.navigation.internal.uo.b(guidanceMode, guidedNavState, freeNavState);
        }

        public abstract a_2 a();

        public abstract com.google.android.libraries.navigation.internal.wh.g b();

        public abstract com.google.android.libraries.navigation.internal.wh.h c();
    }

    public enum a_2 {
        OFF,
        GUIDING,
        CRUISING
    }

    public abstract void a(d listener, Executor executor);

    public abstract void a(d listener);

    public abstract b b();

    public abstract boolean c();

    public abstract a_2 a();
}
