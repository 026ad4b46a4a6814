/*
 * Adapts w.g by passing each byte array to w.a with the bs definition and the options stored in
 * the constructor.
 */
package com.google.android.libraries.navigation.internal.tr;

public final class ar implements w.g {
    private w a;
    private bs b;
    private az.c c;

    @Override // com.google.android.libraries.navigation.internal.tr.w.g
    public final void a(byte[] bytes) {
        this.a.a(this.b, bytes, this.c);
    }

    public ar(w tables, bs definition, az.c options) {
        this.a = tables;
        this.b = definition;
        this.c = options;
    }
}
