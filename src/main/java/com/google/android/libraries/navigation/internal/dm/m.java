/*
 * Callbacks j fires: b after storing route preferences, a after an engine-type change.
 */
package com.google.android.libraries.navigation.internal.dm;

public interface m {
    public abstract void a();
    public abstract void b();
}
