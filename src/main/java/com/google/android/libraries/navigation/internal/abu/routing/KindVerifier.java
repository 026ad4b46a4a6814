/*
 * Accepts a number exactly when UsageRecord.UsageType.forNumber returns a non-null value for it;
 * the class is package-private and has one shared INSTANCE.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.proto.BucketValidator;

final class KindVerifier implements BucketValidator {

  public static final BucketValidator INSTANCE = new KindVerifier();

  private KindVerifier() {}

  @Override
  public final boolean isValid(int number) {
    return UsageRecord.UsageType.forNumber(number) != null;
  }
}
