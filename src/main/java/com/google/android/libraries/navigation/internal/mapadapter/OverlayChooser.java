package com.google.android.libraries.navigation.internal.mapadapter;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.overlay4.Holder;
import com.google.android.libraries.navigation.internal.overlay4.MarkerFactory;
import com.google.android.libraries.navigation.internal.overlay4.OverlayContainer;
import com.google.android.libraries.navigation.internal.overlay4.OverlayItem;
import com.google.android.libraries.navigation.internal.overlay4.Renderable;
import com.google.android.libraries.navigation.internal.util.Checks;
import com.google.android.libraries.navigation.internal.util.ThreadUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Decides which overlay marker to show first.
 */
public final class OverlayChooser implements MarkerFactory {

    private final Executor uiExecutor;

    private final OverlayRendererManager rendererManager;

    /**
     * When false, only markers held by an overlay container are kept.
     */
    private boolean enabled = false;

    /** Last set of special-order items, sorted by query point. */
    private List<MarkerCandidate> currentItems = new ArrayList<>();

    /** Indexed by a marker's count; an entry of 10 marks a low-priority marker. */
    public static final int[] zoomLevels = {10, 30};

    /**
     * Initializes a new instance of the OverlayChooser class.
     */
    public OverlayChooser(OverlayRendererManager rendererManager) {
        // Refresh requests made by selectMarker are posted to the UI thread.
        this(rendererManager, ThreadUtil.uiThreadExecutor());
    }

    private OverlayChooser(OverlayRendererManager rendererManager, Executor uiExecutor) {
        this.rendererManager = Checks.checkNotNull(rendererManager, "overlayRendererManagerPhoenix");
        this.uiExecutor = Checks.checkNotNull(uiExecutor, "uiThreadExecutor");
    }

    private synchronized void clearItems() {
        currentItems.clear();
    }

    /**
     * Sets whether the class is enabled
     */
    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private static boolean isLowPriority(Renderable marker) {
        int level = marker.getCount();

        // A negative count, such as the -1 that hasLayer treats as no layer, counts as low
        // priority without indexing into the table.
        if (level < 0) {
            return true;
        }

        // Only counts 0 and 1 are in range; count 0 maps to 10 and is low priority, and count 2 or
        // more has no entry and is not low priority.
        return level < zoomLevels.length && zoomLevels[level] == 10;
    }


    private static boolean isPinned(Renderable overlay) {

        if (!(overlay.getHolder() instanceof OverlayItem)) {
            return false;
        }
        // The payload is assumed to be an Overlay whenever the holder is an OverlayItem; any other
        // payload type throws ClassCastException.
        Overlay originalOverlay = (Overlay) overlay.getHolder().getPayload();
        return originalOverlay.scale == Integer.MAX_VALUE;
    }

    private static boolean isSpecialOrder(Renderable marker) {
        if (!(marker.getHolder() instanceof OverlayItem)) {
            return false;
        }

        int order = ((Overlay) marker.getHolder().getPayload()).scale;
        // The two values just below Integer.MAX_VALUE mark special order; MAX_VALUE itself means
        // pinned, in isPinned.
        return order == 0x7FFFFFFD || order == 0x7FFFFFFE;
    }

    private static boolean hasLayer(Renderable marker) {
        return marker.getCount() != -1;
    }

    private static boolean isNotLayerInstance(Holder<?> h) {
        return !(h instanceof OverlayContainer);
    }


    /**
     * Given a list of markers and a query point, returns the marker that should be shown first.
     */
    @Override
    public Renderable selectMarker(List<Renderable> markers, LatLng2 queryPoint) {
        // Don't muck with the passed in markers.
        ArrayList<Renderable> markersCopy = new ArrayList<>(markers);

        // The flag is read once, so the whole filtering pass sees a single value even if
        // setEnabled runs meanwhile.
        boolean layersEnabled;
        synchronized (this) {
            layersEnabled = enabled;
        }
        for (int i = 0; i < markersCopy.size(); ++i) {
            Renderable marker = markersCopy.get(i);

            // Drop markers outside overlay containers while disabled, and markers that are
            // neither special-order nor low priority.
            if (!layersEnabled && isNotLayerInstance(marker.getHolder()) || !(isSpecialOrder(marker) || isLowPriority(marker))) {
                // The index is stepped back so the element that shifts into slot i is checked next
                // and not skipped.
                markersCopy.remove(i--);
            }
        }
        Renderable firstMarker = markersCopy.isEmpty() ? null : markersCopy.get(0);

        if (firstMarker != null && !isPinned(firstMarker) && hasLayer(firstMarker)) {
            // A refresh is queued on every selection whose first marker is unpinned and has a
            // layer, not only when the choice changes.
            uiExecutor.execute(rendererManager::refresh);
        }

        if (firstMarker != null && isSpecialOrder(firstMarker)) {
            return pickItem(markersCopy, queryPoint);
        }
        // A non-special first marker resets the history, so the next special-order round starts
        // with nothing marked as shown.
        clearItems();
        return firstMarker;
    }

    private synchronized Renderable pickItem(List<Renderable> markers, LatLng2 queryPoint) {
        List<MarkerCandidate> newItems = new ArrayList<>();
        for (Renderable mk : markers) {
            if (isSpecialOrder(mk)) {
                newItems.add(new MarkerCandidate(mk));
            }
        }
        // This cannot fail from selectMarker, which calls only when the first marker is special
        // order.
        Checks.checkState(!newItems.isEmpty());
        Collections.sort(newItems, MarkerCandidate.KEY_ORDER);
        // Both lists are sorted by key so they can be compared element by element.
        Collections.sort(currentItems, MarkerCandidate.KEY_ORDER);

        // The shown state is preserved when the set of items did not change.
        boolean changed = currentItems.size() != newItems.size();
        if (!changed) {
            for (int i = 0; i < currentItems.size(); ++i) {
                changed |= !currentItems.get(i).key.equals(newItems.get(i).key);
            }
            if (!changed) {
                for (int i = 0; i < newItems.size(); ++i) {
                    // The shown flags carry over only for an identical key set; any change starts
                    // every item as unshown.
                    newItems.get(i).shown = currentItems.get(i).shown;
                }
            }
        }

        currentItems = newItems;
        for (MarkerCandidate item : newItems) {
            item.setQueryPoint(queryPoint);
        }

        // Items are then tried in order of the query point, and the first one not yet shown wins.
        Collections.sort(currentItems, MarkerCandidate.QUERY_ORDER);
        MarkerCandidate theChoice = null;

        for (MarkerCandidate item : currentItems) {
            if (!item.shown) {
                theChoice = item;
                break;
            }
        }
        // Once every item has been shown, all flags reset; a non-special marker is preferred if
        // one exists, and otherwise the cycle restarts at the first item.
        if (theChoice == null) {
            Iterator<MarkerCandidate> iterator = currentItems.iterator();
            while (iterator.hasNext()) {
                iterator.next().shown = false;
            }

            for (Renderable marker : markers) {
                if (!isSpecialOrder(marker)) {
                    return marker;
                }
            }

            theChoice = currentItems.get(0);
        }
        theChoice.shown = true;
        return theChoice.marker;
    }
}
