/*
 * Mutable builder that collects the sixteen properties of a MapPinState and checks them in build.
 * Required object-valued properties count as set when they are non-null. The five required
 * primitives (fprint, ordinal, anchorAtBottom, searchResult and imprecisionCircleInMeters) each
 * set one bit of initBits (1, 2, 4, 8 and 0x10) when their setter runs, because a primitive has no
 * unset value. build succeeds only when initBits is 31 and the seven required references are
 * non-null; otherwise it throws and names every missing property. Setters return this so calls
 * chain, and the copy constructor preloads everything from an existing MarkerOptions2.
 */
package com.google.android.libraries.navigation.internal.mappin;

import android.graphics.Bitmap;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.abs.IconSpec;
import com.google.android.libraries.navigation.internal.indoor2.LevelId;
import com.google.android.libraries.navigation.internal.linestyle.VehicleLocation;

import java.util.Objects;

final class MapPinStateBuilder extends MarkerOptions2.Builder {
    /**
     * mid and annotationTarget start as the shared absent instance, which makes them optional, and
     * build never checks them. The double cast is an unchecked conversion that gives the raw
     * Absent instance this generic type.
     */
    private Optional2<String> mid = (Optional2<String>) (Optional2) Absent.INSTANCE;
    private Optional2<VehicleLocation> annotationTarget = (Optional2<VehicleLocation>) (Optional2) Absent.INSTANCE;
    // Bit flags recording which primitive properties have been set.
    private byte initBits;
    /**
     * Fields without an initializer start as null, false, 0 or 0L. For the primitives this is why
     * initBits, not the field value, records whether a setter ran.
     */
    private boolean anchorAtBottom;
    private IconSpec.EventParams primaryVeType;
    private PinType pinType;
    private MarkerOptions2.DrawOrder drawOrder;
    private Integer imprecisionCircleNamedStyleId;
    private GeoPoint position;
    private int ordinal;
    private Bitmap icon;
    private Integer iconNamedStyleId;
    private boolean searchResult;
    private ImmutableList<LevelId> indoorLevelReferences;
    private Integer layoutNamedStyleId;
    private long fprint;
    private int imprecisionCircleInMeters;

    MapPinStateBuilder() {
    }

