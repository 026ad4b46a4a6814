/*
 * Accepts a number exactly when CrashLoopRecord.CrashLoopType.forNumber maps it to a constant, so
 * 0 through 6 pass and 7 fails; CrashLoopType.verifier() hands out the single INSTANCE.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.proto.BucketValidator;

final class CrashLoopTypeVerifier implements BucketValidator {

  public static final BucketValidator INSTANCE = new CrashLoopTypeVerifier();

  private CrashLoopTypeVerifier() {}

  @Override
  public final boolean isValid(int number) {
    return CrashLoopRecord.CrashLoopType.forNumber(number) != null;
  }
}
