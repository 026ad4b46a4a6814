/*
 * Extends bp with an ap, an afu.a_2.a_3 and a String c; the constructor routes pageIndex into bp's
 * int b and filename into its String a.
 */
package com.google.android.libraries.navigation.internal.tr;

import com.google.android.libraries.navigation.internal.style.ap;

public final class br extends bp {
    public final ap d;
    public final com.google.android.libraries.navigation.internal.afu.a_2.a_3 e;
    public final String c;

    public br(int pageIndex, ap target, String filename,
              com.google.android.libraries.navigation.internal.afu.a_2.a_3 source, String tag) {
        super(pageIndex, filename);
        this.d = target;
        this.e = source;
        this.c = tag;
    }
}
