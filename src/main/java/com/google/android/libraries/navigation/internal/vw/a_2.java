/*
 * Callback interface whose single method receives a uw.e instance.
 */
package com.google.android.libraries.navigation.internal.vw;

import com.google.android.libraries.navigation.internal.uw.e;

public interface a_2 {
  void a(e guider);
}
