/*
 * Typed RPC for aii.t requests and aii.w responses; it adds no members of its own.
 */
package com.google.android.libraries.navigation.internal.kz;

public interface g
        extends com.google.android.libraries.navigation.internal.km.g<com.google.android.libraries.navigation.internal.aii.t, com.google.android.libraries.navigation.internal.aii.w> {
}
