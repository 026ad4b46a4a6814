/*
 * Abstract identifier made of an optional account id from c(), an optional sdId from d() and an
 * instance type from a(). b() copies whichever of the two strings are non-null into a newly built
 * afc.a_2.a_3 message; the type is not written. The constant a is a preset with a null sdId, type
 * DISABLED and account id "disabled".
 */
package com.google.android.libraries.navigation.internal.ij;

import com.google.android.libraries.navigation.internal.ahb.ar;

public abstract class a_2 {
    public static final a_2 a = e();

    private static a_2 e() {
        return new b(null, c.DISABLED, "disabled");
    }

    public abstract String c();

    public abstract String d();

    public abstract c a();

    public final com.google.android.libraries.navigation.internal.afc.a_2.a_3 b() {
        com.google.android.libraries.navigation.internal.afc.a_2.a_3.a_4 builder = (com.google.android.libraries.navigation.internal.afc.a_2.a_3.a_4) com.google.android.libraries.navigation.internal.afc.a_2.a_3.a.q();
        String accountId = c();
        if (accountId != null) {
            // Each write goes through this guard, so r() runs whenever B() is false before the
            // message is touched.
            if (!builder.b_4.B()) {
                builder.r();
            }
            com.google.android.libraries.navigation.internal.afc.a_2.a_3 message = (com.google.android.libraries.navigation.internal.afc.a_2.a_3) builder.b_4;
            accountId.getClass();
            // Bit 1 of the presence mask b records that field c was set; a null account id leaves
            // both the mask and c untouched.
            message.b |= 1;
            message.c = accountId;
        }
        String sdId = d();
        if (sdId != null) {
            if (!builder.b_4.B()) {
                builder.r();
            }
            com.google.android.libraries.navigation.internal.afc.a_2.a_3 message2 = (com.google.android.libraries.navigation.internal.afc.a_2.a_3) builder.b_4;
            sdId.getClass();
            // Bit 2 marks field d, so with both strings present the mask ends up as 3.
            message2.b |= 2;
            message2.d = sdId;
        }
        return (com.google.android.libraries.navigation.internal.afc.a_2.a_3) (ar) builder.p();
    }
}
