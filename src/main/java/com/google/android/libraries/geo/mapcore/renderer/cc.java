/*
 * Declares two getters, four no-argument calls and one call that takes a Runnable.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public interface cc {
    ay a();

    ca b();

    void c();

    void f();

    void g();

    void h();

    void i(Runnable runnable);
}
