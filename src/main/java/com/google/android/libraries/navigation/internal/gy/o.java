package com.google.android.libraries.navigation.internal.gy;

import com.google.android.libraries.navigation.internal.stepviews.g;

/** Listener for the header steps that reacts to nothing. */
final class o implements g.a_2 {
  /**
   * The presenter argument is ignored.
   */
  o(m headerPresenter) {}
}
