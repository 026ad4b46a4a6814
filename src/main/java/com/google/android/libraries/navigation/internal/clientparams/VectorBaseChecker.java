/*
 * Reports whether a request has a render config in GMM_VECTOR_BASE mode with at least one flag. A
 * null request, or a request with no route and so no items, yields false.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import com.google.android.libraries.navigation.internal.mapconfig.ExportBatch;
import com.google.android.libraries.navigation.internal.mapconfig.RenderConfig;
import com.google.android.libraries.navigation.internal.requestproto.RenderMode;
import com.google.android.libraries.navigation.internal.mapconfig.Request2;

final class VectorBaseChecker {
  public static boolean hasVectorBaseLayer(Request2 request) {
    if (request == null) {
      return false;
    }

    for (RenderConfig mapConfig : (request.route == null ? ExportBatch.DEFAULT_INSTANCE : request.route).items) {
      // Mode numbers RenderMode does not recognise become UNKNOWN and so never match.
      RenderMode renderMode = RenderMode.forNumber(mapConfig.mode);
      if (renderMode == null) {
        renderMode = RenderMode.UNKNOWN;
      }

      if (renderMode == RenderMode.GMM_VECTOR_BASE && mapConfig.flags.size() != 0) {
        return true;
      }
    }
    return false;
  }
}
