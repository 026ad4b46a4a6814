/*
 * Typed RPC factory for aii.t requests and aii.w responses. It adds c(), which returns the typed g
 * RPC.
 */
package com.google.android.libraries.navigation.internal.kz;

public interface f
        extends com.google.android.libraries.navigation.internal.km.j<com.google.android.libraries.navigation.internal.aii.t, com.google.android.libraries.navigation.internal.aii.w> {

    g c();
}
