package com.google.android.libraries.navigation.internal.serviceurl;

import com.google.android.libraries.navigation.internal.ahb.cg;

/**
 * Decides, per message type, whether some service behaviour applies.
 */
public interface ServiceCheck {
  /**
   * Returns whether the check holds for the message type {@code Q}.
   */
  <Q extends cg> boolean isEnabled();
}
