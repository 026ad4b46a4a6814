/*
 * Holds preallocated working objects: six be, a z, an r, float arrays, an sg.a_2, an au, four
 * tz.a_2 and six renderer dg instances. Apart from r and s, every field is final and set at
 * construction, so each object keeps the same instances for its whole life and their contents can
 * be overwritten and reused. Only r is populated by the constructor; everything else starts in its
 * default state.
 */
package com.google.android.libraries.navigation.internal.so;

import java.util.ArrayList;
import java.util.List;

public final class di {
    public final com.google.android.libraries.geo.mapcore.api.model.be a = new com.google.android.libraries.geo.mapcore.api.model.be();
    public final com.google.android.libraries.geo.mapcore.api.model.be b = new com.google.android.libraries.geo.mapcore.api.model.be();
    public final com.google.android.libraries.geo.mapcore.api.model.be c = new com.google.android.libraries.geo.mapcore.api.model.be();
    public final com.google.android.libraries.geo.mapcore.api.model.be d = new com.google.android.libraries.geo.mapcore.api.model.be();
    public final com.google.android.libraries.geo.mapcore.api.model.be e = new com.google.android.libraries.geo.mapcore.api.model.be();
    public final com.google.android.libraries.geo.mapcore.api.model.be f = new com.google.android.libraries.geo.mapcore.api.model.be();
    public final com.google.android.libraries.geo.mapcore.api.model.z g = new com.google.android.libraries.geo.mapcore.api.model.z();
    public final com.google.android.libraries.navigation.internal.rm.r h = new com.google.android.libraries.navigation.internal.rm.r();
    /**
     * Two eight-element float arrays, zero-filled on creation.
     */
    public final float[] i = new float[8];
    public final float[] j = new float[8];
    public final com.google.android.libraries.navigation.internal.sg.a_2 k = new com.google.android.libraries.navigation.internal.sg.a_2();
    public final au l = new au();
    public final com.google.android.libraries.navigation.internal.tz.a_2 m = new com.google.android.libraries.navigation.internal.tz.a_2();
    public final com.google.android.libraries.navigation.internal.tz.a_2 n = new com.google.android.libraries.navigation.internal.tz.a_2();
    public final com.google.android.libraries.navigation.internal.tz.a_2 o = new com.google.android.libraries.navigation.internal.tz.a_2();
    public final com.google.android.libraries.navigation.internal.tz.a_2 p = new com.google.android.libraries.navigation.internal.tz.a_2();
    /**
     * Two-element float array, zero-filled on creation.
     */
    public final float[] q = new float[2];
    /**
     * The constructor fills all six slots with fresh instances, so no slot is null after
     * construction.
     */
    public final com.google.android.libraries.geo.mapcore.renderer.dg[] r = new com.google.android.libraries.geo.mapcore.renderer.dg[6];
    /**
     * Starts empty with capacity 6, matching r's length; it is not filled from r here and, unlike
     * the other fields, can be reassigned.
     */
    public List<com.google.android.libraries.geo.mapcore.renderer.dg> s = new ArrayList<>(6);

    public di() {
        for (int i = 0; i < 6; i++) {
            this.r[i] = new com.google.android.libraries.geo.mapcore.renderer.dg();
        }
    }
}
