/*
 * Immutable value object holding the sixteen marker properties that a MarkerOptions2 exposes
 * through its getters, including position, pin type, style ids, icon, draw order and flags.
 * Instances come from MapPinStateBuilder.build, which first checks that the required properties
 * are set. toBuilder hands every field back to a fresh builder, so a caller can change a few
 * properties and build a new state. equals accepts any MarkerOptions2 and compares its getters
 * field by field. hashCode mixes those same sixteen fields in the same order, so two states with
 * matching properties hash alike.
 */
package com.google.android.libraries.navigation.internal.mappin;

import android.graphics.Bitmap;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.abs.IconSpec;
import com.google.android.libraries.navigation.internal.indoor2.LevelId;
import com.google.android.libraries.navigation.internal.linestyle.VehicleLocation;

final class MapPinState extends MarkerOptions2 {
    /**
     * The builder defaults this to Absent.INSTANCE and its setter rejects null, so equals and
     * hashCode call methods on it without a null check.
     */
    private final Optional2<VehicleLocation> annotationTarget;
    private final boolean anchorAtBottom;
    private final DrawOrder drawOrder;
    /**
     * Folded to 32 bits in hashCode by xoring its high and low halves.
     */
    private final long fprint;
    /**
     * May be null: build does not require it, and equals, hashCode and toString each handle null
     * for this field.
     */
    private final Bitmap icon;
    private final Integer iconNamedStyleId;
    private final int imprecisionCircleInMeters;
    private final Integer imprecisionCircleNamedStyleId;
    private final ImmutableList<LevelId> indoorLevelReferences;
    private final Integer layoutNamedStyleId;
    private final Optional2<String> mid;
    private final int ordinal;
    private final GeoPoint position;
    private final PinType pinType;
    /**
     * May be null like icon, and it gets the same null-tolerant handling in equals and hashCode.
     */
    private final IconSpec.EventParams primaryVeType;
    private final boolean searchResult;

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2
    public Optional2<VehicleLocation> getAnnotationTarget() {
        return this.annotationTarget;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2
    public boolean isAnchorAtBottom() {
        return this.anchorAtBottom;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2
    public boolean isSearchResult() {
        return this.searchResult;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MarkerOptions2) {
            MarkerOptions2 markerOptions = (MarkerOptions2) obj;
            // Only getters are read, so any MarkerOptions2 implementation can compare equal to
            // this one, not just another MapPinState. These fields are compared with equals called
            // directly on this object's values, which relies on the builder having given them
            // non-null values.
            if (this.position.equals(markerOptions.getPosition()) && this.pinType.equals(markerOptions.getPinType()) && this.fprint == markerOptions.getFprint() && this.mid.equals(markerOptions.getMid()) && this.ordinal == markerOptions.getOrdinal() && this.anchorAtBottom == markerOptions.isAnchorAtBottom() && this.drawOrder.equals(markerOptions.getDrawOrder())) {
                Bitmap bitmap = this.icon;
                Bitmap icon = markerOptions.getIcon();
                // Null-tolerant comparison: two null icons match, while a null icon and a non-null
                // icon do not.
                if (bitmap == null ? icon == null : bitmap.equals(icon)) {
                    if (this.iconNamedStyleId.equals(markerOptions.getIconNamedStyleId()) && this.layoutNamedStyleId.equals(markerOptions.getLayoutNamedStyleId()) && this.indoorLevelReferences.equals(markerOptions.getIndoorLevelReferences())) {
                        IconSpec.EventParams eventParams = this.primaryVeType;
                        IconSpec.EventParams primaryVeType = markerOptions.getPrimaryVeType();
                        if (eventParams == null ? primaryVeType == null : eventParams.equals(primaryVeType)) {
                            // These last checks cover the remaining primitives and references, so
                            // every one of the sixteen fields must match for true.
                            if (this.searchResult == markerOptions.isSearchResult() && this.imprecisionCircleInMeters == markerOptions.getImprecisionCircleInMeters() && this.imprecisionCircleNamedStyleId.equals(markerOptions.getImprecisionCircleNamedStyleId()) && this.annotationTarget.equals(markerOptions.getAnnotationTarget())) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2
    public Bitmap getIcon() {
        return this.icon;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2
    public Optional2<String> getMid() {
        return this.mid;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2
    public ImmutableList<LevelId> getIndoorLevelReferences() {
        return this.indoorLevelReferences;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2
    public IconSpec.EventParams getPrimaryVeType() {
        return this.primaryVeType;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2
    public long getFprint() {
        return this.fprint;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2
    public int getImprecisionCircleInMeters() {
        return this.imprecisionCircleInMeters;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2
    public int getOrdinal() {
        return this.ordinal;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2
    public DrawOrder getDrawOrder() {
        return this.drawOrder;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2
    public PinType getPinType() {
        return this.pinType;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2
    public GeoPoint getPosition() {
        return this.position;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2
    public Integer getIconNamedStyleId() {
        return this.iconNamedStyleId;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2
    public Integer getLayoutNamedStyleId() {
        return this.layoutNamedStyleId;
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2
    public Integer getImprecisionCircleNamedStyleId() {
        return this.imprecisionCircleNamedStyleId;
    }

    @Override
    public int hashCode() {
        // Each field's hash is xored into the running value, which is then multiplied by 1000003,
        // taking the fields in the same order that equals compares them.
        int hashCode = (((this.position.hashCode() ^ 1000003) * 1000003) ^ this.pinType.hashCode()) * 1000003;
        long j = this.fprint;
        // The long is folded the way Long.hashCode does it: for fprint 0x1_0000_0002, j ^ (j >>>
        // 32) is 0x1_0000_0003 and the int cast keeps 3. Booleans contribute 1231 for true and
        // 1237 for false, matching Boolean.hashCode.
        int hashCode2 = (((((((((hashCode ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ this.mid.hashCode()) * 1000003) ^ this.ordinal) * 1000003) ^ (!this.anchorAtBottom ? 1237 : 1231)) * 1000003) ^ this.drawOrder.hashCode()) * 1000003;
        Bitmap bitmap = this.icon;
        // A null icon contributes 0, and a null primaryVeType below does the same.
        int hashCode3 = (((((((hashCode2 ^ (bitmap == null ? 0 : bitmap.hashCode())) * 1000003) ^ this.iconNamedStyleId.hashCode()) * 1000003) ^ this.layoutNamedStyleId.hashCode()) * 1000003) ^ this.indoorLevelReferences.hashCode()) * 1000003;
        IconSpec.EventParams eventParams = this.primaryVeType;
        return ((((((((hashCode3 ^ (eventParams != null ? eventParams.hashCode() : 0)) * 1000003) ^ (!this.searchResult ? 1237 : 1231)) * 1000003) ^ this.imprecisionCircleInMeters) * 1000003) ^ this.imprecisionCircleNamedStyleId.hashCode()) * 1000003) ^ this.annotationTarget.hashCode();
    }

    @Override
    public String toString() {
        // String.valueOf prints a null icon or primaryVeType as the text null instead of throwing.
        String valueOf = String.valueOf(this.position);
        String valueOf2 = String.valueOf(this.pinType);
        long j = this.fprint;
        String valueOf3 = String.valueOf(this.mid);
        int i = this.ordinal;
        boolean z = this.anchorAtBottom;
        String valueOf4 = String.valueOf(this.drawOrder);
        String valueOf5 = String.valueOf(this.icon);
        Integer num = this.iconNamedStyleId;
        Integer num2 = this.layoutNamedStyleId;
        String valueOf6 = String.valueOf(this.indoorLevelReferences);
        String valueOf7 = String.valueOf(this.primaryVeType);
        boolean z2 = this.searchResult;
        int i2 = this.imprecisionCircleInMeters;
        Integer num3 = this.imprecisionCircleNamedStyleId;
        String valueOf8 = String.valueOf(this.annotationTarget);
        return "MapPinState{position=" + valueOf + ", pinType=" + valueOf2 + ", fprint=" + j + ", mid=" + valueOf3 + ", ordinal=" + i + ", anchorAtBottom=" + z + ", drawOrder=" + valueOf4 + ", icon=" + valueOf5 + ", iconNamedStyleId=" + num + ", layoutNamedStyleId=" + num2 + ", indoorLevelReferences=" + valueOf6 + ", primaryVeType=" + valueOf7 + ", searchResult=" + z2 + ", imprecisionCircleInMeters=" + i2 + ", imprecisionCircleNamedStyleId=" + num3 + ", annotationTarget=" + valueOf8 + "}";
    }

    @Override // com.google.android.libraries.navigation.internal.mappin.MarkerOptions2
    public MarkerOptions2.Builder toBuilder() {
        // The copying builder marks all five primitive flags as set, so build on it succeeds at
        // once unless a copied required reference is null. Any setter called afterwards changes
        // only that property and keeps the rest of this state's values.
        return new MapPinStateBuilder(this);
    }

    /**
     * Stores the arguments without any checks; MapPinStateBuilder.build validates the required
     * ones before calling it. The parameter order follows the toString order, not the field
     * declaration order.
     */
    MapPinState(GeoPoint geoPoint, PinType pinType, long j, Optional2<String> optional, int i, boolean z, DrawOrder drawOrder, Bitmap bitmap, Integer num, Integer num2, ImmutableList<LevelId> immutableList, IconSpec.EventParams eventParams, boolean z2, int i2, Integer num3, Optional2<VehicleLocation> optional2) {
        this.position = geoPoint;
        this.pinType = pinType;
        this.fprint = j;
        this.mid = optional;
        this.ordinal = i;
        this.anchorAtBottom = z;
        this.drawOrder = drawOrder;
        this.icon = bitmap;
        this.iconNamedStyleId = num;
        this.layoutNamedStyleId = num2;
        this.indoorLevelReferences = immutableList;
        this.primaryVeType = eventParams;
        this.searchResult = z2;
        this.imprecisionCircleInMeters = i2;
        this.imprecisionCircleNamedStyleId = num3;
        this.annotationTarget = optional2;
    }
}
