package com.google.android.libraries.navigation.internal.camera5;

import com.google.android.libraries.navigation.internal.base.Preconditions;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.lo.Logger2;

/**
 * Class that allows instantiation of CameraParameters for the InspectPointOnRoute mode.  This class
 * is an extension of the base Builder class in that it contains the parameters needed for this
 * specific mode.
 */
public final class InspectPointOnRouteParametersBuilder<T extends InspectPointOnRouteParametersBuilder<T>>
    extends CameraParameters.Builder<T> {
  public RouteSegment2 routePoint;
  public float zoomLevel;
  /**
   * The three allow flags default to true and are only overwritten when copying from an
   * InspectPointOnRouteParameters.
   */
  public boolean allowZoomChange = true;
  public boolean allowTiltChange = true;
  public boolean allowBearingChange = true;

  /** Constructs a new InspectPointOnRouteParametersBuilder with default values. */
  public InspectPointOnRouteParametersBuilder() {
    super();
  }

  /** Constructs a new InspectPointOnRouteParametersBuilder with the same values as the provided. */
  public InspectPointOnRouteParametersBuilder(CameraParameters cameraParameters) {
    super(cameraParameters);
    // For any other parameter type only the base fields are copied, leaving routePoint null and
    // zoomLevel at 0.
    if (cameraParameters instanceof InspectPointOnRouteParameters) {
      InspectPointOnRouteParameters inspectPointOnRouteParameters =
          (InspectPointOnRouteParameters) cameraParameters;
      this.routePoint = inspectPointOnRouteParameters.routePoint;
      this.zoomLevel = inspectPointOnRouteParameters.zoomLevel;
      this.allowZoomChange = inspectPointOnRouteParameters.allowZoomChange;
      this.allowTiltChange = inspectPointOnRouteParameters.allowTiltChange;
      this.allowBearingChange = inspectPointOnRouteParameters.allowBearingChange;
    }
  }

  @Override
  public final CameraParameters build() {
    return buildParameters();
  }

  /**
   * Builds an instance of InspectPointOnRouteParameters with the values currently held in this
   * class. The validate method will be called internally prior to construction.
   */
  private final InspectPointOnRouteParameters buildParameters() {
    this.validate();
    return new InspectPointOnRouteParameters(this);
  }

  @Override
  protected final void validate() {
    super.validate();

    // Unlike the point-on-map builder, a missing routePoint fails here before the mode is
    // corrected.
    Preconditions.checkNotNull(this.routePoint);

    if (this.cameraMode != CameraMode.INSPECT_POINT_ON_ROUTE) {
      Logger2.logError(
          "CameraMode should be INSPECT_POINT_ON_ROUTE but was %s.", cameraMode);
      // A wrong mode is logged and replaced, not rejected.
      this.cameraMode = CameraMode.INSPECT_POINT_ON_ROUTE;
    }
  }
}
