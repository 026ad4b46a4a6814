/*
 * Immutable response to a location update: an optional guidance event (ux.b), an optional
 * approaching guidance event (ux.a_2) and the usedProjectionFallback flag. equals accepts any d
 * and treats two null events as equal, and hashCode uses 0 for a null event, so the two stay
 * consistent for the nullable fields.
 */
package com.google.android.libraries.navigation.internal.uw;

final class b extends d {
    /**
     * b holds the approaching event returned by a(), and a holds the guidance event returned by
     * b(); the letters are swapped relative to the accessors.
     */
    private final com.google.android.libraries.navigation.internal.ux.a_2 b;
    private final com.google.android.libraries.navigation.internal.ux.b a;
    private final boolean c;

    @Override
    public final com.google.android.libraries.navigation.internal.ux.a_2 a() {
        return this.b;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.ux.b b() {
        return this.a;
    }

    @Override
    public final String toString() {
        String guidanceEvent = String.valueOf(this.a);
        String approachingGuidanceEvent = String.valueOf(this.b);
        boolean usedProjectionFallback = this.c;
        // 5 fits "false", the longer boolean text; the total is a starting capacity and the
        // StringBuilder grows if needed.
        StringBuilder stringBuilder = new StringBuilder((((90 + String.valueOf(guidanceEvent).length()) + String.valueOf(approachingGuidanceEvent).length()) + 5) + 1);
        stringBuilder.append("OnLocationChangedResponse{guidanceEvent=");
        stringBuilder.append(guidanceEvent);
        stringBuilder.append(", approachingGuidanceEvent=");
        stringBuilder.append(approachingGuidanceEvent);
        stringBuilder.append(", usedProjectionFallback=");
        stringBuilder.append(usedProjectionFallback);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    b(com.google.android.libraries.navigation.internal.ux.b guidanceEventInfo, com.google.android.libraries.navigation.internal.ux.a_2 approachingGuidanceEventInfo, boolean usedProjectionFallback) {
        this.a = guidanceEventInfo;
        this.b = approachingGuidanceEventInfo;
        this.c = usedProjectionFallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof d) {
            d onLocationChangedResponse = (d) obj;
            com.google.android.libraries.navigation.internal.ux.b guidanceEventInfo = this.a;
            // A null guidance event equals only another null one; otherwise ux.b's own equals
            // decides.
            if (guidanceEventInfo == null ? onLocationChangedResponse.b() == null : guidanceEventInfo.equals(onLocationChangedResponse.b())) {
                com.google.android.libraries.navigation.internal.ux.a_2 approachingGuidanceEventInfo = this.b;
                if ((approachingGuidanceEventInfo == null ? onLocationChangedResponse.a() == null : approachingGuidanceEventInfo.equals(onLocationChangedResponse.a())) && this.c == onLocationChangedResponse.c()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        com.google.android.libraries.navigation.internal.ux.b guidanceEventInfo = this.a;
        int hashCode = ((guidanceEventInfo == null ? 0 : guidanceEventInfo.hashCode()) ^ 1000003) * 1000003;
        com.google.android.libraries.navigation.internal.ux.a_2 approachingGuidanceEventInfo = this.b;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, and a null event
        // adds 0.
        return ((hashCode ^ (approachingGuidanceEventInfo != null ? approachingGuidanceEventInfo.hashCode() : 0)) * 1000003) ^ (this.c ? 1231 : 1237);
    }

    @Override
    public final boolean c() {
        return this.c;
    }
}
