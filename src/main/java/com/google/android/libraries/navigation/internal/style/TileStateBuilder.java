/*
 * A mutable builder for TileState. It starts either empty or as a copy of every field of an
 * existing state, so callers can change a few fields and rebuild. Setters assign one field and
 * return the builder for chaining. The build method hands all eighteen fields to a TileStateImpl,
 * replacing only a null index list with an empty one.
 */
package com.google.android.libraries.navigation.internal.style;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.abd.ImmutableList;
import com.google.android.libraries.navigation.internal.actions.ActionInfo;
import com.google.android.libraries.navigation.internal.afy.ClientConfig;
import com.google.android.libraries.navigation.internal.acu.ClientLog;
import com.google.android.libraries.navigation.internal.acs.Interaction;
import com.google.android.libraries.navigation.internal.layers.LayerProtos;
import com.google.android.libraries.navigation.internal.mapconfig.MapExportRequest;
import com.google.android.libraries.navigation.internal.ago.PlainEmptyMessage;
import com.google.android.libraries.navigation.internal.ads.PlaceDescriptor;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;

final class TileStateBuilder extends TileStateBuilderBase {
    private ClientLog clientLog;
    private ImmutableList<Interaction> firstInteractions;
    private ImmutableList<Interaction> secondInteractions;
    private ImmutableList<Long> timestamps;
    private GeoPoint origin;
    private ProtoMessage protoMessage;
    private Boolean enabled;
    private ActionInfo actionInfo;
    private LayerProtos.LayerSet layerSet;
    private PlaceDescriptor primaryPlace;
    private PlaceDescriptor secondaryPlace;
    private ClientConfig.ClientType clientType;
    /**
     * The only field given a default at build time; the others pass through as they are, including
     * null.
     */
    private ImmutableList<Integer> indices;
    private MapExportRequest exportRequest;
    private String description;
    private String attribution;
    private String label;
    private PlainEmptyMessage emptyMessage;

    @Override
    public final TileStateBuilderBase setAttribution(String attribution) {
        this.attribution = attribution;
        return this;
    }

    @Override
    final TileStateBuilderBase setLabel(String label) {
        this.label = label;
        return this;
    }

    @Override
    public final TileStateBuilderBase setDescription(String description) {
        this.description = description;
        return this;
    }

    @Override
    public final TileState build() {
        if (this.indices == null) {
            this.indices = ImmutableList.h();
        }
        return new TileStateImpl(this.clientLog, this.firstInteractions, this.secondInteractions, this.origin, this.protoMessage, this.enabled, this.timestamps, this.actionInfo, this.layerSet, this.primaryPlace, this.secondaryPlace, this.clientType, this.indices, this.exportRequest, this.description, this.attribution, this.label, this.emptyMessage);
    }

    /**
     * All fields start as null.
     */
    TileStateBuilder() {
    }

    /**
     * Copies every getter of the given state, so building right away gives a state with the same
     * field values.
     */
    TileStateBuilder(TileState tileState) {
        this.clientLog = tileState.getClientLog();
        this.firstInteractions = tileState.getFirstInteractions();
        this.secondInteractions = tileState.getSecondInteractions();
        this.origin = tileState.getOrigin();
        this.protoMessage = tileState.getProtoMessage();
        this.enabled = tileState.getEnabled();
        this.timestamps = tileState.getTimestamps();
        this.actionInfo = tileState.getActionInfo();
        this.layerSet = tileState.getLayerSet();
        this.primaryPlace = tileState.getPrimaryPlace();
        this.secondaryPlace = tileState.getSecondaryPlace();
        this.clientType = tileState.getClientType();
        this.indices = tileState.getIndices();
        this.exportRequest = tileState.getExportRequest();
        this.description = tileState.getDescription();
        this.attribution = tileState.getAttribution();
        this.label = tileState.getLabel();
        this.emptyMessage = tileState.getEmptyMessage();
    }
}
