/*
 * Loads tile bytes from a TileDataSource on the given executor and reports the result through a
 * TileCallback. pendingTiles, a synchronized set shared by every task, holds tiles whose load is
 * in progress, so a second request for the same tile made during a load is dropped without any
 * callback. Each task runs inside a trace section that is closed whether the task ends normally or
 * by an exception.
 */
package com.google.android.libraries.navigation.internal.tk;

import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;
import com.google.android.libraries.navigation.internal.overlay4.TileDataSource;
import com.google.android.libraries.navigation.internal.style.TileUnit;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ExternalTileFetcher {
    private final Executor executor;
    private final TileDataSource tileSource;
    /**
     * Membership uses TileUnit's equals and hashCode, so two equal units count as the same tile.
     */
    private final Set<TileUnit> pendingTiles = Collections.synchronizedSet(new HashSet<>());

    public ExternalTileFetcher(Executor executor, TileDataSource tileDataSource) {
        this.executor = executor;
        this.tileSource = tileDataSource;
    }

    public final void fetchTile(TileUnit tileUnit, TileCallback tileCallback) {
        this.executor.execute(() -> {
            TraceSection enqueue = Tracing.enqueue("ExternalNetworkTileFetcher.fetchTile");
            try {
                // Tiles already being fetched are skipped.
                if (pendingTiles.add(tileUnit)) {
                    byte[] tileData;
                    try {
                        // If getTileData throws, neither callback runs and the exception leaves
                        // the task after the trace section closes.
                        tileData = tileSource.getTileData(tileUnit.x, tileUnit.y, tileUnit.zoom);
                    } finally {
                        // The tile is released once its load finishes, with or without data.
                        pendingTiles.remove(tileUnit);
                    }
                    if (tileData != null) {
                        tileCallback.onLoaded(tileData);
                    } else {
                        tileCallback.onEmpty();
                    }
                }
            } catch (Throwable th) {
                if (enqueue != null) {
                    try {
                        enqueue.close();
                    } catch (Throwable closeError) {
                        ThrowableSuppressor.suppress(th, closeError);
                    }
                }
                throw th;
            }
            if (enqueue != null) {
                enqueue.close();
            }
        });
    }
}
