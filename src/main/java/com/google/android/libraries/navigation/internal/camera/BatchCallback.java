/*
 * Callback that receives each aggregated list of stats messages built by BatchedReporter.
 */
package com.google.android.libraries.navigation.internal.camera;

import java.util.List;

public interface BatchCallback {
    void onBatch(List<com.google.android.libraries.navigation.internal.abs.t.a_2> list);
}
