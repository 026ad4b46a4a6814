package com.google.android.libraries.navigation.internal.wo;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

public final class i {
    /** Sets the background color for the given view. */
    static void a(RemoteViews remoteViews, int viewId, int color) {
        // Uses reflection on setBackgroundColor, so the target view must have that method.
        remoteViews.setInt(viewId, "setBackgroundColor", color);
    }

    /** Sets the bitmap on the identified image view. */
    static void a(RemoteViews remoteViews, int viewId, Bitmap bitmap) {
        // A null bitmap shows the default icon rather than leaving the image empty.
        if (bitmap != null) {
            remoteViews.setImageViewBitmap(viewId, bitmap);
        } else {
            // Fall back to the default icon when no bitmap is given.
            remoteViews.setImageViewResource(viewId, com.google.android.libraries.navigation.internal.fu.b.z);
        }
    }

    /**
     * Sets the text on the identified text view.
     *
     * <p>The view is visible only if the text is not null or empty.
     */
    static void a(RemoteViews remoteViews, int viewId, CharSequence text) {
        remoteViews.setTextViewText(viewId, text);
        // Visibility follows the text: both null and "" hide the view, so one call clears it.
        int visibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
        remoteViews.setViewVisibility(viewId, visibility);
    }
}
