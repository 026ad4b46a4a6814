/*
 * Lists the saved-directions files; DirectionsStore makes one persistent store per constant, named
 * by fileName.
 */
package com.google.android.libraries.navigation.internal.routecache;

/** Files in which directions are saved. */
public enum SavedDirectionsFile {
  NAVIGATION_RESTORE("saved_directions.data"),
  OFFLINE_NAVIGATION_RESTORE("offline_saved_directions.data"),
  SAVE_THIS_ROUTE("save_this_route.data"),
  DIRECTIONS_AS_CHANGED_IN_NAVIGATION("directions_as_changed_in_navigation.data"),
  DIRECTIONS_FETCHED_IN_BACKGROUND("directions_fetched_in_background.data"),
  ;

  /**
   * Changing a fileName makes its store open a different file, so records saved under the old name
   * are no longer loaded.
   */
  public final String fileName;

  SavedDirectionsFile(String str) {
    this.fileName = str;
  }
}
