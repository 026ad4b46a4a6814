package com.google.android.libraries.navigation.internal.ady;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.StampStyle;
import com.google.android.libraries.navigation.internal.adv.r;
import com.google.android.libraries.navigation.internal.pe.o;

/**
 * Holds the bitmap of a stamp style, taken from the bitmap manager and given back by {@link #a()}.
 */
public final class gd {
    private final ae c;
    public final StampStyle a;
    private final w d;
    public final Bitmap b;

    public gd(StampStyle clientStampStyle, ae bitmapManager) {
        super();
        // Both arguments are checked for null before the bitmap manager is touched.
        r.a(clientStampStyle, "clientStampStyle");
        r.a(bitmapManager, "bitmapManager");
        this.a = clientStampStyle;
        this.c = bitmapManager;
        this.d = (w) o.a(clientStampStyle.getStamp().a);
        // Registers use of the stamp before fetching its bitmap; a() must be called once
        // afterwards to release it.
        this.c.b(this.d);
        this.b = this.c.a(this.d);
    }

    public final void a() {
        this.c.c(this.d);
    }
}
