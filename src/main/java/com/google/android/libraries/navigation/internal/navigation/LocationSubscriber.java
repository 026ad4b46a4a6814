/*
 * Interface for adding, removing, or clearing all LocationListener2 callbacks.
 */
package com.google.android.libraries.navigation.internal.navigation;

public interface LocationSubscriber {
  void addListener(LocationListener2 listener);
  void removeListener(LocationListener2 listener);
  void clear();
}
