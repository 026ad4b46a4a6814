/*
 * Abstract fluent builder for DirectionsDataExchange.Request; RequestValueBuilder supplies the
 * implementation. Every setter returns a builder so calls can be chained before build().
 */
package com.google.android.libraries.navigation.internal.directionsrpc;

import com.google.android.libraries.navigation.internal.camera3.RouteMessages.RouteDirections;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages.RouteRequest;
import com.google.android.libraries.navigation.internal.rpc3.RpcListener;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;

public abstract class RequestBuilder2 {
   public abstract RequestBuilder2 setProto(RouteRequest proto);

   public abstract RequestBuilder2 setOptions(RequestConfig options);

   public abstract RequestBuilder2 setHasUncertainFromPoint(boolean hasUncertainFromPoint);

   public abstract RequestBuilder2 setCreationTimeMillis(long creationTimeMillis);

   /**
    * Request.builder() sets this to 0 and retryCopy raises it by one, and shouldRetry compares it
    * with 2.
    */
   public abstract RequestBuilder2 setNumRetriesAttempted(int numRetriesAttempted);

   public abstract RequestBuilder2 setCallback(RpcListener<RouteRequest, RouteDirections> callback);

   public abstract DirectionsDataExchange.Request build();
}
