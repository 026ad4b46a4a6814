/*
 * Stateless ServiceCheck whose isEnabled answers false for any message type Q.
 */
package com.google.android.libraries.navigation.internal.serviceurl;

import com.google.android.libraries.navigation.internal.ahb.cg;

final class AlwaysFalseServiceCheck implements ServiceCheck {

  @Override
  public final <Q extends cg> boolean isEnabled() {
    return false;
  }
}
