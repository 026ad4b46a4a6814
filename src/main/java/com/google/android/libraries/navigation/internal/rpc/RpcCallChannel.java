/*
 * Fixes km.g's type parameters to aij.j.a_2 requests and aij.j.b responses, adding no members.
 */
package com.google.android.libraries.navigation.internal.rpc;

public interface RpcCallChannel extends com.google.android.libraries.navigation.internal.km.g<com.google.android.libraries.navigation.internal.aij.j.a_2, com.google.android.libraries.navigation.internal.aij.j.b> {
}
