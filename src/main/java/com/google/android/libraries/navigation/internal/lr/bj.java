/*
 * Declares one method that returns the bh thread type of an implementor.
 */
package com.google.android.libraries.navigation.internal.lr;

public interface bj {
    bh a();
}
