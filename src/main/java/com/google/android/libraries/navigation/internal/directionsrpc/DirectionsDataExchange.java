/*
 * Builds directions RPC requests from a RouteRequest proto and turns the RPC reply back into a
 * Route2 for the caller. buildRequest combines the proto and retry metadata with a RequestConfig
 * derived from that same proto. The config's policy mode comes from the interactive flag, and its
 * traits record whether any waypoint is the user's location. The resulting immutable Request
 * carries an RpcCallback that wraps the caller's ResponseCallback. When the reply arrives,
 * RpcCallback reports a reply without an update as EMPTY_RESPONSE, and otherwise hands over a
 * Route2, replaced by the injected RouteResultSupplier's result when one exists.
 * Request.shouldRetry and retryCopy let a caller resend a failed request a bounded number of
 * times.
 */
package com.google.android.libraries.navigation.internal.directionsrpc;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages.RouteDirections;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages.RouteFlags;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages.RouteRequest;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages.RouteSummary;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages.RouteUpdate;
import com.google.android.libraries.navigation.internal.directions.Route2;
import com.google.android.libraries.navigation.internal.errors.RpcErrors;
import com.google.android.libraries.navigation.internal.events.EventLogger;
import com.google.android.libraries.navigation.internal.guidance2.RouteTimeProto;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.overrides.RouteResultSupplier;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.requestoptions.RequestPolicy;
import com.google.android.libraries.navigation.internal.requestoptions.RequestTraits;
import com.google.android.libraries.navigation.internal.rpc3.RpcListener;
import com.google.android.libraries.navigation.internal.rpc3.RpcRequest;
import com.google.android.libraries.navigation.internal.rpcclient.RpcStatus;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.rpcoptions.RequestConfigBuilder;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;
import com.google.android.libraries.navigation.internal.travel.TravelModeProto;

import java.util.Iterator;

public class DirectionsDataExchange {
   public static final Logger2 LOGGER = Logger2.forName("com/google/android/libraries/navigation/internal/cx/h");
   /**
    * Resolved once in the constructor and absent when no supplier provider was injected;
    * transformResponse reads it for every successful reply.
    */
   public final Optional2<RouteResultSupplier> entityProvider;
   private final EventLogger eventLogger;

   /**
    * Shorthand for an interactive request with no uncertain from-point and a creation time of 0.
    */
   public final Request sendRequest(RouteRequest proto, ResponseCallback callback) {
      return this.buildRequest(proto, false, 0L, callback, true);
   }

   /**
    * The retry count starts at 0 through Request.builder(). The caller's callback is wrapped so
    * the RPC layer can deliver RouteDirections while the caller receives a Route2.
    */
   public final Request buildRequest(RouteRequest proto, boolean hasUncertainFromPoint, long creationTimeMillis, ResponseCallback callback, boolean interactive) {
      RequestBuilder2 builder = Request.builder().setProto(proto).setHasUncertainFromPoint(hasUncertainFromPoint).setCreationTimeMillis(creationTimeMillis);
      RequestConfig options = buildRequestOptions(proto, interactive);
      RequestBuilder2 withOptions = builder.setOptions(options);
      RpcCallback rpcCallback = new RpcCallback(callback);
      return withOptions.setCallback(rpcCallback).build();
   }

