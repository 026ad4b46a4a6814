/*
 * Memberless view model contract that only declares an empty nested Listener.
 */
package com.google.android.libraries.navigation.internal.stepviews;

import com.google.android.libraries.navigation.internal.binding.ViewModel2;

public interface GuidanceOptions extends ViewModel2 {

    public static interface Listener {
  }
}
