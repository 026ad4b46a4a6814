/*
 * Single-method interface answering a yes-or-no question about a string key.
 */
package com.google.android.libraries.navigation.internal.iq;

public interface a_2 {
    boolean a(String key);
}
