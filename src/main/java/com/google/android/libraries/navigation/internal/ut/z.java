/*
 * Builds an aa from an id and a dz of au paths; each setter returns this for chaining, and a()
 * refuses to build until both have been given.
 */
package com.google.android.libraries.navigation.internal.ut;

import com.google.android.libraries.navigation.internal.abd.dz;

final class z extends bf {
    private long a;
    // Bit 0 is set once the id has been assigned.
    private byte c;
    private dz<au> b;

    @Override
    public final bf a(long id) {
        this.a = id;
        this.c |= 1;
        return this;
    }

    @Override
    public final bf a(dz<au> paths) {
        if (paths == null) {
            throw new NullPointerException("Null paths");
        }
        this.b = paths;
        return this;
    }

    @Override
    final bd a() {
        // c is 1 only after a(long), and b is non-null only after a(dz); otherwise the message
        // lists each gap, e.g. "Missing required properties: id paths" when neither setter ran.
        if (this.c == 1 && this.b != null) {
            return new aa(this.a, this.b);
        }
        StringBuilder stringBuilder = new StringBuilder();
        if ((this.c & 1) == 0) {
            stringBuilder.append(" id");
        }
        if (this.b == null) {
            stringBuilder.append(" paths");
        }
        throw new IllegalStateException("Missing required properties:" + stringBuilder);
    }
}