   /**
    * Derives per-request options from the proto alone, so two requests built from equal protos
    * with the same interactive flag get equal configs.
    */
   private static RequestConfig buildRequestOptions(RouteRequest proto, boolean interactive) {
      RequestConfigBuilder configBuilder = RequestConfig.newBuilder();
      RequestPolicy.Builder policyBuilder = (RequestPolicy.Builder)RequestPolicy.DEFAULT_INSTANCE.createBuilder();
      // An interactive request gets policy mode 2 and any other request gets 1.
      int mode = interactive ? 2 : 1;
      // The builder starts from the shared default instance, so it has to be copied before its
      // fields are written.
      if(!policyBuilder.instance.isMutable()) {
         policyBuilder.copyOnWrite();
      }

      RequestPolicy policy = (RequestPolicy)policyBuilder.instance;
      // Sets the presence bit so the mode counts as explicitly set, even when its value matches
      // the default.
      policy.presenceBits |= 2;
      policy.mode = mode;
      RequestConfigBuilder withPolicy = configBuilder.setPolicy((RequestPolicy)(ProtoMessage)policyBuilder.build());
      RequestTraits.Builder traitsBuilder = (RequestTraits.Builder)RequestTraits.DEFAULT_INSTANCE.createBuilder();
      boolean fromMyLocation = hasMyLocationEntity(proto);
      if(!traitsBuilder.instance.isMutable()) {
         traitsBuilder.copyOnWrite();
      }

      RequestTraits traits = (RequestTraits)traitsBuilder.instance;
      // Marks fromMyLocation as present, so a false value is still sent explicitly.
      traits.presenceBits = 2 | traits.presenceBits;
      traits.fromMyLocation = fromMyLocation;
      if(!traitsBuilder.instance.isMutable()) {
         traitsBuilder.copyOnWrite();
      }

      RequestTraits updatedTraits = (RequestTraits)traitsBuilder.instance;
      // optionEnabled is likewise marked present and set to false, rather than being left unset.
      updatedTraits.presenceBits |= 64;
      updatedTraits.optionEnabled = false;
      // The traits are stored straight into the config builder's field, after the policy has
      // already been set.
      withPolicy.traits = (RequestTraits)(ProtoMessage)traitsBuilder.build();
      return withPolicy.build();
   }

   /**
    * Returns null when the summary's flags lack the travel-mode presence bit. Returns UNKNOWN when
    * that bit is set but the stored number matches no known TravelMode. A missing summary or
    * missing flags are read as their default instances.
    */
   public static TravelModeProto.TravelMode getTravelMode(RouteRequest proto) {
      RouteSummary summary;
      if(proto.summary == null) {
         summary = RouteSummary.DEFAULT_INSTANCE;
      } else {
         summary = proto.summary;
      }

      if(((summary.flags == null ? RouteFlags.DEFAULT_INSTANCE : summary.flags).presenceBits & 1) != 0) {
         TravelModeProto.TravelMode travelMode = TravelModeProto.TravelMode.forNumber((summary.flags == null ? RouteFlags.DEFAULT_INSTANCE : summary.flags).travelMode);
         return travelMode == null ? TravelModeProto.TravelMode.UNKNOWN : travelMode;
      } else {
         return null;
      }
   }

   /**
    * The provider is invoked here exactly once, so the same supplier instance serves every
    * response this exchange handles.
    */
   DirectionsDataExchange(EventLogger eventLogger, Optional2<Provider2<RouteResultSupplier>> entityProviders) {
      this.eventLogger = eventLogger;
      this.entityProvider = Optional2.fromNullable(entityProviders.isPresent() ? (RouteResultSupplier)entityProviders.get().get() : null);
   }

   final void logTactileResponse(RouteDirections response) {
      TraceSection section = Tracing.beginSection("DirectionsDataExchange.logTactileResponse()");
      if(section != null) {
         section.close();
      }

   }

   /**
    * Waypoint entity numbers that match no known EntityType fall back to ENTITY_TYPE_DEFAULT, so
    * they never count as the user's location. A missing summary is read as the default instance.
    */
   private static boolean hasMyLocationEntity(RouteRequest proto) {
      Iterator<RouteTimeProto> iterator = (proto.summary == null ? RouteSummary.DEFAULT_INSTANCE : proto.summary).waypoints.iterator();

      while(iterator.hasNext()) {
         RouteTimeProto.EntityType entityType = RouteTimeProto.EntityType.forNumber(iterator.next().entityType);
         if(entityType == null) {
            entityType = RouteTimeProto.EntityType.ENTITY_TYPE_DEFAULT;
         }

         if(entityType == RouteTimeProto.EntityType.ENTITY_TYPE_MY_LOCATION) {
            return true;
         }
      }

      return false;
   }

