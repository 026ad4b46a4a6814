package com.google.android.libraries.navigation.internal.follow;

/**
 * Gets each controller made by the view factory, in creation order.
 */
public interface FollowRegistry {
  /**
   * Registers a newly created navigation mode controller.
   */
  void registerNavigationMode(NavigationModeController controller);

  /**
   * Registers a newly created follow mode controller.
   */
  void registerFollowController(FollowModeController controller);
}
