/*
 * Presents the map labels held by an AccessibleLabelSnapshotObserver as virtual accessibility
 * views of a host View through ExploreByTouchHelper callbacks. Each callback reads the observer's
 * current list afresh, so a label can vanish between listing ids and filling in its node; that
 * case gets an empty description and zero bounds. A touch point is matched to the first label, in
 * the observer's sorted order, whose rectangle contains it. Descriptions come from a render-op
 * extension or, when that is absent and the fallback flag is on, from the label's own joined text.
 */
package com.google.android.libraries.navigation.internal.sq;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.linestyle.ad;
import com.google.android.libraries.navigation.internal.linestyle.bc;
import com.google.android.libraries.navigation.internal.linestyle.bd;
import com.google.android.libraries.navigation.internal.linestyle.bg;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.geometry.b;

import java.util.Iterator;
import java.util.List;

public final class AccessibleLabelMapTouchHelper extends ExploreByTouchHelper {
    /**
     * Read only by shouldUseLabelText and false by Java default, so without a change here every
     * label takes the extension lookup path in getContentDescription.
     */
    private boolean labelTextFallbackEnabled;
    /**
     * One shared zero-size Rect is returned for every empty label, so callers must not modify it
     * or the change would show up in all later lookups; Rect.contains is false for an empty rect,
     * so such labels never match a touch.
     */
    private static final Rect EMPTY_BOUNDS;
    private AccessibleLabelSnapshotObserver observer;

    /**
     * Maps the bounds to an Android Rect as left = b(), top = d(), right = c(), bottom = a(); when
     * e() returns true, the shared EMPTY_BOUNDS is returned instead of a new Rect.
     */
    private static Rect getBounds(AccessibleLabel label) {
        b rect = label.getRenderedBounds();
        return rect.e() ? EMPTY_BOUNDS : new Rect(rect.b(), rect.d(), rect.c(), rect.a());
    }

    /**
     * Joins the trimmed text of each bc in marker.c with single spaces: parts " Main " and "St"
     * build "Main ", then "Main St ", and return "Main St". An empty part adds no second space
     * once the text already ends in one, and an empty list returns "".
     */
    private static String joinText(bd marker) {
        String text = "";
        for(bc label : marker.c) {
            String trimmedText = text + label.c.trim();
            if (!trimmedText.endsWith(" ")) {
                trimmedText += " ";
            }

            text = trimmedText;
        }

        return text.trim();
    }

    /**
     * Linear scan of a fresh snapshot that returns the first label with this id, or null when the
     * observer's current list no longer holds it.
     */
    private AccessibleLabel findLabel(int id) {
        dz labels = this.observer.getLabels();
        int labelCount = labels.size();

        for(int i = 0; i < labelCount; ++i) {
            AccessibleLabel label = (AccessibleLabel)labels.get(i);
            if (label.getLabelId() == id) {
                return label;
            }
        }

        return null;
    }

    /**
     * When the fallback applies, text is built from the label itself; otherwise the extension
     * under key.d is read from marker.v, and key.b is used when that lookup gives null,
     * key.a(value) when it does not, and the c_3 string of the result is returned.
     */
    private String getContentDescription(bg marker) {
        if (this.shouldUseLabelText(marker)) {
            return this.buildLabelText(marker);
        } else {
            ar.h key = ar.a(ad.Q);
            marker.a(key);
            Object value = marker.v.a(key.d);
            return ((com.google.android.libraries.navigation.internal.afs.c)(value == null ? key.b : key.a(value))).c_3;
        }
    }

    /**
     * Null name or version parts become bd.a before their c lists are checked. When both lists are
     * empty the result is "Empty Label"; otherwise "Main St" and "5" give "Main St. 5.", or the
     * one non-empty text is returned alone. Lists that join to nothing on both sides return "".
     */
    private String buildLabelText(bg marker) {
        bd markerName = marker.c_3 == null ? bd.a : marker.c_3;
        bd markerVersion = marker.d_3 == null ? bd.a : marker.d_3;
        boolean markerNameEmpty = markerName.c.isEmpty();
        boolean markerVersionEmpty = markerVersion.c.isEmpty();
        if (markerNameEmpty && markerVersionEmpty) {
            return "Empty Label";
        } else {
            String name = joinText(markerName);
            String version = joinText(markerVersion);
            if (name.isEmpty()) {
                return version;
            } else if (version.isEmpty()) {
                return name;
            } else {
                Object[] args = new Object[]{name, version};
                return String.format("%s. %s.", args);
            }
        }
    }

