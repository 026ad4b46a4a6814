/*
 * Builder for aw that requires both a position and an icon style: each setter rejects null with
 * NullPointerException and returns this for chaining, and a() returns a new e holding both.
 */
package com.google.android.libraries.navigation.internal.ea;

import com.google.android.libraries.navigation.internal.guidance2.ag;
import com.google.android.libraries.navigation.internal.overlay4.bd;

final class d extends av {
    private ag.c.b.b_2 a;
    private bd b;

    @Override
    final av a(bd iconStyle) {
        if(iconStyle == null) {
            throw new NullPointerException("Null iconStyle");
        }
        else {
            this.b = iconStyle;
            return this;
        }
    }

    @Override
    final av a(ag.c.b.b_2 position) {
        if(position == null) {
            throw new NullPointerException("Null position");
        }
        else {
            this.a = position;
            return this;
        }
    }

    @Override
    final aw a() {
        if (this.a != null && this.b != null) {
            return new e(this.a, this.b);
        }
        // Names every missing field; with only the icon style set, the message reads Missing
        // required properties: position.
        StringBuilder sb = new StringBuilder();
        if (this.a == null) {
            sb.append(" position");
        }
        if (this.b == null) {
            sb.append(" iconStyle");
        }
        throw new IllegalStateException("Missing required properties:" + sb);
    }
}
