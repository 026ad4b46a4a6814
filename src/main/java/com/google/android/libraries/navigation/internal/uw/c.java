/*
 * Abstract builder for a uw d: setters for the approaching event, the guidance event and the
 * fallback flag, each returning the builder, then a() builds.
 */
package com.google.android.libraries.navigation.internal.uw;

public abstract class c {
    public abstract d a();

    public abstract c a(com.google.android.libraries.navigation.internal.ux.a_2 approachingGuidanceEventInfo);

    public abstract c a(com.google.android.libraries.navigation.internal.ux.b guidanceEventInfo);

    public abstract c a(boolean usedProjectionFallback);
}
