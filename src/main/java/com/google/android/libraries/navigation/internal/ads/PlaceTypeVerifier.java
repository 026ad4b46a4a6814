/*
 * A single shared instance is returned by PlaceType.internalValueMap. Its check delegates to
 * forNumber, so 0 through 7 count as defined and any other number, for example 8, does not.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.proto.BucketValidator;

// Accepts only numbers that map to a PlaceType.
final class PlaceTypeVerifier implements BucketValidator {

  public static final BucketValidator INSTANCE = new PlaceTypeVerifier();

  private PlaceTypeVerifier() {
  }

  @Override
  public final boolean isDefined(int number) {
    return PlaceDescriptor.PlaceType.forNumber(number) != null;
  }
}
