package com.google.android.libraries.navigation.internal.buildinfo;

/** Information about the build. */
public interface BuildInfo {
  boolean isDebug();
}
