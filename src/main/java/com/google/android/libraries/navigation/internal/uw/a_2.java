/*
 * Builder for the uw d response: two optional guidance event infos and a required
 * usedProjectionFallback flag, producing a b.
 */
package com.google.android.libraries.navigation.internal.uw;

final class a_2 extends c {
    private com.google.android.libraries.navigation.internal.ux.a_2 b;
    // Bit 0 is set once usedProjectionFallback has been assigned.
    private byte d;
    private com.google.android.libraries.navigation.internal.ux.b a;
    private boolean c;

    @Override
    public final c a(com.google.android.libraries.navigation.internal.ux.a_2 approachingGuidanceEventInfo) {
        // No null check is made, so an absent event stays null in the built b.
        this.b = approachingGuidanceEventInfo;
        return this;
    }

    @Override
    public final c a(com.google.android.libraries.navigation.internal.ux.b guidanceEventInfo) {
        this.a = guidanceEventInfo;
        return this;
    }

    @Override
    public final c a(boolean usedProjectionFallback) {
        this.c = usedProjectionFallback;
        this.d |= 1;
        return this;
    }

    @Override
    public final d a() {
        // Only the flag is required; d.d() sets it to false up front, so builders obtained there
        // always pass this check.
        if (this.d == 1) {
            return new b(this.a, this.b, this.c);
        }
        throw new IllegalStateException("Missing required properties: usedProjectionFallback");
    }
}
