/*
 * Takes a Range, which holds the start and end values built by Range.create.
 */
package com.google.android.libraries.navigation.internal.overlay4;

public interface Submitter {
  void submit(Range range);
}
