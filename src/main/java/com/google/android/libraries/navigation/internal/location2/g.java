/*
 * Parcelable result that holds one ae status and exposes it through aa's a(). Serialization goes
 * through f.
 */
package com.google.android.libraries.navigation.internal.location2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.ot.aa;

public final class g extends com.google.android.libraries.navigation.internal.oy.b implements aa {
    public static final Parcelable.Creator<g> CREATOR;
    public final com.google.android.libraries.navigation.internal.ot.ae a;

    static {
        new g(com.google.android.libraries.navigation.internal.ot.ae.a);
        CREATOR = new f();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.ot.ae a() {
        return this.a;
    }

    public g(com.google.android.libraries.navigation.internal.ot.ae a) {
        this.a = a;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Delegates to f so that the write and read layouts stay together.
        f.a(this, parcel, flags);
    }
}
