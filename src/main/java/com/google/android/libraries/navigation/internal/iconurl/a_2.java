/*
 * Declares a single-method interface whose implementation returns a long value.
 */
package com.google.android.libraries.navigation.internal.iconurl;

public interface a_2 {
    long a();
}
