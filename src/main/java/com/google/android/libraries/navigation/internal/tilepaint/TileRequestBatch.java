/*
 * Contract for one batch of tile requests: it builds the single request sent for them and maps the
 * response back to each tile's request.
 */
package com.google.android.libraries.navigation.internal.tilepaint;

import com.google.android.libraries.navigation.internal.abb.ar;

import java.util.List;

public interface TileRequestBatch {
    com.google.android.libraries.navigation.internal.afu.r buildRequest();

    List<ar<TileRequest, TileImageResponse>> parseResponse(com.google.android.libraries.navigation.internal.afu.y results);

    List<TileRequest> getTiles();
}
