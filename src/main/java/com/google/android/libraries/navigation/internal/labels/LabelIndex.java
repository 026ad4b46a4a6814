/*
 * Keeps at most one label style per grid cell at the current zoom. reset stores the new items,
 * putting those with a nonzero id in a map keyed by id and the rest in a list, and empties the
 * grid. collectItems then passes every item through insertIntoGrid and appends each cell's
 * remaining item to the caller's list. Only reset empties the grid, so call reset before each
 * collection.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.acb.h;
import com.google.android.libraries.navigation.internal.ajk.cw;
import com.google.android.libraries.navigation.internal.ajk.cx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class LabelIndex {
    private int zoomShift;
    private final cw<LabelStyle> keyedItems = new cx<>();
    private final List<LabelStyle> unkeyedItems = new ArrayList<>();
    private final cw<LabelStyle> gridIndex = new cx<>();

    /**
     * Priority decides first, with item2's priority passed before item1's; hash codes are used
     * only when that gives zero.
     */
    private static int compareByRank(LabelStyle item1, LabelStyle item2) {
        int priorityDiff = h.a(item2.getPriority(),
                item1.getPriority());

        if (priorityDiff != 0) {
            return priorityDiff;
        } else {
            return h.a(item1.hashCode(), item2.hashCode());
        }
    }

    final LabelStyle getByKey(LabelStyle item) {
        return keyedItems.a(item.getId());
    }

    final void insertIntoGrid(LabelStyle item) {
        av.a(item);

        if (!item.getStyleType().hasAnchor()) {
            return;
        }

        GeoPoint point =
                av.a(item.getStyleType().getAnchor()).point;
        // Each step of zoomShift halves the cell edge: a shift of 10 gives 1073741824 >> 10 =
        // 1048576, and a point at x = 3145728 gets cell index 3 * 30 = 90.
        float gridSize = 1073741824 >> zoomShift;
        float width = (point.x /
                gridSize) * 30.0f;
        float height = (point.y /
                gridSize) * 30.0f;
        // The cell key packs the x cell index into the high and the y cell index into the low 32 bits.
        long cellX = (long) (int) width & 4294967295L;
        long cellY = (long) (int) height & 4294967295L;
        long key = cellY | cellX << 32;
        LabelStyle existingItem = gridIndex.c(key);

        // A new item takes an occupied cell only when ranking the occupant against it comes out
        // positive; otherwise the item placed first keeps the cell.
        if (existingItem == null || compareByRank(av.a(existingItem), item) > 0) {
            gridIndex.a(key, item);
        }
    }

    final void collectItems(List<LabelStyle> result) {
        Iterator<LabelStyle> iterator = keyedItems.b().a();

        while (iterator.hasNext()) {
            LabelStyle item = iterator.next();
            insertIntoGrid(item);
        }

        for (LabelStyle item : unkeyedItems) {
            insertIntoGrid(item);
        }

        result.addAll(gridIndex.b());
    }

    final void reset(int newZoomShift, List<LabelStyle> newItems) {
        zoomShift = Math.max(0, newZoomShift);
        keyedItems.clear();
        unkeyedItems.clear();
        Iterator<LabelStyle> iterator = newItems.iterator();

        while (iterator.hasNext()) {
            LabelStyle item = iterator.next();

            // Id 0 marks an item without a key; such items go to the list, so getByKey cannot
            // reach them.
            if (item.getId() != 0L) {
                keyedItems.a(item.getId(), item);
            } else {
                unkeyedItems.add(item);
            }
        }

        gridIndex.clear();
    }
}
