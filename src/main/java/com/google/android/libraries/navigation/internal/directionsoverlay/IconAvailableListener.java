/*
 * Listens for a BitmapRenderer to become available. Once the renderer is loaded and gives a
 * resource for the default snapshot options, it creates a Drawable from that resource with the
 * manager's context. It then posts a DrawableReadyRunnable carrying the done callback to the
 * manager's executor. A tracing section wraps this work and is closed on both the normal and the
 * failure path.
 */
package com.google.android.libraries.navigation.internal.directionsoverlay;

import com.google.android.libraries.navigation.internal.bitmapstyle.BitmapRenderer;
import com.google.android.libraries.navigation.internal.dd.TileCache;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;
import com.google.android.libraries.navigation.internal.picturedrawable.SnapshotOptions;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

final class IconAvailableListener implements BitmapRenderer.Listener {
    private final DirectionsIconManagerImpl iconManager;
    private final TileCache.DoneCallback iconAvailableCallback;

    IconAvailableListener(DirectionsIconManagerImpl directionsIconManagerImpl, TileCache.DoneCallback tileCache) {
        this.iconManager = directionsIconManagerImpl;
        this.iconAvailableCallback = tileCache;
    }

    @Override
    public final void onIconAvailable(BitmapRenderer bitmapRenderer) {
        DrawableResource drawableResource = bitmapRenderer.getResource(SnapshotOptions.DEFAULT_OPTIONS);
        boolean loaded = bitmapRenderer.isLoaded();
        // An unloaded renderer or a null resource makes the notification a no-op, so the callback
        // is never posted.
        if (loaded && drawableResource != null) {
            TraceSection section = Tracing.makeSection("DirectionsIconManagerImpl.createDrawable - onIconAvailable");
            try {
                // createDrawable runs on the notifying thread; only the callback is deferred to
                // the executor.
                this.iconManager.executor.execute(new DrawableReadyRunnable(this.iconAvailableCallback, drawableResource.createDrawable(this.iconManager.context)));
            } catch (Throwable error) {
                // Same as try-with-resources: the section is closed before the error is rethrown,
                // and an error while closing is attached to the original as suppressed instead of
                // replacing it.
                if (section != null) {
                    try {
                        section.close();
                    } catch (Throwable closeError) {
                        SuppressionHelper.addSuppressed(error, closeError);
                    }
                }
                throw error;
            }
            if (section != null) {
                section.close();
            }
        }
    }
}
