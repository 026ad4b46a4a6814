/*
 * Deprecated wrapper that turns a base ac request plus optional client and option fields into one
 * merged ac request, using an af builder. After construction it keeps only that merged request, so
 * equality, hashing and printing all go through it. The at creator feeds the parcelled options
 * into the constructor.
 */
package com.google.android.libraries.navigation.internal.location2;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.libraries.navigation.internal.ox.bl;

import java.util.List;

@Deprecated
public final class au extends com.google.android.libraries.navigation.internal.oy.b {
    public static final Parcelable.Creator<au> CREATOR = new at();
    /**
     * Merged request built by the constructor; it is the only state this object keeps.
     */
    public com.google.android.libraries.navigation.internal.pm.ac a;

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    // Returns null when there are no clients.
    private static WorkSource a(List<com.google.android.libraries.navigation.internal.ox.r> list) {
        // An empty list yields null rather than an empty WorkSource, so the builder's c is then
        // cleared.
        if (list.isEmpty()) {
            return null;
        }
        WorkSource workSource = new WorkSource();
        for (com.google.android.libraries.navigation.internal.ox.r client : list) {
            // Each client contributes its a and b values to the shared WorkSource through the p
            // helper.
            com.google.android.libraries.navigation.internal.pa.p.a(workSource, client.a, client.b);
        }
        return workSource;
    }

    @Deprecated
    public static au a(com.google.android.libraries.navigation.internal.pm.ac request) {
        // Public entry point that builds an au carrying no extra options.
        return b(request);
    }

    @Deprecated
    private static au b(com.google.android.libraries.navigation.internal.pm.ac request) {
        // Passes the same "absent" values that at uses, so the constructor applies nothing beyond
        // the base request.
        return new au(request, null, false, false, null, false, false, null, Long.MAX_VALUE);
    }

    @Override
    public final String toString() {
        return this.a.toString();
    }

    au(com.google.android.libraries.navigation.internal.pm.ac request,
            List<com.google.android.libraries.navigation.internal.ox.r> list, boolean field8, boolean field9,
            String field10, boolean field11, boolean field12, String field13, long field14) {
        // Applies the parcelled options on top of the base request.
        com.google.android.libraries.navigation.internal.pm.af builder = new com.google.android.libraries.navigation.internal.pm.af(request);
        // A null list leaves the builder's c untouched, while an empty list sets c to null through
        // a.
        if (list != null) {
            builder.c = a(list);
        }
        if (field8) {
            builder.a(1);
        }
        if (field9) {
            builder.b(2);
        }
        // When both strings are present, field10 wins. For example, field10 "x" with field13 "y"
        // applies "x", and field13 is used only when field10 is null.
        if (field10 != null) {
            builder.a(field10);
        } else if (field13 != null) {
            builder.a(field13);
        }
        if (field11) {
            builder.b = true;
        }
        if (field12) {
            builder.a = true;
        }
        // Long.MAX_VALUE is the sentinel for "not set", so that exact value can never be applied
        // as an override.
        if (field14 != Long.MAX_VALUE) {
            builder.a(field14);
        }
        // Builds the final request; none of the constructor's arguments are kept afterwards.
        this.a = builder.a();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        at.a(this, parcel, flags);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof au) {
            au other = (au) obj;
            return bl.a(this.a, other.a);
        }
        return false;
    }
}
