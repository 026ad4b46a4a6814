package com.google.android.libraries.navigation.internal.follow;

/**
 * API to notify the result of user's actions in order to fulfill app permissions.
 */
public interface PermissionResultCallback {

  /**
   * Provides the result from the application permission.
   *
   * @param result the result code from the application permission procedure.
   */
  void onResult(int result);
}
