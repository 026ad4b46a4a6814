/*
 * An abstract value that pairs a required Android Context with a hermetic-overrides holder.
 * create() always returns FlagsContextImpl, which rejects a null context and defines equality on
 * both parts.
 */
package com.google.android.libraries.navigation.internal.flags2;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abb.cg;

abstract class FlagsContext {

    static FlagsContext create(Context context, cg<as<HermeticFileOverrides>> hermeticOverrides) {
        return new FlagsContextImpl(context, hermeticOverrides);
    }

    abstract Context context();

    abstract cg<as<HermeticFileOverrides>> hermeticOverrides();
}
