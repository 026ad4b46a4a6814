/*
 * Wraps a RemoteViews for layout fu.d.b in the application's package and fills it through setters
 * that return this for chaining. The two text setters write views b and c directly and never
 * change their visibility. The color goes to d's background and the icon to e, with a null icon
 * replaced by fu.b.z through i.
 */
package com.google.android.libraries.navigation.internal.wo;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

/** Fills a custom notification layout through RemoteViews. */
public final class k {
    public final RemoteViews a;

    public final k a(CharSequence text) {
        a.setTextViewText(com.google.android.libraries.navigation.internal.fu.e.b, text);
        return this;
    }

    public final k b(CharSequence text) {
        a.setTextViewText(com.google.android.libraries.navigation.internal.fu.e.c, text);
        return this;
    }

    public final k a(int color) {
        i.a(
                a, com.google.android.libraries.navigation.internal.fu.e.d, color);
        return this;
    }

    public final k a(Bitmap icon) {
        i.a(a, com.google.android.libraries.navigation.internal.fu.e.e, icon);
        return this;
    }

    public k(Context context) {
        a =
                new RemoteViews(
                        context.getApplicationContext().getPackageName(),
                        com.google.android.libraries.navigation.internal.fu.d.b);
    }
}
