/*
 * Turns a list of route nodes into the routing payloads of a request. The two fillState overrides
 * each call the base class first. The state variant adds one observation per node unless the
 * settings ask for compression. The request variant sets the timestamp and the request kind. It
 * then writes either one step batch per unattached node (alternate mode) or a flat waypoint list.
 * Nodes link to each other through the id their status type points to. buildAdjacency groups nodes
 * by that id, and setStopIndices turns the groups into positions, so each waypoint lists the
 * indices of the nodes attached to it.
 */
package com.google.android.libraries.navigation.internal.request;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abd.du;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abd.ea;
import com.google.android.libraries.navigation.internal.abd.ed;
import com.google.android.libraries.navigation.internal.abd.ef;
import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.fm;
import com.google.android.libraries.navigation.internal.abd.je;
import com.google.android.libraries.navigation.internal.abs.Clock2;
import com.google.android.libraries.navigation.internal.abs.IconSpec;
import com.google.android.libraries.navigation.internal.telemetry.RequestKind;
import com.google.android.libraries.navigation.internal.abs.TelemetryEvent;
import com.google.android.libraries.navigation.internal.abu.routing.StateOuterClass;
import com.google.android.libraries.navigation.internal.abu.routing.RoadSignRef;
import com.google.android.libraries.navigation.internal.abu.routing.ObservationBatch;
import com.google.android.libraries.navigation.internal.camera3.PowerBatch;
import com.google.android.libraries.navigation.internal.camera3.LoggingConfig;
import com.google.android.libraries.navigation.internal.camera3.NavigationRequest;
import com.google.android.libraries.navigation.internal.camera3.TileKey;
import com.google.android.libraries.navigation.internal.camera3.Waypoint2;
import com.google.android.libraries.navigation.internal.power.ClearcutEvent;
import com.google.android.libraries.navigation.internal.power.ClearcutEventFactory;
import com.google.android.libraries.navigation.internal.power.StatusRecord;
import com.google.android.libraries.navigation.internal.dispatch.RouteNode;
import com.google.android.libraries.navigation.internal.visualelements.VisualElementIds4;
import com.google.android.libraries.navigation.internal.ads.RequestInfo;
import com.google.android.libraries.navigation.internal.auth.Authenticator;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class RouteProtoBuilder extends RequestBase {
    /**
     * Positions in this list become the indices written into waypoint annotations, so its order
     * matters to the receiver.
     */
    private final List<RouteNode> routeNodes;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<LoggingConfig> settingsSupplier;
    private final as<IconSpec.EventParams> trafficSupplier;
    /**
     * A value of -1 means no timestamp is written into the navigation request.
     */
    private final long timestamp;
    /**
     * Selects ALTERNATE with per-node step batches, or STANDARD with a flat waypoint list, in the
     * request fillState.
     */
    private final boolean useAltMode;

    /**
     * Each popped node is appended, and its children under its id are added at the tail while pop
     * takes from the head, so nodes come out level by level. Example: A with children B and C, and
     * B with child D, yields A, B, C, D. The start node is always first.
     */
    private static dz<RouteNode> collectDescendants(RouteNode startNode, je<Integer, RouteNode> edges) {
        du collector = dz.g();
        ArrayDeque<RouteNode> stack = new ArrayDeque<>();

        stack.push(startNode);
        while (!stack.isEmpty()) {
            RouteNode current = stack.pop();
            collector.b(current);
            stack.addAll(edges.a(Integer.valueOf(current.id)));
        }

        return collector.a();
    }

    /**
     * Only nodes whose status does not match the scope become batches; matching nodes are reached
     * as descendants instead. Each batch pairs the node's status proto as header with the
     * waypoints of the node and everything attached below it.
     */
    private final dz<PowerBatch> buildStepsFromNodes(je<Integer, RouteNode> adjacency) {
        du result = dz.g();
        for (RouteNode node : this.routeNodes) {
            if (node.status.matches(av.a(getScope())))
                continue;
            PowerBatch.PowerBatchBuilder builder =
                    (PowerBatch.PowerBatchBuilder) PowerBatch.DEFAULT_INSTANCE.q();
            TileKey header = getStepInfo(node);
            if (!builder.instance.B())
                builder.r();
            // A null header throws NullPointerException before the builder is written to.
            Objects.requireNonNull(header);
            builder.instance.header = header;
            // Bit 0x1 of count is set together with the header field.
            builder.instance.count |= 0x1;
            result.b(
                    builder.addAllItems(buildStepsForNode(node, adjacency))
                            .p());
        }

        return result.a();
    }

    /**
     * The index map is built from this group only, so stop indices count from the group's start
     * node, not from the full route list. Example: group A, B, C with B and C attached to A gives
     * A the indices 1 and 2.
     */
    private static dz<Waypoint2> buildStepsForNode(RouteNode startNode,
                                                    je<Integer, RouteNode> adjacency) {
        du result = dz.g();
        List<RouteNode> descendants = collectDescendants(startNode, adjacency);
        ed<Integer, Integer> indexMap = buildIndexMap(descendants);
        for (int i = 0; i < descendants.size(); i++) {
            RouteNode node = descendants.get(i);
            Waypoint2.WaypointBuilder builder = node.toWaypointBuilder();
            setStopIndices(builder, adjacency.a(Integer.valueOf(node.id)), indexMap);
            result.b(builder.p());
        }

        return result.a();
    }

    /**
     * Produces one waypoint per route node, in list order, plus one trailing entry, so three nodes
     * give four entries. The annotation base is chosen by trafficSupplier.c(): its value, or
     * VisualElementIds4.DEFAULT_ELEMENT otherwise.
     */
    private final dz<Waypoint2> buildWaypoints(je<Integer, RouteNode> adjacency) {
        du result = dz.g();
        Clock2.Annotation.RoadSignBuilder indices = ClearcutEventFactory.newAnnotationBuilder(
                ClearcutEvent.of(
                        this.trafficSupplier.c() ? this.trafficSupplier.a() : VisualElementIds4.DEFAULT_ELEMENT),
                0L, 0);
        // Indices point into the full routeNodes list, skipped nodes included, so they line up
        // with the waypoints emitted before the trailing entry.
        ed<Integer, Integer> indexMap = buildIndexMap(this.routeNodes);
        for (int i = 0; i < this.routeNodes.size(); i++) {
            RouteNode node = this.routeNodes.get(i);
            Waypoint2.WaypointBuilder builder = node.toWaypointBuilder();
            setStopIndices(builder, adjacency.a(Integer.valueOf(node.id)), indexMap);
            result.b(builder.p());

            // Example: with three nodes where only the second is skipped, the trailing annotation
            // holds the single index 1.
            if (isSkipped(node)) {
                indices.addIndex(i);
            }
        }

        // Trailing entry carries the indices of the skipped nodes.
        Clock2.Annotation annotation = (Clock2.Annotation) indices.p();
        Waypoint2.WaypointBuilder wrapper = (Waypoint2.WaypointBuilder) Waypoint2.DEFAULT_INSTANCE.q();
        if (!wrapper.instance.B())
            wrapper.r();
        wrapper.instance.annotation = annotation;
        wrapper.instance.bitField0_ |= 0x1;
        result.b(wrapper.p());
        return result.a();
    }

    /**
     * Maps each node id to its position in the given list, which is how linked nodes are turned
     * into indices.
     */
    private static ed<Integer, Integer> buildIndexMap(List<RouteNode> list) {
        ef<Integer, Integer> builder = new ef<>();
        for (int i = 0; i < list.size(); i++) {
            builder.a(Integer.valueOf(list.get(i).id), Integer.valueOf(i));
        }
        return builder.c();
    }

    // Groups the attached nodes under the key their status points to.
    private final eq<Integer, RouteNode> buildAdjacency() {
        eq.b<Integer, RouteNode> builder = new ea<>();
        for (RouteNode node : this.routeNodes) {
            StatusRecord status = node.status;
            if (status.matches(av.a(getScope())) && !status.isUnset()) {
                builder.b(status.getType().getId(), node);
            }
        }
        return builder.a();
    }

    /**
     * The step header is the proto form of the node's status record.
     */
    private static TileKey getStepInfo(RouteNode node) {
        return node.status.toProtoMessage();
    }

    public RouteProtoBuilder(
            List<RouteNode> nodeList,
            as<IconSpec.EventParams> trafficLevel,
            Authenticator authenticator,
            long timestamp,
            com.google.android.libraries.navigation.internal.ajn.a_2<LoggingConfig> settings,
            boolean useAltMode
    ) {
        // The base class receives the value obtained from the authenticator at construction time.
        super(authenticator.get());
        this.routeNodes = nodeList;
        this.settingsSupplier = settings;
        this.trafficSupplier = trafficLevel;
        this.timestamp = timestamp;
        this.useAltMode = useAltMode;
    }

    /**
     * Does nothing when fm.d reports true for the linked nodes. Otherwise it copies the waypoint's
     * current annotation, or the default one when none is set. It appends each linked node's
     * position looked up by id, after any indices already present, and stores the result back.
     */
    private static void setStopIndices(
            Waypoint2.WaypointBuilder builder, Iterable<RouteNode> nodes, Map<Integer, Integer> indexMap) {
        if (!fm.d(nodes)) {
            Clock2.Annotation current = builder.instance.annotation == null
                    ? Clock2.Annotation.DEFAULT_INSTANCE
                    : builder.instance.annotation;
            Clock2.Annotation.RoadSignBuilder indicesBuilder =
                    (Clock2.Annotation.RoadSignBuilder) Clock2.Annotation.DEFAULT_INSTANCE.a(current);
            for (RouteNode node : nodes) {
                indicesBuilder.addIndex(av.a(indexMap.get(Integer.valueOf(node.id))).intValue());
            }
            Clock2.Annotation updated = (Clock2.Annotation) indicesBuilder.p();
            if (!builder.instance.B())
                builder.r();
            builder.instance.annotation = updated;
            builder.instance.bitField0_ |= 0x1;
        }
    }

    @Override
    final synchronized void fillState(StateOuterClass.Builder stateBuilder) {
        super.fillState(stateBuilder);

        if (!this.settingsSupplier.a().compress) {
            ObservationBatch.ObservationBatchBuilder batchBuilder =
                    (ObservationBatch.ObservationBatchBuilder) ObservationBatch.DEFAULT_INSTANCE.q();
            for (RouteNode node : this.routeNodes) {
                ClearcutEvent clearcutEvent = node.event;

                ObservationBatch.Observation.ObservationBuilder observationBuilder =
                        (ObservationBatch.Observation.ObservationBuilder) ObservationBatch.Observation.DEFAULT_INSTANCE.q();

                // Each optional field is written only when its source is non-null, and each sets
                // its own sourceType bit. The id uses 1, params 4 and position 8, while the
                // timestamp uses 2.
                String eventId = clearcutEvent.id;
                if (eventId != null) {
                    if (!observationBuilder.instance.B()) {
                        observationBuilder.r();
                    }
                    observationBuilder.instance.id = eventId;
                    observationBuilder.instance.sourceType |= 1;
                }

                IconSpec eventParams = clearcutEvent.params;
                if (eventParams != null) {
                    int paramsValue = eventParams.getValue();
                    if (!observationBuilder.instance.B()) {
                        observationBuilder.r();
                    }
                    observationBuilder.instance.confidence = paramsValue;
                    observationBuilder.instance.sourceType |= 4;
                }

                String label = clearcutEvent.label;
                // An empty label is treated like a missing one, and no road sign reference is
                // added.
                if (label != null && !label.isEmpty()) {
                    RoadSignRef.RoadSignRefBuilder refBuilder =
                            (RoadSignRef.RoadSignRefBuilder) RoadSignRef.DEFAULT_INSTANCE.q();
                    if (!refBuilder.instance.B()) {
                        refBuilder.r();
                    }
                    refBuilder.instance.label = label;
                    refBuilder.instance.kind |= 0x2;
                    observationBuilder.addRef(refBuilder);
                }

                TelemetryEvent telemetry = clearcutEvent.getPosition();
                if (telemetry != null) {
                    if (!observationBuilder.instance.B()) {
                        observationBuilder.r();
                    }
                    observationBuilder.instance.position = telemetry;
                    observationBuilder.instance.sourceType |= 8;
                }

                // The node timestamp is always written, even when it is zero, so bit 2 is set on
                // every observation.
                long ts = node.timestamp;
                if (!observationBuilder.instance.B()) {
                    observationBuilder.r();
                }
                observationBuilder.instance.timestamp = ts;
                observationBuilder.instance.sourceType |= 2;

                batchBuilder.addObservation(observationBuilder);
            }

            // The batch gets a traffic annotation only when trafficSupplier.c() holds. Its code is
            // the numeric value of the traffic level.
            if (this.trafficSupplier.c()) {
                Clock2.Annotation.RoadSignBuilder trafficBuilder =
                        (Clock2.Annotation.RoadSignBuilder) Clock2.Annotation.DEFAULT_INSTANCE.q();
                int trafficValue = this.trafficSupplier.a().getValue();
                if (!trafficBuilder.instance.B())
                    trafficBuilder.r();
                trafficBuilder.instance.code = trafficValue;
                trafficBuilder.instance.bitField0_ |= 0x1;
                batchBuilder.setAnnotation(trafficBuilder);
            }

            if (!stateBuilder.instance.B())
                stateBuilder.r();
            stateBuilder.instance.body = (ObservationBatch) batchBuilder.p();
            // Flag 0x40 accompanies the body so the batch is marked as set on the state.
            stateBuilder.instance.flags |= 0x40;
        }
    }

    @Override
    final synchronized void fillState(NavigationRequest.NavigationRequestBuilder requestBuilder) {
        super.fillState(requestBuilder);
        long ts = this.timestamp;
        // The -1 sentinel leaves the timestamp and bit 0x1 unset.
        if (ts != -1L) {
            if (!requestBuilder.instance.B())
                requestBuilder.r();
            requestBuilder.instance.timestamp = ts;
            requestBuilder.instance.bits |= 0x1;
        }

        eq<Integer, RouteNode> filteredMap = buildAdjacency();
        if (this.useAltMode) {
            RequestInfo.Builder infoBuilder = this.newRequestInfoBuilder();
            int code = RequestKind.ALTERNATE.number;
            if (!infoBuilder.instance.B())
                infoBuilder.r();
            infoBuilder.instance.requestType = code;
            infoBuilder.instance.bitField0_ |= 0x40;
            RequestInfo info = (RequestInfo) infoBuilder.p();
            if (!requestBuilder.instance.B())
                requestBuilder.r();
            requestBuilder.instance.clientInfo = info;
            requestBuilder.instance.bits |= 0x4;
            requestBuilder.addAllViewports(this.buildStepsFromNodes(filteredMap));
        } else {
            RequestInfo.Builder infoBuilder = this.newRequestInfoBuilder();
            int code = RequestKind.STANDARD.number;
            if (!infoBuilder.instance.B())
                infoBuilder.r();
            infoBuilder.instance.requestType = code;
            infoBuilder.instance.bitField0_ |= 0x40;
            RequestInfo info = (RequestInfo) infoBuilder.p();
            if (!requestBuilder.instance.B())
                requestBuilder.r();
            requestBuilder.instance.clientInfo = info;
            requestBuilder.instance.bits |= 0x4;
            requestBuilder.addAllWaypoints(this.buildWaypoints(filteredMap));
        }
    }

    /**
     * A node counts as skipped when its status does not match the scope or is unset. This is the
     * exact complement of the filter in buildAdjacency.
     */
    private final boolean isSkipped(RouteNode node) {
        StatusRecord status = node.status;
        if (!status.matches(av.a(getScope()))) {
            return true;
        }
        return status.isUnset();
    }
}
