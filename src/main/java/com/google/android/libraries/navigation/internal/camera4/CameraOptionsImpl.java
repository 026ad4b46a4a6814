/*
 * Immutable value holding the camera type and the satellite and walking flags, with equals and
 * hashCode so instances can serve as map keys.
 */
package com.google.android.libraries.navigation.internal.camera4;

import com.google.android.libraries.navigation.internal.camera3.CameraProtos.CameraType;

/** Implementation of {@link CameraOptions}. */
final class CameraOptionsImpl extends CameraOptions {
  private final CameraType cameraType;
  private final boolean isSatellite;
  private final boolean isWalking;

  @Override
    /** Returns the camera type. */
    CameraType getCameraType() {
    return cameraType;
  }

  @Override
    /** Returns whether to use satellite imagery. */
    boolean isSatellite() {
    return isSatellite;
  }

  @Override
    /** Returns whether we are walking. */
    boolean isWalking() {
    return isWalking;
  }
  
  @Override
  public final int hashCode() {
    // Each step XORs in a field and multiplies by 1000003. Booleans map to 1231 for true and 1237
    // for false, so the negated walking test still gives 1231 when walking. A null cameraType
    // throws NullPointerException here.
    return ((cameraType.hashCode() ^ 1000003) * 1000003
                ^ (isSatellite ? 1231 : 1237))
                * 1000003
                ^ (!isWalking ? 1237 : 1231);
  }

  @Override
  public final String toString() {
    return "CameraOptions{cameraType="
        + cameraType
        + ", isSatellite="
        + isSatellite
        + ", isWalking="
        + isWalking
        + "}";
  }

  CameraOptionsImpl(CameraType cameraType, boolean isSatellite, boolean isWalking) {

    this.cameraType = cameraType;

    this.isSatellite = isSatellite;

    this.isWalking = isWalking;
  }

  @Override
  public final boolean equals(Object that) {

    if (that == this) {
      return true;
    }

    // Accepts any CameraOptions and compares through its getters, so equality does not depend on
    // the concrete class.
    if (that instanceof CameraOptions) {
      CameraOptions thatOptions = (CameraOptions) that;

      return this.cameraType.equals(thatOptions.getCameraType())
          && this.isSatellite == thatOptions.isSatellite()
          && this.isWalking == thatOptions.isWalking();
    }

    return false;
  }
}
