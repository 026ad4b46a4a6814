package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Declares five no-argument callbacks, a through e, none of which returns a value.
 */
public interface cg {
    void a();

    void b();

    void c();

    void d();

    void e();
}
