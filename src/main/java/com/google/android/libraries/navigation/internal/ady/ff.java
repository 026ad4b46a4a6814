/*
 * Single-method interface whose t() takes no arguments and returns nothing.
 */
package com.google.android.libraries.navigation.internal.ady;

public interface ff
{
    void t();
}
