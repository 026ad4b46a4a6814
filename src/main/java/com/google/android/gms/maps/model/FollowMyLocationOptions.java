package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.parcel.BaseParcelable;

/**
 * Options for following the user's location. Allows for customizing the camera's viewport, i.e.
 * setting the zoom level for the viewport.
 */
public class FollowMyLocationOptions extends BaseParcelable {
  /** Builder for {@link FollowMyLocationOptions}. */
  public static final class Builder {
    /**
     * Stays null unless setZoomLevel is called, and build passes that null through to the options.
     */
    public Float zoomLevel;

    /**
     * Sets the zoom level to which the camera should animate. The permitted values are from 2.0 to
     * 21.0.
     */
    public final Builder setZoomLevel(float level) {
      // The bounds are inclusive, so exactly 2.0 and 21.0 pass. NaN fails both comparisons and is
      // accepted.
      if (level < 2.0F || level > 21.0F) {
        throw new IllegalArgumentException("Zoom level should be between 2.0 and 21.0.");
      }
      this.zoomLevel = level;
      return this;
    }

    public final FollowMyLocationOptions build() {
      return new FollowMyLocationOptions(this);
    }
  }

  /**
   * Parceling is handled by ViewAttributeSetters, both through this creator and in writeToParcel.
   */
  public static final Parcelable.Creator<FollowMyLocationOptions> CREATOR =
      new ViewAttributeSetters();

  private final Float zoomLevel;

  public static Builder builder() {
    return new Builder();
  }

  FollowMyLocationOptions(Builder builder) {
    this.zoomLevel = builder.zoomLevel;
  }

  FollowMyLocationOptions(Float zoomLevel) {
    this.zoomLevel = zoomLevel;
  }

  /**
   * Returns null when no zoom level was set on the builder.
   */
  public Float getZoomLevel() {
    return this.zoomLevel;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    ViewAttributeSetters.write(this, parcel);
  }
}
