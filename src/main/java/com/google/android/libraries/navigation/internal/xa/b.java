/*
 * Builds a list-item layout for the header view model from two full-width blocks. The first embeds
 * the a_2 header layout. The second is positioned by a rule that refers to the first and embeds
 * the o layout.
 */
package com.google.android.libraries.navigation.internal.xa;

import android.view.ViewGroup;

import com.google.android.libraries.navigation.internal.binding.bk;
import com.google.android.libraries.navigation.internal.binding.bv;
import com.google.android.libraries.navigation.internal.binding.ca;

public class b extends bk<com.google.android.libraries.navigation.internal.xe.a_2> {

    /**
     * Passed into the first block through qr.i.a; the constructor stores false here.
     */
    private final boolean a;

    @Override
    protected final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.xe.a_2> a() {
        // Built into a local first because the second block's rule bv.b(listItemSubViewModels)
        // needs a reference to this spec. The embedded a_2 receives an empty extras array.
        com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.xe.a_2> listItemSubViewModels = com.google.android.libraries.navigation.internal.qr.i.e(
                com.google.android.libraries.navigation.internal.qr.i.a(new bv[]{bv.f()}),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, ViewGroup.LayoutParams.MATCH_PARENT),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, ViewGroup.LayoutParams.WRAP_CONTENT),
                com.google.android.libraries.navigation.internal.qr.i.a(this.a),
                com.google.android.libraries.navigation.internal.qr.i.a(new a_2(), new com.google.android.libraries.navigation.internal.qv.m[0])
        );
        return com.google.android.libraries.navigation.internal.qr.i.e(
                listItemSubViewModels,
                com.google.android.libraries.navigation.internal.qr.i.e(
                        com.google.android.libraries.navigation.internal.qr.i.a(new bv[]{bv.b(listItemSubViewModels)}),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, ViewGroup.LayoutParams.MATCH_PARENT),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, ViewGroup.LayoutParams.WRAP_CONTENT),
                        com.google.android.libraries.navigation.internal.qr.i.a(new o(), new com.google.android.libraries.navigation.internal.qv.m[0])
                )
        );
    }

    /**
     * Reachable only through b(); it passes false to the bk constructor.
     */
    private b(boolean selected) {
        super(false);
        this.a = false;
    }

    /**
     * Sole factory; each call returns a new instance.
     */
    public static b b() {
        return new b(false);
    }
}
