package com.google.android.libraries.navigation.internal.metrics;

/**
 * Values for metrics related to the success or failure of opening databases.
 */
public enum DatabaseOpenResult {
  /**
   * Codes run from 0 through 6 and are set explicitly. SUCCESS constants and FAILURE constants are
   * interleaved, so the code value alone does not separate success from failure.
   */
  SUCCESS(0),
  FAILURE_NOT_ENOUGH_SPACE(1),
  FAILURE_DATABASE_LOCKED(2),
  SUCCESS_OPEN_FAILED_RECREATED(3),
  FAILURE_OPEN_FAILED_RECREATE_FAILED(4),
  SUCCESS_VERSION_FAILURE_RECREATED(5),
  FAILURE_VERSION_FAILURE_RECREATE_FAILED(6);

  /**
   * Value reported for the metric. It does not depend on declaration order, so constants can be
   * reordered, but a new constant needs an unused code.
   */
  public final int code;

  private DatabaseOpenResult(int code) {
    this.code = code;
  }
}
