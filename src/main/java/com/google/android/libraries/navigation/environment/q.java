/*
 * Extends r with two methods: one creates a bs from a jr.c, and the other accepts a d.
 */
package com.google.android.libraries.navigation.environment;

public interface q extends r {
    bs a(com.google.android.libraries.navigation.internal.jr.c serviceHolder);

    void a(d eventHolder);
}
