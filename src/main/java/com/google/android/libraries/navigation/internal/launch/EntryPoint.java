package com.google.android.libraries.navigation.internal.launch;

/**
 * This enum represents the entry point (the tab or activity the user used to start a navigation).
 */
public enum EntryPoint {
  /**
   * Callers may depend on ordinal or name, so append new entry points rather than reordering
   * these.
   */
  DIRECTIONS,
  FNAV,
  SEARCH,
  SEARCH_LIST,
  PLACE,
  MAP_ONLY,
  STREET_VIEW,
  INVALID,
  VOICE;
}
