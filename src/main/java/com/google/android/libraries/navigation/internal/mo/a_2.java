/*
 * Empty, annotated implementation of the jn.a_2 interface.
 */
package com.google.android.libraries.navigation.internal.mo;

@com.google.android.libraries.navigation.internal.jo.a_2
public class a_2 implements com.google.android.libraries.navigation.internal.jn.a_2 {
}
