/*
 * Turns a boxed integer into a Placement.Anchor; Icon exposes one instance as ENUM_CONVERTER.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.bf;

final class AlignmentConverter implements bf {
    AlignmentConverter() {
    }

    // Numbers without a matching anchor fall back to CENTER.
    @Override // com.google.android.libraries.navigation.internal.ahb.bf
    public final Object a(Object obj) {
        // The cast and unboxing mean a null or non-Integer argument throws instead of reaching the
        // fallback.
        Placement.Anchor forNumber = Placement.Anchor.forNumber(((Integer) obj).intValue());
        return forNumber == null ? Placement.Anchor.CENTER : forNumber;
    }
}
