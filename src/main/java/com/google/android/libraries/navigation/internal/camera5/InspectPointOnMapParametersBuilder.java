package com.google.android.libraries.navigation.internal.camera5;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.lo.Logger2;

/**
 * Class that allows instantiation of CameraParameters for the InspectPointOnMap mode.  This class
 * is an extension of the base Builder class in that it contains the parameters needed for this
 * specific mode.
 */
public final class InspectPointOnMapParametersBuilder<T extends InspectPointOnMapParametersBuilder<T>>
    extends CameraParameters.Builder<T> {
  public CameraParameters previousCameraParameters;
  public LatLng2 target;

  /** Constructs a new InspectPointOnMapParametersBuilder with default values. */
  public InspectPointOnMapParametersBuilder() {
    super();
  }

  /** Constructs a new InspectPointOnMapParametersBuilder with the same values as the provided. */
  public InspectPointOnMapParametersBuilder(CameraParameters cameraParameters) {
    super(cameraParameters);
    if (cameraParameters instanceof InspectPointOnMapParameters) {
      InspectPointOnMapParameters inspectPointOnMapParameters =
          (InspectPointOnMapParameters) cameraParameters;
      // Shallow copy the previousCameraParameters from
      // cameraParameters as they have already been validated.
      this.previousCameraParameters = inspectPointOnMapParameters.previousCameraParameters;
      this.target = inspectPointOnMapParameters.target;
    }
  }

  @Override
  public final CameraParameters build() {
    return buildParameters();
  }

  /**
   * Builds an instance of InspectPointOnMapParameters with the values currently held in this class.
   * The validate method is called prior to construction.
   */
  public final InspectPointOnMapParameters buildParameters() {
    this.validate();
    return new InspectPointOnMapParameters(this);
  }

  @Override
  protected final void validate() {
    super.validate();

    // The CameraMode must be INSPECT_POINT_ON_MAP.
    if (this.cameraMode != CameraMode.INSPECT_POINT_ON_MAP) {
      Logger2.logError(
          "CameraMode should be INSPECT_POINT_ON_MAP but was %s.", cameraMode);
      // The mode is forced after logging rather than rejected, so a wrong mode still builds.
      this.cameraMode = CameraMode.INSPECT_POINT_ON_MAP;
    }

    // Target must be set.
    if (this.target == null) {
      // Only logged; building then fails in the InspectPointOnMapParameters constructor, which
      // requires a non-null target.
      Logger2.logError("Target should not be null.");
    }

    // Set up the previousCameraParameters if not already done.
    CameraParameters previousCameraParameters = this.previousCameraParameters;
    // Unwinds a chain of nested point-on-map inspections, so the stored previous parameters never
    // point at another InspectPointOnMapParameters.
    while (previousCameraParameters instanceof InspectPointOnMapParameters) {
      previousCameraParameters =
          ((InspectPointOnMapParameters) previousCameraParameters).previousCameraParameters;
    }
    // With no earlier state, a default CameraParameters is built, so the constructor's non-null
    // check on previousCameraParameters always passes.
    if (previousCameraParameters == null) {
      previousCameraParameters = new CameraParameters.Builder().build();
    } else if (previousCameraParameters.cameraMode != CameraMode.FOLLOWING
        && previousCameraParameters.cameraMode != CameraMode.OVERVIEW) {
      // Any earlier mode other than FOLLOWING or OVERVIEW is copied with its mode switched to
      // FOLLOWING, so returning from this mode lands in one of those two.
      CameraParameters.Builder builder = new CameraParameters.Builder(previousCameraParameters);
      builder.cameraMode = CameraMode.FOLLOWING;
      previousCameraParameters = builder.build();
    }
    this.previousCameraParameters = previousCameraParameters;
  }
}
