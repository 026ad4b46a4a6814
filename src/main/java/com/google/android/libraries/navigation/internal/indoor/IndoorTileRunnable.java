/*
 * Applies an indoor visibility flag to registered layers. run() sends 1 or 0 to every float
 * listener and sets blend mode 3 when visible, or 1 otherwise, on every blend tile. It also sets a
 * fixed depth function on every depth tile. The add methods and setVisible pass this runnable to
 * the invalidator with postAtFront. setRegistered posts this runnable or cancels it.
 */
package com.google.android.libraries.navigation.internal.indoor;

import com.google.android.libraries.navigation.internal.callback2.FloatListener;
import com.google.android.libraries.navigation.internal.mappin.PinTaskQueue;
import com.google.android.libraries.navigation.internal.tilelayer.TileLayer;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

import java.util.ArrayList;
import java.util.List;

public final class IndoorTileRunnable implements Runnable {

    private final List<FloatListener> layerListeners;
    private final List<TileLayer> depthTiles;
    private final List<TileLayer> blendTiles;
    public final float opacity;
    private final PinTaskQueue invalidator;
    /**
     * Starts false, so a run before any setVisible sends 0 and blend mode 1.
     */
    private boolean visible;

    public IndoorTileRunnable(float opacity, PinTaskQueue invalidator) {
        this.opacity = opacity;
        this.invalidator = invalidator;
        
        this.layerListeners = new ArrayList<>();
        this.depthTiles = new ArrayList<>();
        this.blendTiles = new ArrayList<>();
    }

    public final void addDepthTile(TileLayer tile) {
        // Depth tiles are kept only for a negative opacity; with opacity 0.5 the tile is ignored
        // and nothing is posted.
        if (this.opacity < 0.0f) {
            this.depthTiles.add(tile);
            this.invalidator.postAtFront((Runnable)this);
            this.invalidator.flush();
        } 
    }

    public final void addBlendTile(TileLayer tile) {
        this.blendTiles.add(tile);
        this.invalidator.postAtFront((Runnable)this);
        this.invalidator.flush();
    }

    public final void addLayerListener(FloatListener layerListener) {
        this.layerListeners.add(layerListener);
        this.invalidator.postAtFront((Runnable)this);
        this.invalidator.flush();
    }

    /**
     * Depth tiles are kept and nothing is posted, so layers keep whatever state was last applied.
     */
    public final void clearTiles() {
        this.layerListeners.clear();
        this.blendTiles.clear();
    }

    @Override
    public final void run() {
        TraceSection trace = Tracing.beginSection("IndoorTileRunnable.run");
        // Does by hand what try-with-resources does: on failure the trace is closed and a close
        // error is attached as suppressed before the original is rethrown.
        try {
            for (FloatListener listener : this.layerListeners) {
                float value = this.visible ? 1.0f : 0.0f;
                listener.onValueChanged(value);
            }
            int blendMode = this.visible ? 3 : 1;
            for (TileLayer ldl : this.blendTiles) {
                ldl.setBlendMode(blendMode, 3);
            }
            for (TileLayer ldl : this.depthTiles) {
                ldl.setDepthFunction(514, 1, 1);
            }
        } catch (Throwable e) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable e1) {
                    Throwables.addSuppressedSafely(e, e1);
                }
            }
            throw e;
        }
        if (trace != null) {
            trace.close();
        }
    }

    public final void setVisible(boolean newVisible) {
        boolean previous = this.visible;
        this.visible = newVisible;
        this.invalidator.postAtFront((Runnable)this);
        // The runnable is posted on every call, but the queue is flushed only on a real change;
        // true followed by true posts without flushing.
        if (previous != newVisible) {
            this.invalidator.flush();
        }
    }

    public final void setRegistered(boolean register) {
        // Registering posts with both post and postAtFront and then flushes; unregistering cancels
        // this runnable.
        if (register) {
            this.invalidator.post((Runnable)this);
            this.invalidator.postAtFront((Runnable)this);
            this.invalidator.flush();
        } else {
            this.invalidator.cancel((Runnable)this);
        }
    }

}
