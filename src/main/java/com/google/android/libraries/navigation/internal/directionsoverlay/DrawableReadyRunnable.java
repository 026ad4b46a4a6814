/*
 * Wraps a TileCache.DoneCallback, along with a drawable, as a Runnable that can be handed to an
 * executor; running it calls the callback's run on the executor's thread.
 */
package com.google.android.libraries.navigation.internal.directionsoverlay;

import android.graphics.drawable.Drawable;

import com.google.android.libraries.navigation.internal.dd.TileCache;

public final class DrawableReadyRunnable implements Runnable {
    private Drawable drawable;
    private TileCache.DoneCallback callback;

    public DrawableReadyRunnable(TileCache.DoneCallback callback, Drawable drawable) {
        this.callback = callback;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        this.callback.run();
    }
}
