/*
 * Base for building a d; a(bc) appends one token through the subclass's b() list builder, after
 * which c refuses a whole token list.
 */
package com.google.android.libraries.navigation.internal.uu;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.ut.bc;

public abstract class g {
    public final g a(bc segment) {
        b().b(segment);
        return this;
    }

    public abstract d a();

    abstract dz.a_2<bc> b();
}
