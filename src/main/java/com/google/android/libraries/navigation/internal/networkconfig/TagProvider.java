/*
 * Deprecated interface for objects that report a name string.
 */
package com.google.android.libraries.navigation.internal.networkconfig;

@Deprecated
public interface TagProvider {
  String getName();
}