   /**
    * A missing summary is read as the default instance; for example, one waypoint gives false and
    * two or more give true.
    */
   public static boolean hasMultipleEntities(RouteRequest proto) {
      return (proto.summary == null ? RouteSummary.DEFAULT_INSTANCE : proto.summary).waypoints.size() >= 2;
   }

   /**
    * Caller-facing listener that receives the route already wrapped as a Route2 instead of the raw
    * RouteDirections reply.
    */
   public interface ResponseCallback extends RpcListener<RouteRequest, Route2> {
   }

   public abstract static class Request {
      public static RequestBuilder2 builder() {
         // Every freshly built request starts with zero retries attempted; only retryCopy raises
         // the count.
         return new RequestValueBuilder().setNumRetriesAttempted(0);
      }

      /**
       * Permanent errors are never retried. For a transient error, attempts 0 and 1 allow a retry
       * and attempt 2 stops, so a request is sent at most three times.
       */
      public final boolean shouldRetry(RpcErrors.ErrorCode error) {
         return !error.permanent && this.getNumRetriesAttempted() < 2;
      }

      public abstract RequestConfig getOptions();

      public abstract RouteRequest getProto();

      public abstract boolean hasUncertainFromPoint();

      public abstract long getCreationTimeMillis();

      public abstract int getNumRetriesAttempted();

      public abstract RpcListener<RouteRequest, RouteDirections> getCallback();

      /**
       * Copies every field and only increments the retry count; the original request is left
       * unchanged.
       */
      public final Request retryCopy() {
         RequestBuilder2 builder = this.toBuilder().setNumRetriesAttempted(this.getNumRetriesAttempted() + 1);
         return builder.build();
      }

      public abstract RequestBuilder2 toBuilder();
   }

   /**
    * Adapter between the RPC layer and the caller: it passes failures through unchanged and
    * converts successful replies into Route2.
    */
   private class RpcCallback implements RpcListener<RouteRequest, RouteDirections> {
      private final DirectionsDataExchange.ResponseCallback callback;

      @Override
      public void onFailure(RpcRequest<RouteRequest> request, RpcStatus status) {
         this.callback.onFailure(request, status);
      }

      @Override
      public void onResponse(RpcRequest<RouteRequest> request, RouteDirections response) {
         TraceSection section = Tracing.beginSection("RpcCallbackImpl.onSuccess()");
         try {
            // A reply whose update lacks its first presence bit is reported to the caller as a
            // failure instead of a route.
            if(((response.update == null ? RouteUpdate.DEFAULT_INSTANCE : response.update).presenceBits & 1) == 0) {
               this.callback.onFailure(request, RpcStatus.EMPTY_RESPONSE);
            } else {
               DirectionsDataExchange.this.logTactileResponse(response);
               this.callback.onResponse(request, this.transformResponse(new Route2(response)));
            }
         } catch (Throwable failure) {
            if(section != null) {
               try {
                  section.close();
               } catch (Throwable closeFailure) {
                  Throwables.addSuppressedSafely(failure, closeFailure);
               }
            }
            throw failure;
         }

         // Normal path: the section is closed only after the caller's callback has returned.
         if(section != null) {
            section.close();
         }
      }

      /**
       * With a supplier present, the route becomes whatever ResponseTransform returns for it. With
       * no supplier injected, the route built from the reply is returned unchanged.
       */
      private Route2 transformResponse(Route2 route) {
         return (Route2)DirectionsDataExchange.this.entityProvider.transform(new ResponseTransform(route)).or(route);
      }

      RpcCallback(DirectionsDataExchange.ResponseCallback callback) {
         this.callback = callback;
      }
   }
}
