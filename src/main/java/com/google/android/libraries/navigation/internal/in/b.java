/*
 * Public final subclass of a_2 adding no members.
 */
package com.google.android.libraries.navigation.internal.in;

public final class b extends a_2 {
}
