package com.google.android.libraries.navigation.internal.dk;

import com.google.android.libraries.navigation.internal.camera3.fd;

/** Allows customization of direction requests. */
public interface a_2 {
  /**
   * Customizes a request builder on top of the settings it already has.
   *
   * @param requestBuilder the request to customize.
   * @return the customized builder.
   */
  fd.g.b a(fd.g.b requestBuilder);
}