    /**
     * Truncates the touch point to ints, so (10.9, 5.2) is tested as (10, 5), and returns the id
     * of the first label in list order whose Rect contains it; where labels overlap, the earlier
     * one wins, and -1 is returned when none matches. The trace object is closed on every exit,
     * and an error from close is attached to the original throwable instead of replacing it.
     */
    @Override
    protected final int getVirtualViewAt(float f, float f1) {
        com.google.android.libraries.navigation.internal.ln.d traceEvent = com.google.android.libraries.navigation.internal.ln.b.a("AccessibleLabelMapTouchHelper.getVirtualViewAt");

        label57: {
            int labelId;
            try {
                Iterator iter = this.observer.getLabels().iterator();

                AccessibleLabel label;
                do {
                    if (!iter.hasNext()) {
                        break label57;
                    }

                    label = (AccessibleLabel)iter.next();
                } while(!getBounds(label).contains((int)f, (int)f1));

                labelId = label.getLabelId();
            } catch (Throwable throwable) {
                if (traceEvent != null) {
                    try {
                        traceEvent.close();
                    } catch (Throwable closeException) {
                        SuppressedErrors.addSuppressedSafely(throwable, closeException);
                    }
                }

                throw throwable;
            }

            if (traceEvent != null) {
                traceEvent.close();
            }

            return labelId;
        }

        if (traceEvent != null) {
            traceEvent.close();
        }

        return -1;
    }

    // Uses the label's own text when no description extension is set and the fallback is enabled.
    private boolean shouldUseLabelText(bg marker) {
        ar.h key = ar.a(ad.Q);
        marker.a(key);
        return !marker.v.c(key.d) && this.labelTextFallbackEnabled;
    }

    /**
     * Clears the caller's list first, then adds every label id in the order the observer stored
     * them, which is the readingOrder sort.
     */
    @Override
    protected final void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        com.google.android.libraries.navigation.internal.ln.d traceEvent = com.google.android.libraries.navigation.internal.ln.b.a("AccessibleLabelMapTouchHelper.getVisibleVirtualViews");

        try {
            virtualViewIds.clear();
            Iterator iter = observer.getLabels().iterator();

            while (iter.hasNext()) {
                AccessibleLabel label = (AccessibleLabel) iter.next();
                virtualViewIds.add(label.getLabelId());
            }
        } catch (Throwable exception) {
            if (traceEvent != null) {
                try {
                    traceEvent.close();
                } catch (Throwable closeException) {
                    SuppressedErrors.addSuppressedSafely(exception, closeException);
                }
            }
            throw exception;
        }

        if (traceEvent != null) {
            traceEvent.close();
        }
    }

    /**
     * The id is looked up again because the observer may have swapped its list since the ids were
     * handed out.
     */
    @Override
    protected final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat nodeInfo) {
        com.google.android.libraries.navigation.internal.ln.d traceEvent = com.google.android.libraries.navigation.internal.ln.b.a("AccessibleLabelMapTouchHelper.onPopulateNodeForVirtualView");

        try {
            AccessibleLabel label = this.findLabel(virtualViewId);
            // The empty description matters because ExploreByTouchHelper rejects a node that has
            // neither text nor a content description.
            if (label == null) {
                // No label with this id, set empty attributes
                nodeInfo.setContentDescription("");
                nodeInfo.setBoundsInScreen(EMPTY_BOUNDS);
            } else {
                nodeInfo.setContentDescription(this.getContentDescription(label.getLabelRenderOp()));
                // Real labels get parent-relative bounds taken directly from their rendered
                // bounds, while the missing-label branch sets screen bounds.
                nodeInfo.setBoundsInParent(getBounds(label));
                nodeInfo.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
            }
        } catch (Throwable exception) {
            if (traceEvent != null) {
                try {
                    traceEvent.close();
                } catch (Throwable closeException) {
                    SuppressedErrors.addSuppressedSafely(exception, closeException);
                }
            }
            throw exception;
        }

        if (traceEvent != null) {
            traceEvent.close();
        }
    }

    /**
     * Returns false for every action on every virtual view, so no action is reported as handled.
     */
    @Override
    protected final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    /**
     * The observer is the only source of labels, and every callback dereferences it, so it must be
     * non-null.
     */
    protected AccessibleLabelMapTouchHelper(View host, AccessibleLabelSnapshotObserver observer) {
        super(host);
        this.observer = observer;
    }

    static {
        EMPTY_BOUNDS = new Rect(0, 0, 0, 0);
    }
}
