/*
 * Base for building an f: four string setters, a whole-list setter for d components, and a(d),
 * which appends one component through b(), so in e any later whole-list call throws.
 */
package com.google.android.libraries.navigation.internal.uu;

import com.google.android.libraries.navigation.internal.abd.dz;

public abstract class h {
    public final h a(d stepCueComponent) {
        b().b(stepCueComponent);
        return this;
    }

    public abstract f a();

    public abstract h a(String cueDelimiter);

    public abstract h b(String prepositionDelimiter);

    public abstract h c(String prepositionEnd);

    public abstract h d(String prepositionStart);

    public abstract h a(dz<d> stepCueComponents);

    abstract dz.a_2<d> b();
}
