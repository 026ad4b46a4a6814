/*
 * Turns road sign records for one tile into SignElement objects plus matching Restriction entries.
 * convertSigns walks the input in order and calls convertSign for each sign. convertSign maps the
 * sign type and asks dataFetcher for a record keyed by the tile coordinates, zoom, mapVersion and
 * the running processedCount. It turns that record into an object with SignElementFunction, then
 * builds a Restriction holding one TrafficSign rule and a SignElement that links to it and carries
 * the sign's position and the caller's segment. processedCount is the only mutable state, and both
 * methods are synchronized on the converter, so concurrent calls cannot read the same count.
 */
package com.google.android.libraries.navigation.internal.routeconfig;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.r;
import com.google.android.libraries.navigation.internal.encoding.EncodingException;
import com.google.android.libraries.navigation.internal.encoding.ObjectRecordFactory;
import com.google.android.libraries.navigation.internal.proto2.RoadSigns;
import com.google.android.libraries.navigation.internal.roadrules.GeoPoint;
import com.google.android.libraries.navigation.internal.roadrules.LocationDetails;
import com.google.android.libraries.navigation.internal.roadrules.LocationInfo;
import com.google.android.libraries.navigation.internal.roadrules.ObjectLink;
import com.google.android.libraries.navigation.internal.roadrules.ObjectLinkOption;
import com.google.android.libraries.navigation.internal.roadrules.ObjectRef;
import com.google.android.libraries.navigation.internal.roadrules.PositionInfo;
import com.google.android.libraries.navigation.internal.roadrules.Restriction;
import com.google.android.libraries.navigation.internal.roadrules.RestrictionRule;
import com.google.android.libraries.navigation.internal.roadrules.SegmentHolder;
import com.google.android.libraries.navigation.internal.roadrules.SignElement;
import com.google.android.libraries.navigation.internal.roadrules.SignElementDetails;
import com.google.android.libraries.navigation.internal.roadrules.TrafficSign;

import java.util.Iterator;
import java.util.List;

public class RoadSignConverter {
    /**
     * Used as the record id in fetchTileData. It starts at 0 and advances once for each sign that
     * gets past both the type check and the fetch.
     */
    private int processedCount;
    private final int tileX;
    private final int tileY;
    private final int zoom;
    private final int mapVersion;
    private final ObjectRecordFactory dataFetcher = ObjectRecordFactory.forSignElement();

    private static final com.google.android.libraries.navigation.internal.abf.c logger = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/ack/g");

    /**
     * Encodes a record for this converter's tile, zoom and mapVersion under the given id. An
     * EncodingException is swallowed, and the a_2.a value is returned in its place.
     */
    private as<r> fetchTileData(int tileId) {
        try {
            return as.c(this.dataFetcher.encode(this.tileX, this.tileY, this.zoom, this.mapVersion, tileId));
        } catch (EncodingException e) {
            return (as<r>) (as) com.google.android.libraries.navigation.internal.abb.a_2.a;
        }
    }

