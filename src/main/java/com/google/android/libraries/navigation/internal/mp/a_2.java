/*
 * Final, empty implementation of the jn.a_2 interface, holding no state.
 */
package com.google.android.libraries.navigation.internal.mp;

public final class a_2 implements com.google.android.libraries.navigation.internal.jn.a_2 {
}
