/*
 * Singleton validator that accepts a number only when ResourceAttributionBucket.fromNumber maps it
 * to a constant.
 */
package com.google.android.libraries.navigation.internal.resource2;

import com.google.android.libraries.navigation.internal.enums.BucketValidator;

/** Accepts the numbers of known {@link ResourceAttributionBucket} values. */
final class ResourceBucketValidator implements BucketValidator {
  public static final BucketValidator INSTANCE = new ResourceBucketValidator();

  /**
   * The private constructor keeps INSTANCE the only object.
   */
  private ResourceBucketValidator() {}

  @Override
  public final boolean isValid(int number) {
    return ResourceAttributionBucket.fromNumber(number) != null;
  }
}
