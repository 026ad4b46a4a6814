package com.google.android.libraries.navigation.internal.restriction;

/**
 * Convenient place to setup sharable instances
 */
public final class Instances { 

  /**
   * One instance created when the class loads, shared by all callers.
   */
  public final static DefaultSettings shared = new DefaultSettings();

}
