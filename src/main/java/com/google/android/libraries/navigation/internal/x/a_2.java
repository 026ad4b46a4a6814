/*
 * Declares an interface with one method that returns a boolean.
 */
package com.google.android.libraries.navigation.internal.x;

public interface a_2 {
    boolean a();
}
