/*
 * Empty marker interface that the listener interfaces in this package extend.
 */
package com.google.android.libraries.navigation.internal.uo;

public interface f {
}
