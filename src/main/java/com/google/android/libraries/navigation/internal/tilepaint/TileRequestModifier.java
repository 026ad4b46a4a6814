/*
 * Hook that can edit a tile request before sending, and decide whether a new request may join
 * pending ones.
 */
package com.google.android.libraries.navigation.internal.tilepaint;

import java.util.List;

public interface TileRequestModifier {
    void modifyRequest(com.google.android.libraries.navigation.internal.sm.e levelId,
            com.google.android.libraries.navigation.internal.afu.r.b requestBuilder);

    boolean isEligible(List<TileRequest> pendingRequests, TileRequest newRequest);
}
