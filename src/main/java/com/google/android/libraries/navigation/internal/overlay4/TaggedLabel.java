/*
 * Immutable record of one label placement. It holds a LabelProto, a boolean flag, a z index, a
 * PlacementState, and wrapped point, attention-data and rendered-bounds values, all read through
 * MarkerPlacement getters with different names. The constructor rejects null for every reference
 * argument, which is why equals and hashCode use them without checks. Equality and hashing cover
 * all seven fields, and equals accepts any MarkerPlacement by reading its getters.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.geo.mapcore.api.model.p;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.geometry.Rect2;
import com.google.android.libraries.navigation.internal.linestyle.LabelProto;

final class TaggedLabel extends MarkerPlacement {
  private final LabelProto proto;
  /**
   * Read back through isSelectable, and that is also the getter equals compares it with.
   */
  private final boolean isFromPaint;
  private final int zIndex;
  private final PlacementState visibility;
  private final as<p> point;
  private final as<PropertyBundle> labelAttentionData;
  private final as<Rect2> renderedBounds;

  @Override // com.google.android.libraries.navigation.internal.overlay4.MarkerPlacement
  public final int getIndex() {
    return this.zIndex;
  }

  @Override // com.google.android.libraries.navigation.internal.overlay4.MarkerPlacement
  public final PlacementState getState() {
    return this.visibility;
  }

  /**
   * The MarkerPlacement getter named getAnchor returns the labelAttentionData field.
   */
  @Override // com.google.android.libraries.navigation.internal.overlay4.MarkerPlacement
  public final as<PropertyBundle> getAnchor() {
    return this.labelAttentionData;
  }

  /**
   * getShape returns the point field.
   */
  @Override // com.google.android.libraries.navigation.internal.overlay4.MarkerPlacement
  public final as<p> getShape() {
    return this.point;
  }

  /**
   * getCandidates returns the renderedBounds field.
   */
  @Override // com.google.android.libraries.navigation.internal.overlay4.MarkerPlacement
  public final as<Rect2> getCandidates() {
    return this.renderedBounds;
  }

  /**
   * getItemId returns the LabelProto itself.
   */
  @Override // com.google.android.libraries.navigation.internal.overlay4.MarkerPlacement
  public final LabelProto getItemId() {
    return this.proto;
  }

  public final String toString() {
    LabelProto proto = this.proto;
    boolean isFromPaint = this.isFromPaint;
    int zIndex = this.zIndex;
    PlacementState visibility = this.visibility;
    as<p> point = this.point;
    as<PropertyBundle> attentionData = this.labelAttentionData;
    as<Rect2> renderedBounds = this.renderedBounds;
    int protoLength = String.valueOf(proto).length();
    int visibilityLength = String.valueOf(visibility).length();
    int pointLength = String.valueOf(point).length();
    int attentionDataLength = String.valueOf(attentionData).length();
    // The 93 only sizes the builder; StringBuilder grows if the labels and values need more room.
    StringBuilder sb = new StringBuilder(protoLength + 93 + visibilityLength + pointLength + attentionDataLength + String.valueOf(renderedBounds).length());
    sb.append("TaggedLabel{proto=");
    sb.append(proto);
    sb.append(", isFromPaint=");
    sb.append(isFromPaint);
    sb.append("");
    sb.append(zIndex);
    sb.append(", visibility=");
    sb.append(visibility);
    sb.append(", point=");
    sb.append(point);
    sb.append(", labelAttentionData=");
    sb.append(attentionData);
    sb.append(", renderedBounds=");
    sb.append(renderedBounds);
    sb.append("}");
    return sb.toString();
  }

  TaggedLabel(LabelProto proto, boolean isFromPaint, int zIndex, PlacementState visibility, as<p> point, as<PropertyBundle> labelAttentionData, as<Rect2> renderedBounds) {
    // The checks run in order proto, visibility, point, labelAttentionData, renderedBounds, so the
    // exception names the first null in that order. The boolean and the int are stored without
    // checks.
    if (proto != null) {
      this.proto = proto;
      this.isFromPaint = isFromPaint;
      this.zIndex = zIndex;
      if (visibility != null) {
        this.visibility = visibility;
        if (point != null) {
          this.point = point;
          if (labelAttentionData != null) {
            this.labelAttentionData = labelAttentionData;
            if (renderedBounds != null) {
              this.renderedBounds = renderedBounds;
              return;
            }
            throw new NullPointerException("Null renderedBounds");
          }
          throw new NullPointerException("Null labelAttentionData");
        }
        throw new NullPointerException("Null point");
      }
      throw new NullPointerException("Null visibility");
    }
    throw new NullPointerException("Null proto");
  }

  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Compares through MarkerPlacement getters, pairing the flag with isSelectable, zIndex with
    // getIndex and the proto with getItemId. A different implementation with the same values
    // therefore matches.
    if (obj instanceof MarkerPlacement) {
      MarkerPlacement markerPlacement = (MarkerPlacement) obj;
      if (this.proto.equals(markerPlacement.getItemId()) && this.isFromPaint == markerPlacement.isSelectable() && this.zIndex == markerPlacement.getIndex() && this.visibility.equals(markerPlacement.getState()) && this.point.equals(markerPlacement.getShape()) && this.labelAttentionData.equals(markerPlacement.getAnchor()) && this.renderedBounds.equals(markerPlacement.getCandidates())) {
        return true;
      }
    }
    return false;
  }

  public final int hashCode() {
    // Folds the seven fields with multiply by 1000003 and XOR. The flag adds 1231 when true and
    // 1237 when false, the same values Boolean.hashCode uses, and zIndex adds its raw int. For
    // example, for the same other fields, flipping only the flag changes the second term from 1231
    // to 1237.
    return ((((((((((((this.proto.hashCode() ^ 1000003) * 1000003) ^ (this.isFromPaint ? 1231 : 1237)) * 1000003) ^ this.zIndex) * 1000003) ^ this.visibility.hashCode()) * 1000003) ^ this.point.hashCode()) * 1000003) ^ this.labelAttentionData.hashCode()) * 1000003) ^ this.renderedBounds.hashCode();
  }

  @Override // com.google.android.libraries.navigation.internal.overlay4.MarkerPlacement
  public final boolean isSelectable() {
    return this.isFromPaint;
  }
}
