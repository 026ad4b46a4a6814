/*
 * Forwards each byte array it receives to w.a, together with the br definition and the options
 * fixed at construction.
 */
package com.google.android.libraries.navigation.internal.tr;

public final class ab implements w.g {
    private w a;
    private br b;
    private az.c c;

    @Override // com.google.android.libraries.navigation.internal.tr.w.g
    public final void a(byte[] bytes) {
        this.a.a(this.b, bytes, this.c);
    }

    public ab(w tables, br definition, az.c options) {
        this.a = tables;
        this.b = definition;
        this.c = options;
    }
}
