/*
 * Adds no members of its own, so all its methods come from rq.m.
 */
package com.google.android.libraries.navigation.internal.rp;

public interface d extends com.google.android.libraries.navigation.internal.rq.m {
}
