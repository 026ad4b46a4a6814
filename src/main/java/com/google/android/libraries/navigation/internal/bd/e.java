/*
 * Builds ac values through ca.a. a(boolean) pairs the PAINT_FLAGS key with 17 when the flag is
 * true and with 1 otherwise. a(params) pairs UE3_PARAMS with ao.a of the given params.
 */
package com.google.android.libraries.navigation.internal.bd;

import com.google.android.libraries.navigation.internal.abs.ai;
import com.google.android.libraries.navigation.internal.power.ao;
import com.google.android.libraries.navigation.internal.binding.ca;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.qv.ac;

@Deprecated
public final class e {
    public static <T extends cq> ac<T> a(boolean z) {
        int flags;
        Integer value;
        if (z) {
            flags = 17;
        } else {
            flags = 1;
        }
        value = Integer.valueOf(flags);
        return ca.a(com.google.android.libraries.navigation.internal.qr.b.PAINT_FLAGS, value);
    }

    public static <T extends cq> ac<T> a(ai.a_2 params) {
        return ca.a(com.google.android.libraries.navigation.internal.bf.b.UE3_PARAMS, ao.a(params));
    }
}
