/*
 * Listens for a BitmapRenderer and, once it is loaded, looks up the resource for the snapshot
 * options given at construction, then posts the callback's onResult with that resource to the
 * manager's executor.
 */
package com.google.android.libraries.navigation.internal.directionsoverlay;

import com.google.android.libraries.navigation.internal.bitmapstyle.BitmapRenderer;
import com.google.android.libraries.navigation.internal.dd.TileCache;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;
import com.google.android.libraries.navigation.internal.picturedrawable.SnapshotOptions;

final class IconResultListener implements BitmapRenderer.Listener {
    private final DirectionsIconManagerImpl iconManager;
    private final SnapshotOptions iconKey;
    private final TileCache.ResultCallback callback;

    IconResultListener(DirectionsIconManagerImpl directionsIconManagerImpl, SnapshotOptions snapshotOptions, TileCache.ResultCallback resultCallback) {
        this.iconManager = directionsIconManagerImpl;
        this.iconKey = snapshotOptions;
        this.callback = resultCallback;
    }

    @Override
    public final synchronized void onIconAvailable(BitmapRenderer bitmapRenderer) {
        if (bitmapRenderer.isLoaded()) {
            DrawableResource drawableResource = bitmapRenderer.getResource(this.iconKey);
            if (drawableResource != null) {
                TileCache.ResultCallback resultCallback = this.callback;
                // The callback is read into a local for the lambda to capture, and onResult runs
                // on the executor rather than on the notifying thread.
                this.iconManager.executor.execute(() -> resultCallback.onResult(drawableResource));
            }
        }
    }
}
