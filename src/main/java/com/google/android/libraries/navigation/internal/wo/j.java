/*
 * Wraps a RemoteViews for layout fu.d.c in the application's package, filled by setters that
 * return this for chaining. Color and icon go through i, so a null icon shows fu.b.z. The text
 * setters write directly, and only a(CharSequence) changes visibility.
 */
package com.google.android.libraries.navigation.internal.wo;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

/** Fills a custom notification layout through RemoteViews. */
public final class j {
    public final RemoteViews a;

    public final j a(int color) {
        i.a(
                a, com.google.android.libraries.navigation.internal.fu.e.i, color);
        return this;
    }

    /** Shows a single line of text in place of the two other text views. */
    public final j a(CharSequence text) {
        a.setTextViewText(com.google.android.libraries.navigation.internal.fu.e.k, text);
        // Hiding g and h leaves any text later set by b or c in place but invisible, since those
        // setters never change visibility.
        a.setViewVisibility(com.google.android.libraries.navigation.internal.fu.e.g, View.GONE);
        a.setViewVisibility(com.google.android.libraries.navigation.internal.fu.e.h, View.GONE);
        a.setViewVisibility(com.google.android.libraries.navigation.internal.fu.e.k, View.VISIBLE);

        return this;
    }

    /**
     * Writes h without toggling visibility, unlike the text setters of class h, so empty text
     * leaves the view shown.
     */
    public final j b(CharSequence text) {
        a.setTextViewText(com.google.android.libraries.navigation.internal.fu.e.h, text);
        return this;
    }

    public final j c(CharSequence text) {
        a.setTextViewText(com.google.android.libraries.navigation.internal.fu.e.g, text);
        return this;
    }

    public final j a(Bitmap icon) {
        i.a(a, com.google.android.libraries.navigation.internal.fu.e.j, icon);
        return this;
    }

    public j(Context context) {
        a =
                new RemoteViews(
                        context.getApplicationContext().getPackageName(),
                        com.google.android.libraries.navigation.internal.fu.d.c);
    }
}
