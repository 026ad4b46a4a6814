package com.google.android.libraries.navigation.internal.camera5;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.lo.Logger2;

/**
 * Class that allows instantiation of CameraParameters for
 * InspectResultsOnMap with(out) location mode. This class is an extension of the base Builder
 * class in that it contains the parameters needed for this specific mode.
 */
public final class InspectResultsParametersBuilder<T extends InspectResultsParametersBuilder<T>>
    extends CameraParameters.Builder<T> {
  public ImmutableList<LatLng2> targets;
  public int maxResults;
  public boolean withLocation;
  public CameraParameters previousCameraParameters;

  /** Constructs a new InspectResultsParametersBuilder with default values. */
  public InspectResultsParametersBuilder() {
    super();
  }

  /** Constructs a new InspectResultsParametersBuilder with the same values as the provided. */
  public InspectResultsParametersBuilder(CameraParameters cameraParameters) {
    super(cameraParameters);
    if (cameraParameters instanceof InspectResultsParameters) {
      InspectResultsParameters inspectResultsParameters =
          (InspectResultsParameters) cameraParameters;
      this.withLocation = inspectResultsParameters.withLocation;
      // Shallow copy the previousCameraParameters from
      // cameraParameters as they have already been validated.
      this.previousCameraParameters = inspectResultsParameters.previousCameraParameters;
      this.targets = inspectResultsParameters.targets;
      this.maxResults = inspectResultsParameters.maxResults;
    }
  }

  @Override
  public final CameraParameters build() {
    return buildParameters();
  }

  /**
   * Builds an instance of InspectResultsParameters with the values currently held in this class.
   * The validate method will be called internally prior to construction.
   */
  private final InspectResultsParameters buildParameters() {
    this.validate();
    return new InspectResultsParameters(this);
  }

  @Override
  protected final void validate() {
    super.validate();

    // The CameraMode must be INSPECT_RESULTS_ON_MAP_WITH_LOCATION or
    // INSPECT_RESULTS_ON_MAP_WITHOUT_LOCATION.
    if (this.cameraMode != CameraMode.INSPECT_RESULTS_ON_MAP_WITH_LOCATION &&
        this.cameraMode != CameraMode.INSPECT_RESULTS_ON_MAP_WITHOUT_LOCATION) {
      Logger2.logError("CameraMode should be INSPECT_RESULTS_ON_MAP_WITH(OUT)_LOCATION but was %s.",
          cameraMode);
      // An invalid mode always becomes the WITH_LOCATION variant, regardless of the withLocation
      // field.
      this.cameraMode = CameraMode.INSPECT_RESULTS_ON_MAP_WITH_LOCATION;
    }

    // A null target list is replaced by an empty one, so building never fails on missing targets.
    if (this.targets == null) {
      this.targets = ImmutableList.of();
    }

    CameraParameters previousCameraParameters = this.previousCameraParameters;
    // Set up the previousCameraParameters if not already done.
    while (previousCameraParameters instanceof InspectResultsParameters) {
      previousCameraParameters =
          ((InspectResultsParameters) previousCameraParameters).previousCameraParameters;
    }
    if (previousCameraParameters == null) {
      previousCameraParameters = new CameraParameters.Builder().build();
    } else if (previousCameraParameters.cameraMode != CameraMode.FOLLOWING
        && previousCameraParameters.cameraMode != CameraMode.OVERVIEW) {
      CameraParameters.Builder builder = new CameraParameters.Builder(previousCameraParameters);
      builder.cameraMode = CameraMode.FOLLOWING;
      previousCameraParameters = builder.build();
    }
    this.previousCameraParameters = previousCameraParameters;
  }
}