    /**
     * Converts one sign, or returns a_2.a to skip it. The Restriction is appended to
     * restrictionsOutput before the SignElement is assembled. If a later step throws, for example
     * a null segment failing its getClass check, the caller's restriction list keeps an entry with
     * no matching element.
     */
    private synchronized as<SignElement> convertSign(RoadSigns.RoadSign roadSign, ObjectRef segment, List<Restriction> restrictionsOutput) {
        // The type number is read from roadSign.version. forNumber gives null for a number the
        // enum does not know; that case is treated as UNKNOWN_ROAD_SIGN_TYPE, which toSignType
        // maps to UNSPECIFIED.
        RoadSigns.RoadSign.RoadSignType signType = RoadSigns.RoadSign.RoadSignType.forNumber(roadSign.version);
        TrafficSign.SignType trafficSignType = toSignType(signType == null ? RoadSigns.RoadSign.RoadSignType.UNKNOWN_ROAD_SIGN_TYPE : signType);
        if (trafficSignType == TrafficSign.SignType.UNSPECIFIED) {
            // sign types without a mapping are skipped
            RoadSigns.RoadSign.RoadSignType unsupportedType = RoadSigns.RoadSign.RoadSignType.forNumber(roadSign.version);
            if (unsupportedType == null) {
                unsupportedType = RoadSigns.RoadSign.RoadSignType.UNKNOWN_ROAD_SIGN_TYPE;
            }
            int unsupportedTypeNumber = unsupportedType.number;
            return (as<SignElement>) (as) com.google.android.libraries.navigation.internal.abb.a_2.a;
        }

        as<r> tileOption = this.fetchTileData(this.processedCount);
        as rule2 = tileOption.a(SignElementFunction.INSTANCE);
        // The record was fetched with the current processedCount as its id and then mapped through
        // SignElementFunction. When rule2.c() is false the sign is dropped and the count stays
        // put, so the next sign retries the same id.
        if (!rule2.c()) {
            return (as<SignElement>) (as) com.google.android.libraries.navigation.internal.abb.a_2.a;
        }
        // Incremented only after a successful fetch, so the first accepted sign uses id 0, the
        // second id 1, and so on. An exception thrown further down still leaves that id consumed.
        ++this.processedCount;
        PositionInfo.PositionInfoBuilder locationActualBuilder = (PositionInfo.PositionInfoBuilder) PositionInfo.DEFAULT_INSTANCE.q();
        LocationInfo.LocationInfoBuilder builder = (LocationInfo.LocationInfoBuilder) LocationInfo.DEFAULT_INSTANCE.q();

        GeoPoint.GeoPointBuilder geoBuilder = (GeoPoint.GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.q();
        // Both coordinates are integers scaled by 10,000,000, and dividing yields the decimal
        // value; for example, 123456789 becomes 12.3456789.
        double latE7 = (double) roadSign.distance;
        double lonE7 = (double) roadSign.count;
        // The same guard, calling r() when b_4.B() is false, comes before every direct write to a
        // builder's b_4 in this method.
        if (!geoBuilder.b_4.B()) {
            geoBuilder.r();
        }
        ((GeoPoint) geoBuilder.b_4).latitude = latE7 / 10000000d;
        if (!geoBuilder.b_4.B()) {
            geoBuilder.r();
        }
        ((GeoPoint) geoBuilder.b_4).longitude = lonE7 / 10000000d;

        if (!builder.b_4.B()) {
            builder.r();
        }
        LocationInfo locationInfo = (LocationInfo) builder.b_4;
        GeoPoint point = (GeoPoint) geoBuilder.p();
        // getClass() is called only so that a null value throws NullPointerException; the same
        // idiom guards each object before it is stored in a field below.
        point.getClass();
        locationInfo.location = point;
        // marks which member of the location oneof is set
        locationInfo.locationCase = 4;

        if (!locationActualBuilder.b_4.B()) {
            locationActualBuilder.r();
        }
        // The finished LocationInfo is nested in a PositionInfo, which is reused below as the
        // position of the element's LocationDetails.
        PositionInfo positionInfo = (PositionInfo) locationActualBuilder.b_4;
        LocationInfo builtLocation = (LocationInfo) builder.p();
        builtLocation.getClass();
        positionInfo.location = builtLocation;
        PositionInfo ruleLocation = (PositionInfo) locationActualBuilder.p();
        Restriction.RestrictionBuilder restrictionBuilder = (Restriction.RestrictionBuilder) Restriction.DEFAULT_INSTANCE.q();
        RestrictionRule.RestrictionRuleBuilder rRulelBuilder = (RestrictionRule.RestrictionRuleBuilder) RestrictionRule.DEFAULT_INSTANCE.q();
        TrafficSign.TrafficSignBuilder trafficSignBuilder = (TrafficSign.TrafficSignBuilder) TrafficSign.DEFAULT_INSTANCE.q();

        // The TrafficSign carries only the mapped sign type. Here that can only be SCHOOL_ZONE,
        // because toSignType maps every other type to UNSPECIFIED and that case returned earlier.
        if (!trafficSignBuilder.b_4.B()) {
            trafficSignBuilder.r();
        }
        ((TrafficSign) trafficSignBuilder.b_4).signType = trafficSignType.a();

        if (!rRulelBuilder.b_4.B()) {
            rRulelBuilder.r();
        }
        RestrictionRule restrictionRule = (RestrictionRule) rRulelBuilder.b_4;
        TrafficSign trafficSign = (TrafficSign) trafficSignBuilder.p();
        trafficSign.getClass();
        restrictionRule.trafficSign = trafficSign;
        // The Restriction holds a single rule wrapping the TrafficSign. The same Restriction
        // object is added to the output and used below as the link target, so both places refer to
        // one instance.
        Restriction rule = (Restriction) restrictionBuilder.addRule(rRulelBuilder).p();
        restrictionsOutput.add(rule);

        SignElement.SignElementBuilder signElementBuilder = (SignElement.SignElementBuilder) SignElement.DEFAULT_INSTANCE.q();
        // The value that rule2 yields through a() becomes the element's objectRef, while the
        // segment argument is stored separately in the details.
        ObjectRef sourceSegment = (ObjectRef) rule2.a();
        if (!signElementBuilder.b_4.B()) {
            signElementBuilder.r();
        }
        SignElement signElement = (SignElement) signElementBuilder.b_4;
        sourceSegment.getClass();
        signElement.objectRef = sourceSegment;
        ObjectLinkOption.ObjectLinkOptionBuilder objectLinkOptionBuilder = (ObjectLinkOption.ObjectLinkOptionBuilder) ObjectLinkOption.DEFAULT_INSTANCE.q();
        ObjectLink.ObjectLinkBuilder objectLinkBuilder = (ObjectLink.ObjectLinkBuilder) ObjectLink.DEFAULT_INSTANCE.q();

        if (!objectLinkBuilder.b_4.B()) {
            objectLinkBuilder.r();
        }
        ObjectLink objectLink = (ObjectLink) objectLinkBuilder.b_4;
        rule.getClass();
        objectLink.target = rule;
        // Attaches one ObjectLinkOption containing one ObjectLink that points at the Restriction.
        // The builder returned by addObjectLinkOption replaces the local variable, so later writes
        // go through it.
        signElementBuilder = signElementBuilder.addObjectLinkOption(objectLinkOptionBuilder.addObjectLink(objectLinkBuilder));

        SignElementDetails.SignElementDetailsBuilder signElementDetailsBuilder = (SignElementDetails.SignElementDetailsBuilder) SignElementDetails.DEFAULT_INSTANCE.q();
        LocationDetails.LocationDetailsBuilder locationDetailsBuilder = (LocationDetails.LocationDetailsBuilder) LocationDetails.DEFAULT_INSTANCE.q();
        if (!locationDetailsBuilder.b_4.B()) {
            locationDetailsBuilder.r();
        }
        LocationDetails locationDetails = (LocationDetails) locationDetailsBuilder.b_4;
        ruleLocation.getClass();
        locationDetails.position = ruleLocation;
        SegmentHolder.Builder segmentHolderBuilder = (SegmentHolder.Builder) SegmentHolder.DEFAULT_INSTANCE.q();

        if (!segmentHolderBuilder.b_4.B()) {
            segmentHolderBuilder.r();
        }
        SegmentHolder segmentHolder = (SegmentHolder) segmentHolderBuilder.b_4;
        // A null segment throws NullPointerException here, after the restriction has already been
        // added to restrictionsOutput.
        segment.getClass();
        segmentHolder.segment = segment;
        // addSegmentHolder returns the builder that is built next, so the LocationDetails keeps
        // both the position set above and this segment.
        ar.b locationDetailsWithSegment = locationDetailsBuilder.addSegmentHolder(segmentHolderBuilder);
        if (!signElementDetailsBuilder.b_4.B()) {
            signElementDetailsBuilder.r();
        }
        SignElementDetails signElementDetails = (SignElementDetails) signElementDetailsBuilder.b_4;
        LocationDetails builtLocationDetails = (LocationDetails) locationDetailsWithSegment.p();
        builtLocationDetails.getClass();
        signElementDetails.locationDetails = builtLocationDetails;

        if (!signElementBuilder.b_4.B()) {
            signElementBuilder.r();
        }
        SignElement elementWithDetails = (SignElement) signElementBuilder.b_4;
        SignElementDetails builtDetails = (SignElementDetails) signElementDetailsBuilder.p();
        builtDetails.getClass();
        elementWithDetails.details = builtDetails;

        // convertSigns keeps the returned value only when its c() check is true.
        as<SignElement> result = as.c((SignElement) signElementBuilder.p());
        return result;
    }

    /**
     * Only CHILDREN_PRESENT_SIGN has a mapping, to SCHOOL_ZONE. Every other value, including
     * UNKNOWN_ROAD_SIGN_TYPE, gives UNSPECIFIED, which convertSign skips.
     */
    private static TrafficSign.SignType toSignType(RoadSigns.RoadSign.RoadSignType signTypeNumber) {
        return signTypeNumber == RoadSigns.RoadSign.RoadSignType.CHILDREN_PRESENT_SIGN ? TrafficSign.SignType.SCHOOL_ZONE : TrafficSign.SignType.UNSPECIFIED;
    }

    /**
     * Fixes the tile, zoom and map version for every record this converter fetches; ids restart at
     * 0 for each new converter.
     */
    public RoadSignConverter(int tileX, int tileY, int zoom, int mapVersion) {
        this.tileX = tileX;
        this.tileY = tileY;
        this.zoom = zoom;
        this.mapVersion = mapVersion;
        this.processedCount = 0;
    }

    /**
     * Converts signs in list order and appends each accepted element to elementsOutput, mutating
     * both output lists in place. Because processedCount persists, a second call on the same
     * converter continues the ids where the last call stopped. An empty list adds nothing and
     * leaves the counter unchanged.
     */
    public synchronized void convertSigns(List<RoadSigns.RoadSign> signs, ObjectRef sourceSegment, List<SignElement> elementsOutput, List<Restriction> restrictionsOutput) {
        Iterator<RoadSigns.RoadSign> iterator = signs.iterator();
        while (iterator.hasNext()) {
            RoadSigns.RoadSign sign = iterator.next();
            as<SignElement> element = this.convertSign(sign, sourceSegment, restrictionsOutput);

            if (!element.c()) continue;
            elementsOutput.add((SignElement) element.a());
        }
    }
}
