/*
 * Holds three override fields that may be null, and hands each one back in place of a supplied
 * default when it is set. The accessors are overloaded by argument type: la.a_2 picks the ks spec
 * override c, kz.ab picks the afu collection override a, and kz.am picks the aij.j layer override
 * b. Each default is handed back as is, which compiles only because every default type is a
 * subtype of the matching return type.
 */
package com.google.android.libraries.navigation.internal.rp;

public class an {
    private final com.google.android.libraries.navigation.internal.km.j<com.google.android.libraries.navigation.internal.afu.r, com.google.android.libraries.navigation.internal.afu.y> a;
    private final com.google.android.libraries.navigation.internal.km.g<com.google.android.libraries.navigation.internal.aij.j.a_2, com.google.android.libraries.navigation.internal.aij.j.b> b;
    private final com.google.android.libraries.navigation.internal.km.j<com.google.android.libraries.navigation.internal.ks.a_2, com.google.android.libraries.navigation.internal.ks.b> c;

    // Each of these returns the configured override, or the given default when none was set.
    public final com.google.android.libraries.navigation.internal.km.j<com.google.android.libraries.navigation.internal.ks.a_2, com.google.android.libraries.navigation.internal.ks.b> a(com.google.android.libraries.navigation.internal.la.a_2 specRpc) {
        // Null is the only test, so a set override always wins, even over a default that is also
        // non-null.
        if (this.c == null) {
            return specRpc;
        }
        return this.c;
    }

    /**
     * For example, an an created with a null collectionOverride makes this return layerRpc itself.
     */
    public final com.google.android.libraries.navigation.internal.km.j<com.google.android.libraries.navigation.internal.afu.r, com.google.android.libraries.navigation.internal.afu.y> a(com.google.android.libraries.navigation.internal.kz.ab layerRpc) {
        if (this.a == null) {
            return layerRpc;
        }
        return this.a;
    }

    /**
     * The same rule applies to the layer slot, which is filled from the constructor's fourth
     * argument.
     */
    public final com.google.android.libraries.navigation.internal.km.g<com.google.android.libraries.navigation.internal.aij.j.a_2, com.google.android.libraries.navigation.internal.aij.j.b> a(com.google.android.libraries.navigation.internal.kz.am groupRpc) {
        if (this.b == null) {
            return groupRpc;
        }
        return this.b;
    }

    public an(com.google.android.libraries.navigation.internal.km.g<com.google.android.libraries.navigation.internal.aij.v.b, Object> groupOverride,
            com.google.android.libraries.navigation.internal.km.j<com.google.android.libraries.navigation.internal.aij.v.h, com.google.android.libraries.navigation.internal.aij.v.i> viewSettingsOverride,
            com.google.android.libraries.navigation.internal.km.j<com.google.android.libraries.navigation.internal.afu.r, com.google.android.libraries.navigation.internal.afu.y> collectionOverride,
            com.google.android.libraries.navigation.internal.km.g<com.google.android.libraries.navigation.internal.aij.j.a_2, com.google.android.libraries.navigation.internal.aij.j.b> layerOverride,
            com.google.android.libraries.navigation.internal.km.j<com.google.android.libraries.navigation.internal.ks.a_2, com.google.android.libraries.navigation.internal.ks.b> specOverride) {
        // Argument order matters here: the third, fourth and fifth parameters become a, b and c,
        // the slots read by the kz.ab, kz.am and la.a_2 accessors.
        this.a = collectionOverride;
        this.b = layerOverride;
        this.c = specOverride;
    }
}
