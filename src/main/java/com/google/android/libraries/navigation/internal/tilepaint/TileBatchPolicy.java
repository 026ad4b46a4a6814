/*
 * Decides whether a tile request may join a pending list, turns a list into a TileRequestBatch,
 * and supplies a TileCacheConfig.
 */
package com.google.android.libraries.navigation.internal.tilepaint;

import com.google.android.libraries.navigation.internal.tl.TileCacheConfig;

import java.util.List;

public interface TileBatchPolicy {
    boolean canAppend(List<TileRequest> list, TileRequest tileRequest);

    TileRequestBatch createBatch(List<TileRequest> list);

    TileCacheConfig getConfig();
}
