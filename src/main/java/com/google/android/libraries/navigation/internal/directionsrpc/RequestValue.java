/*
 * Immutable value implementation of DirectionsDataExchange.Request holding six fields. equals,
 * hashCode and toString cover all six, and toBuilder reopens the value through
 * RequestValueBuilder.
 */
package com.google.android.libraries.navigation.internal.directionsrpc;

import com.google.android.libraries.navigation.internal.camera3.RouteMessages.RouteDirections;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages.RouteRequest;
import com.google.android.libraries.navigation.internal.rpc3.RpcListener;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;

final class RequestValue extends DirectionsDataExchange.Request {
   private final RouteRequest proto;
   private final RequestConfig options;
   private final boolean hasUncertainFromPoint;
   private final long creationTimeMillis;
   private final int numRetriesAttempted;
   private final RpcListener<RouteRequest, RouteDirections> callback;

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else {
         if(other instanceof DirectionsDataExchange.Request) {
            DirectionsDataExchange.Request request = (DirectionsDataExchange.Request)other;
            // Compares through the getters, so any Request implementation with equal values counts
            // as equal. The callback takes part, so two requests that differ only in callback are
            // not equal.
            if(this.proto.equals(request.getProto()) && this.options.equals(request.getOptions()) && this.hasUncertainFromPoint == request.hasUncertainFromPoint() && this.creationTimeMillis == request.getCreationTimeMillis() && this.numRetriesAttempted == request.getNumRetriesAttempted() && this.callback.equals(request.getCallback())) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Each field's hash is mixed by XOR and then multiplied by 1000003. The boolean contributes
      // 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
      int hash = (((this.proto.hashCode() ^ 1000003) * 1000003 ^ this.options.hashCode()) * 1000003 ^ (this.hasUncertainFromPoint ? 1231 : 1237)) * 1000003;
      long creationTime = this.creationTimeMillis;
      // The long is folded into an int by XOR-ing its high and low halves, as Long.hashCode does;
      // a creation time of 0 contributes 0.
      return ((hash ^ (int)(creationTime ^ creationTime >>> 32)) * 1000003 ^ this.numRetriesAttempted) * 1000003 ^ this.callback.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Request{proto=");
      builder.append(this.proto);
      builder.append(", options=");
      builder.append(this.options);
      builder.append(", hasUncertainFromPoint=");
      builder.append(this.hasUncertainFromPoint);
      builder.append(", creationTimeMillis=");
      builder.append(this.creationTimeMillis);
      builder.append(", numRetriesAttempted=");
      builder.append(this.numRetriesAttempted);
      builder.append(", callback=");
      builder.append(this.callback);
      return builder.append("}").toString();
   }

   @Override
   public final RouteRequest getProto() {
      return this.proto;
   }

   @Override
   public final RequestConfig getOptions() {
      return this.options;
   }

   @Override
   public final boolean hasUncertainFromPoint() {
      return this.hasUncertainFromPoint;
   }

   @Override
   public final long getCreationTimeMillis() {
      return this.creationTimeMillis;
   }

   @Override
   public final int getNumRetriesAttempted() {
      return this.numRetriesAttempted;
   }

   @Override
   public final RpcListener<RouteRequest, RouteDirections> getCallback() {
      return this.callback;
   }

   /**
    * Starts from all current values, which lets retryCopy change only the retry count.
    */
   @Override
   public final RequestBuilder2 toBuilder() {
      return new RequestValueBuilder(this);
   }

   /**
    * Fields are stored exactly as given, with no null checks; equals and hashCode call methods on
    * proto, options and callback.
    */
   private RequestValue(RouteRequest proto, RequestConfig options, boolean hasUncertainFromPoint, long creationTimeMillis, int numRetriesAttempted, RpcListener<RouteRequest, RouteDirections> callback) {
      this.proto = proto;
      this.options = options;
      this.hasUncertainFromPoint = hasUncertainFromPoint;
      this.creationTimeMillis = creationTimeMillis;
      this.numRetriesAttempted = numRetriesAttempted;
      this.callback = callback;
   }

   RequestValue(RouteRequest proto, RequestConfig options, boolean hasUncertainFromPoint, long creationTimeMillis, int numRetriesAttempted, RpcListener callback, byte unused) {
      this(proto, options, hasUncertainFromPoint, creationTimeMillis, numRetriesAttempted, callback);
   }
}
