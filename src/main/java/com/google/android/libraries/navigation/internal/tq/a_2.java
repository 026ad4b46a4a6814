package com.google.android.libraries.navigation.internal.tq;

/**
 * Listener whose a() is called by b after each counter change.
 */
public interface a_2 {
    void a();
}
