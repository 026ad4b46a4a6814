package com.google.android.libraries.navigation.internal.camera7;

/**
 * Tracks the full bounds of the screen/viewport as well as its visible
 * and padded bounds.
 */
public final class ViewportBounds {

    private android.graphics.Rect visibleBounds;
    private android.graphics.Rect paddedBounds;
    private final android.graphics.Rect fullBounds;
    private final java.util.List<com.google.android.libraries.navigation.internal.screen.ScreenArea> boundsList = new java.util.ArrayList<>();
    // A cached immutable copy of boundsList.
    private com.google.android.libraries.navigation.internal.collect.ImmutableList<com.google.android.libraries.navigation.internal.screen.ScreenArea> boundsSnapshot;
    /**
     * Listener for when the bounds of the viewport have changed.
     */
    private BoundsListener listener;

    /**
     * Gets the visible bounds. When none have been set, they are initialized
     * to the full bounds.
     */
    @Deprecated
    public final synchronized android.graphics.Rect getVisibleBounds() {
        if (visibleBounds == null) {
            // Shares the fullBounds instance rather than copying it, so callers must not mutate
            // the returned Rect.
            visibleBounds = fullBounds;
        }
        return visibleBounds;
    }

    /**
     * Gets the padded bounds. When none have been set, they are initialized
     * to the full bounds.
     */
    public final synchronized android.graphics.Rect getPaddedBounds() {
        if (paddedBounds == null) {
            paddedBounds = fullBounds;
        }
        return paddedBounds;
    }

    /**
     * The copy gets a fresh listener slot (none) and the same visible and padded references; unset
     * bounds stay null and later fall back to the copy's own full bounds.
     */
    public final synchronized ViewportBounds copy() {
        ViewportBounds bounds =
                new ViewportBounds(fullBounds.width(), fullBounds.height());
        bounds.updateBounds(visibleBounds, paddedBounds);
        return bounds;
    }

    public final synchronized com.google.android.libraries.navigation.internal.collect.ImmutableList<com.google.android.libraries.navigation.internal.screen.ScreenArea> getBoundsSnapshot() {
        // Built lazily on first call and then reused; nothing here clears it, so later changes to
        // boundsList are not reflected.
        return boundsSnapshot == null ? boundsSnapshot = com.google.android.libraries.navigation.internal.collect.ImmutableList.copyOf(boundsList)
                : boundsSnapshot;
    }

    public ViewportBounds(int fullWidth, int fullHeight) {
        this.fullBounds = new android.graphics.Rect(0, 0, fullWidth, fullHeight);
    }

    /**
     * Sets a listener for when the bounds of this viewport change.
     */
    public final synchronized void setListener(BoundsListener listener) {
        this.listener = listener;
    }

    /**
     * Fields are always overwritten, even when equal, but the listener fires only if either value
     * differed.
     */
    private void updateBounds(android.graphics.Rect visibleBounds, android.graphics.Rect paddedBounds) {
        boolean updated = false;
        BoundsListener l;
        synchronized (this) {
            if (!com.google.android.libraries.navigation.internal.util.Equality.equal(visibleBounds, this.visibleBounds)
                    || !com.google.android.libraries.navigation.internal.util.Equality.equal(paddedBounds, this.paddedBounds)) {
                updated = true;
            }
            this.visibleBounds = visibleBounds;
            this.paddedBounds = paddedBounds;
            // The listener is read under the lock so a concurrent setListener cannot swap it
            // between the check and the call.
            l = listener;
        }
        // Call listener outside synchronization block
        if (updated && l != null) {
            l.onBoundsChanged();
        }
    }
}