    /**
     * Copies every property from an existing MarkerOptions2, which is how MapPinState.toBuilder
     * starts a modified copy of itself.
     */
    MapPinStateBuilder(MarkerOptions2 markerOptions) {
        this.position = markerOptions.getPosition();
        this.pinType = markerOptions.getPinType();
        this.fprint = markerOptions.getFprint();
        this.mid = markerOptions.getMid();
        this.ordinal = markerOptions.getOrdinal();
        this.anchorAtBottom = markerOptions.isAnchorAtBottom();
        this.drawOrder = markerOptions.getDrawOrder();
        this.icon = markerOptions.getIcon();
        this.iconNamedStyleId = markerOptions.getIconNamedStyleId();
        this.layoutNamedStyleId = markerOptions.getLayoutNamedStyleId();
        this.indoorLevelReferences = markerOptions.getIndoorLevelReferences();
        this.primaryVeType = markerOptions.getPrimaryVeType();
        this.searchResult = markerOptions.isSearchResult();
        this.imprecisionCircleInMeters = markerOptions.getImprecisionCircleInMeters();
        this.imprecisionCircleNamedStyleId = markerOptions.getImprecisionCircleNamedStyleId();
        this.annotationTarget = markerOptions.getAnnotationTarget();
        // 31 is 1|2|4|8|0x10, which marks all five primitive properties as set because they were
        // copied from an existing object.
        this.initBits = (byte) 31;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2.Builder
    public MarkerOptions2.Builder setAnchorAtBottom(boolean z) {
        this.anchorAtBottom = z;
        // false is a real value for this property, so bit 4 is the only way build can tell an
        // explicit false from the default.
        this.initBits = (byte) (this.initBits | 4);
        return this;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2.Builder
    public MarkerOptions2.Builder setAnnotationTarget(Optional2<VehicleLocation> optional) {
        // Null is rejected here; an absent Optional2 serves as the empty value instead.
        Objects.requireNonNull(optional, "Null annotationTarget");
        this.annotationTarget = optional;
        return this;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2.Builder
    public MarkerOptions2.Builder setDrawOrder(MarkerOptions2.DrawOrder drawOrder) {
        Objects.requireNonNull(drawOrder, "Null drawOrder");
        this.drawOrder = drawOrder;
        return this;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2.Builder
    public MarkerOptions2.Builder setFprint(long j) {
        this.fprint = j;
        // Bit 1 marks fprint as set, so build accepts an explicit 0.
        this.initBits = (byte) (this.initBits | 1);
        return this;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2.Builder
    public MarkerOptions2.Builder clearIcon(Bitmap bitmap) {
        // icon is not required by build, so leaving it null is allowed.
        this.icon = null;
        return this;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2.Builder
    public MarkerOptions2.Builder setIconNamedStyleId(Integer num) {
        // The reference setters reject null up front. A null therefore reaches build only when the
        // property was never set or when the copy constructor copied a null.
        Objects.requireNonNull(num, "Null iconNamedStyleId");
        this.iconNamedStyleId = num;
        return this;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2.Builder
    public MarkerOptions2.Builder setImprecisionCircleInMeters(int i) {
        this.imprecisionCircleInMeters = i;
        // Bit 0x10 marks imprecisionCircleInMeters as set, so a radius of 0 still counts as
        // supplied.
        this.initBits = (byte) (this.initBits | 0x10);
        return this;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2.Builder
    public MarkerOptions2.Builder setImprecisionCircleNamedStyleId(Integer num) {
        Objects.requireNonNull(num, "Null imprecisionCircleNamedStyleId");
        this.imprecisionCircleNamedStyleId = num;
        return this;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2.Builder
    public MarkerOptions2.Builder setIndoorLevelReferences(ImmutableList<LevelId> immutableList) {
        Objects.requireNonNull(immutableList, "Null indoorLevelReferences");
        this.indoorLevelReferences = immutableList;
        return this;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2.Builder
    public MarkerOptions2.Builder setLayoutNamedStyleId(Integer num) {
        Objects.requireNonNull(num, "Null layoutNamedStyleId");
        this.layoutNamedStyleId = num;
        return this;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2.Builder
    public MarkerOptions2.Builder setOrdinal(int i) {
        this.ordinal = i;
        // Bit 2 marks ordinal as set, so an ordinal of 0 is accepted.
        this.initBits = (byte) (this.initBits | 2);
        return this;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2.Builder
    public MarkerOptions2.Builder setPinType(PinType pinType) {
        Objects.requireNonNull(pinType, "Null pinType");
        this.pinType = pinType;
        return this;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2.Builder
    public MarkerOptions2.Builder setPosition(GeoPoint geoPoint) {
        Objects.requireNonNull(geoPoint, "Null position");
        this.position = geoPoint;
        return this;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2.Builder
    public MarkerOptions2.Builder clearPrimaryVeType(IconSpec.EventParams eventParams) {
        // primaryVeType is optional like icon, and the built state's equals and hashCode treat
        // null as a valid value.
        this.primaryVeType = null;
        return this;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2.Builder
    public MarkerOptions2.Builder setSearchResult(boolean z) {
        // Bit 8 marks searchResult as set.
        this.searchResult = z;
        this.initBits = (byte) (this.initBits | 8);
        return this;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2.Builder
    MarkerOptions2 build() {
        MapPinState mapPinState;
        // initBits == 31 needs all five primitive flags, and the null checks cover the seven
        // required references. Example: if every setter except setOrdinal ran, initBits is 31 - 2
        // = 29, this test fails, and the exception reads "Missing required properties: ordinal".
        if (this.initBits == 31 && this.position != null && this.pinType != null && this.drawOrder != null && this.iconNamedStyleId != null && this.layoutNamedStyleId != null && this.indoorLevelReferences != null && this.imprecisionCircleNamedStyleId != null) {
            mapPinState = new MapPinState(this.position, this.pinType, this.fprint, this.mid, this.ordinal, this.anchorAtBottom, this.drawOrder, this.icon, this.iconNamedStyleId, this.layoutNamedStyleId, this.indoorLevelReferences, this.primaryVeType, this.searchResult, this.imprecisionCircleInMeters, this.imprecisionCircleNamedStyleId, this.annotationTarget);
            return mapPinState;
        }
        // Collects every missing property in a fixed order, each with a leading space, so one
        // exception reports all the gaps at once rather than only the first.
        StringBuilder sb = new StringBuilder();
        if (this.position == null) {
            sb.append(" position");
        }
        if (this.pinType == null) {
            sb.append(" pinType");
        }
        // A clear bit means the matching primitive setter never ran, whatever value the field
        // holds.
        if ((this.initBits & 1) == 0) {
            sb.append(" fprint");
        }
        if ((this.initBits & 2) == 0) {
            sb.append(" ordinal");
        }
        if ((this.initBits & 4) == 0) {
            sb.append(" anchorAtBottom");
        }
        if (this.drawOrder == null) {
            sb.append(" drawOrder");
        }
        if (this.iconNamedStyleId == null) {
            sb.append(" iconNamedStyleId");
        }
        if (this.layoutNamedStyleId == null) {
            sb.append(" layoutNamedStyleId");
        }
        if (this.indoorLevelReferences == null) {
            sb.append(" indoorLevelReferences");
        }
        if ((this.initBits & 8) == 0) {
            sb.append(" searchResult");
        }
        if ((this.initBits & 0x10) == 0) {
            sb.append(" imprecisionCircleInMeters");
        }
        if (this.imprecisionCircleNamedStyleId == null) {
            sb.append(" imprecisionCircleNamedStyleId");
        }
        throw new IllegalStateException("Missing required properties:" + ((Object) sb));
    }
}
