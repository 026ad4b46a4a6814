/*
 * Completes a VehicleUpdate by adding up to three AdLabel messages that its style requests and it
 * does not yet carry. buildRequest reads the request bits from the update's state and builds one
 * list of groups from the location's animation timings. For each requested, missing label it then
 * calls the matching label builder. Each label builder starts from the update's own label, fills a
 * fixed id if none is set, sets a width from the style, and appends the shared groups.
 * buildRequest stores the returned label together with its presence bit.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.navigation.internal.ads.AdGroups;
import com.google.android.libraries.navigation.internal.ads.AdLabel;
import com.google.android.libraries.navigation.internal.labelstyle.StyleType;
import com.google.android.libraries.navigation.internal.linestyle.AnimationLayer;
import com.google.android.libraries.navigation.internal.linestyle.DashStyle;
import com.google.android.libraries.navigation.internal.linestyle.LayerGroup;
import com.google.android.libraries.navigation.internal.linestyle.StyledPolyline;
import com.google.android.libraries.navigation.internal.linestyle.TimingParams;
import com.google.android.libraries.navigation.internal.linestyle.VehicleLocation;
import com.google.android.libraries.navigation.internal.linestyle.VehicleUpdate;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OverlayRequestBuilder {
    static {
        new ParamsHolder(VehicleUpdate.defaultInstance);
    }

    // Fills in each label that the style asks for and the update does not have yet.
    static VehicleUpdate buildRequest(VehicleUpdate vehicleUpdate) {
        // Starts a builder merged from the input; every field set below is written through this
        // builder, and the checks read the input's own flags.
        VehicleUpdate.Builder builder = (VehicleUpdate.Builder) ((ProtoMessage.Builder) vehicleUpdate
                .perform(ProtoMessage.Operation.NEW_BUILDER, null)).mergeFrom(vehicleUpdate);
        // The groups are computed once and shared by all three labels built below.
        List<AdGroups.Group> tileSpecs = buildTileSpecs(vehicleUpdate);
        StyledPolyline styledPolyline = vehicleUpdate.state == null ? StyledPolyline.defaultInstance : vehicleUpdate.state;
        // Bits 2, 4 and 8 of minZoom request the three labels; bits 16, 32 and 64 of flags record
        // which labels the update already has. Example: minZoom 6 with flags 16 builds only
        // extraPoints, because pathPoints is already marked present.
        int i = styledPolyline.minZoom;
        if ((i & 2) != 0 && (vehicleUpdate.flags & 16) == 0) {
            AdLabel buildStyleG = buildStyleG(vehicleUpdate, tileSpecs);
            // The instance must be mutable before a field is written directly, so copyOnWrite runs
            // first when needed; the same guard precedes every direct write in this class.
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            VehicleUpdate vehicleUpdate2 = (VehicleUpdate) builder.instance;
            // getClass() throws NullPointerException if the built label is null, before it is
            // stored.
            buildStyleG.getClass();
            vehicleUpdate2.pathPoints = buildStyleG;
            // Setting the presence bit alongside the field means that running buildRequest again
            // on the result leaves this label alone.
            vehicleUpdate2.flags |= 16;
        }
        if ((i & 4) != 0 && (vehicleUpdate.flags & 32) == 0) {
            AdLabel buildStyleH = buildStyleH(vehicleUpdate, tileSpecs);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            VehicleUpdate vehicleUpdate3 = (VehicleUpdate) builder.instance;
            buildStyleH.getClass();
            vehicleUpdate3.extraPoints = buildStyleH;
            vehicleUpdate3.flags |= 32;
        }
        if ((i & 8) != 0 && (vehicleUpdate.flags & 64) == 0) {
            AdLabel buildStyleI = buildStyleI(vehicleUpdate, tileSpecs);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            VehicleUpdate vehicleUpdate4 = (VehicleUpdate) builder.instance;
            buildStyleI.getClass();
            vehicleUpdate4.waypoints = buildStyleI;
            vehicleUpdate4.flags |= 64;
        }
        // When no request bit selects a missing label, the result holds the same fields as the
        // input.
        return (VehicleUpdate) builder.build();
    }

    /**
     * Builds the waypoints label in these steps: start from the existing label or the default,
     * give it a fixed id if it has none, set the width from maxZoom, append the groups, and
     * finally copy the dash gapLength into the group offset.
     */
    private static AdLabel buildStyleI(VehicleUpdate vehicleUpdate, List<AdGroups.Group> list) {
        AdLabel adLabel = vehicleUpdate.waypoints;
        if (adLabel == null) {
            adLabel = AdLabel.DEFAULT_INSTANCE;
        }
        AdLabel.Builder createBuilder = (AdLabel.Builder) ((ProtoMessage.Builder) adLabel
                .perform(ProtoMessage.Operation.NEW_BUILDER, null)).mergeFrom(adLabel);
        int i = ((AdLabel) createBuilder.instance).flags;
        // Bit 1 of flags marks the id as set, so an id already present is kept.
        if ((i & 1) == 0) {
            if (!createBuilder.instance.isMutable()) {
                createBuilder.copyOnWrite();
            }
            AdLabel adLabel2 = (AdLabel) createBuilder.instance;
            adLabel2.flags |= 1;
            adLabel2.id = 109270;
        }
        // maxZoom is read as a StyleType value; applyStyleType decides whether it takes effect.
        applyStyleType(createBuilder,
                (vehicleUpdate.state == null ? StyledPolyline.defaultInstance : vehicleUpdate.state).maxZoom);
        addTileSpecs(createBuilder, list);
        // Bit 2 marks that a group message is present, either from the input label or from the two
        // calls above; without it, no offset is written.
        if ((((AdLabel) createBuilder.instance).flags & 2) != 0) {
            AdLabel current = (AdLabel) createBuilder.instance;
            AdGroups groups = current.label == null ? AdGroups.DEFAULT_INSTANCE : current.label;
            AdGroups.Builder createBuilder2 = (AdGroups.Builder) ((ProtoMessage.Builder) groups
                    .perform(ProtoMessage.Operation.NEW_BUILDER, null)).mergeFrom(groups);
            StyledPolyline styledPolyline = vehicleUpdate.state == null ? StyledPolyline.defaultInstance : vehicleUpdate.state;
            // With no dash style, the default instance's gapLength is used.
            int i3 = (styledPolyline.dash == null ? DashStyle.defaultInstance : styledPolyline.dash).gapLength;
            if (!createBuilder2.instance.isMutable()) {
                createBuilder2.copyOnWrite();
            }
            AdGroups adGroups = (AdGroups) createBuilder2.instance;
            // Bit 8 of count marks the offset as present; unlike width, an existing offset is
            // overwritten.
            adGroups.count |= 8;
            adGroups.offset = i3;
            if (!createBuilder.instance.isMutable()) {
                createBuilder.copyOnWrite();
            }
            AdLabel adLabel3 = (AdLabel) createBuilder.instance;
            AdGroups adGroups2 = (AdGroups) createBuilder2.build();
            adGroups2.getClass();
            // The new group message replaces the old one whole; the width and groups added earlier
            // survive because createBuilder2 was merged from the current label.
            adLabel3.label = adGroups2;
            adLabel3.flags |= 2;
        }
        return (AdLabel) createBuilder.build();
    }

    /**
     * Builds the extraPoints label in the same way as buildStyleI, but with its own fixed id and
     * without the offset step.
     */
    private static AdLabel buildStyleH(VehicleUpdate vehicleUpdate, List<AdGroups.Group> list) {
        AdLabel adLabel = vehicleUpdate.extraPoints;
        if (adLabel == null) {
            adLabel = AdLabel.DEFAULT_INSTANCE;
        }
        AdLabel.Builder createBuilder = (AdLabel.Builder) ((ProtoMessage.Builder) adLabel
                .perform(ProtoMessage.Operation.NEW_BUILDER, null)).mergeFrom(adLabel);
        if ((((AdLabel) createBuilder.instance).flags & 1) == 0) {
            if (!createBuilder.instance.isMutable()) {
                createBuilder.copyOnWrite();
            }
            AdLabel adLabel2 = (AdLabel) createBuilder.instance;
            adLabel2.flags |= 1;
            adLabel2.id = 68109;
        }
        applyStyleType(createBuilder,
                (vehicleUpdate.state == null ? StyledPolyline.defaultInstance : vehicleUpdate.state).maxZoom);
        addTileSpecs(createBuilder, list);
        return (AdLabel) createBuilder.build();
    }

    /**
     * Builds the pathPoints label in the same way as buildStyleH, differing only in the fixed id
     * and the source field.
     */
    private static AdLabel buildStyleG(VehicleUpdate vehicleUpdate, List<AdGroups.Group> list) {
        AdLabel adLabel = vehicleUpdate.pathPoints;
        if (adLabel == null) {
            adLabel = AdLabel.DEFAULT_INSTANCE;
        }
        AdLabel.Builder createBuilder = (AdLabel.Builder) ((ProtoMessage.Builder) adLabel
                .perform(ProtoMessage.Operation.NEW_BUILDER, null)).mergeFrom(adLabel);
        if ((((AdLabel) createBuilder.instance).flags & 1) == 0) {
            if (!createBuilder.instance.isMutable()) {
                createBuilder.copyOnWrite();
            }
            AdLabel adLabel2 = (AdLabel) createBuilder.instance;
            adLabel2.flags |= 1;
            adLabel2.id = 56846;
        }
        applyStyleType(createBuilder,
                (vehicleUpdate.state == null ? StyledPolyline.defaultInstance : vehicleUpdate.state).maxZoom);
        addTileSpecs(createBuilder, list);
        return (AdLabel) createBuilder.build();
    }

    /**
     * Turns each TimingParams of each animation layer into a Group whose end comes from endValue
     * and whose step comes from stepValue, in iteration order. Example: two layers holding 1 and 2
     * timings yield three groups.
     */
    private static List<AdGroups.Group> buildTileSpecs(VehicleUpdate vehicleUpdate) {
        List<AdGroups.Group> arrayList = new ArrayList<>();
        VehicleLocation vehicleLocation = vehicleUpdate.location;
        if (vehicleLocation == null) {
            vehicleLocation = VehicleLocation.defaultInstance;
        }
        // Bit 2 of precision marks the position as present; without it the list stays empty, and
        // addTileSpecs later changes nothing.
        if ((vehicleLocation.precision & 2) != 0) {
            VehicleLocation vehicleLocation2 = vehicleUpdate.location == null ? VehicleLocation.defaultInstance : vehicleUpdate.location;
            LayerGroup layerGroup = vehicleLocation2.position;
            if (layerGroup == null) {
                layerGroup = LayerGroup.DEFAULT_INSTANCE;
            }
            Iterator<AnimationLayer> it = layerGroup.layers.iterator();
            while (it.hasNext()) {
                for (TimingParams timingParams : it.next().timings) {
                    AdGroups.Group.Builder createBuilder = (AdGroups.Group.Builder) AdGroups.Group.DEFAULT_INSTANCE.createBuilder();
                    int i = timingParams.endValue;
                    if (!createBuilder.instance.isMutable()) {
                        createBuilder.copyOnWrite();
                    }
                    AdGroups.Group group = (AdGroups.Group) createBuilder.instance;
                    // Bits 1 and 2 of start record that end and step were set.
                    group.start |= 1;
                    group.end = i;
                    int i2 = timingParams.stepValue;
                    if (!createBuilder.instance.isMutable()) {
                        createBuilder.copyOnWrite();
                    }
                    AdGroups.Group group2 = (AdGroups.Group) createBuilder.instance;
                    group2.start |= 2;
                    group2.step = i2;
                    arrayList.add((AdGroups.Group) createBuilder.build());
                }
            }
        }
        return arrayList;
    }

    OverlayRequestBuilder(ConstructorTag tag) {
    }

    /**
     * Appends the groups to the label's existing group message, or to a default one, then stores
     * the result back and sets bit 2 of flags.
     */
    private static void addTileSpecs(AdLabel.Builder builder, List<AdGroups.Group> list) {
        // An empty list leaves the label untouched, so bit 2 is never set just for having no
        // groups.
        if (list.isEmpty()) {
            return;
        }
        AdLabel current = (AdLabel) builder.instance;
        AdGroups groups = current.label == null ? AdGroups.DEFAULT_INSTANCE : current.label;
        AdGroups.Builder createBuilder = (AdGroups.Builder) ((ProtoMessage.Builder) groups
                .perform(ProtoMessage.Operation.NEW_BUILDER, null)).mergeFrom(groups);
        createBuilder.addAllGroups(list);
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        AdLabel adLabel = (AdLabel) builder.instance;
        AdGroups adGroups2 = (AdGroups) createBuilder.build();
        adGroups2.getClass();
        adLabel.label = adGroups2;
        adLabel.flags |= 2;
    }

    // Sets the group width from the style type unless a width is already set.
    private static void applyStyleType(AdLabel.Builder builder, int i) {
        // A null StyleType from forValue skips the whole update.
        StyleType styleType = StyleType.forValue(i);
        AdLabel current = (AdLabel) builder.instance;
        if (styleType != null
                && ((current.label == null ? AdGroups.DEFAULT_INSTANCE : current.label).count & 1) == 0) {
            AdLabel current2 = (AdLabel) builder.instance;
            AdGroups groups = current2.label == null ? AdGroups.DEFAULT_INSTANCE : current2.label;
            AdGroups.Builder createBuilder = (AdGroups.Builder) ((ProtoMessage.Builder) groups
                    .perform(ProtoMessage.Operation.NEW_BUILDER, null)).mergeFrom(groups);
            if (!createBuilder.instance.isMutable()) {
                createBuilder.copyOnWrite();
            }
            AdGroups adGroups = (AdGroups) createBuilder.instance;
            // width takes the StyleType's own value, not the raw maxZoom argument.
            adGroups.width = styleType.value;
            adGroups.count |= 1;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            AdLabel adLabel = (AdLabel) builder.instance;
            AdGroups adGroups2 = (AdGroups) createBuilder.build();
            adGroups2.getClass();
            adLabel.label = adGroups2;
            adLabel.flags |= 2;
        }
    }
}
