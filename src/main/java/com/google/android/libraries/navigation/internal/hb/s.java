/*
 * Singleton qr.bq that ignores its model and returns p.access$6400 for the given Context; p.e()
 * uses it for the container height.
 */
package com.google.android.libraries.navigation.internal.hb;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.cq;

public final class s implements com.google.android.libraries.navigation.internal.qr.bq {
    public static final s a = new s(0);

    private s() {}

    @Override
    public final Object a(cq model, Context context) {
        // Because the model is never read, the result changes only with the Context.
        return p.access$6400(context);
    }

    public s(int i) {}
}
