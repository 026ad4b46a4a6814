/*
 * Wraps a RemoteViews built for layout fu.d.a in the application's package and fills it through
 * setters that each return this, so calls can be chained. Text, color and bitmap setters delegate
 * to i. As a result, text views show or hide by whether the text is empty, and a null bitmap is
 * replaced by the image resource fu.b.z.
 */
package com.google.android.libraries.navigation.internal.wo;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

/** Fills a custom notification layout through RemoteViews. */
public final class h {
    public final RemoteViews a;

    public final h a() {
        a.setViewVisibility(com.google.android.libraries.navigation.internal.fu.e.A, View.GONE);
        a.setViewVisibility(com.google.android.libraries.navigation.internal.fu.e.y, View.GONE);
        return this;
    }

    /**
     * Hides o, but a later a(CharSequence) with non-empty text makes o visible again through i.a,
     * so the order of calls decides the final state.
     */
    public final h b() {
        a.setViewVisibility(com.google.android.libraries.navigation.internal.fu.e.o, View.GONE);
        return this;
    }

    public final h a(int color) {
        i.a(a, com.google.android.libraries.navigation.internal.fu.e.z, color);
        return this;
    }

    public final h a(CharSequence text) {
        i.a(a, com.google.android.libraries.navigation.internal.fu.e.o, text);
        return this;
    }

    public final h b(CharSequence text) {
        i.a(a, com.google.android.libraries.navigation.internal.fu.e.m, text);
        return this;
    }

    public final h c(CharSequence text) {
        i.a(a, com.google.android.libraries.navigation.internal.fu.e.p, text);
        return this;
    }

    public final h a(Bitmap bitmap) {
        i.a(a, com.google.android.libraries.navigation.internal.fu.e.n, bitmap);
        return this;
    }

    public h(Context context) {
        a =
                new RemoteViews(
                        context.getApplicationContext().getPackageName(),
                        com.google.android.libraries.navigation.internal.fu.d.a);
    }
}
