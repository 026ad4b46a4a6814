/*
 * BaseComponent interface that hands out a FlagValue through getFlags.
 */
package com.google.android.libraries.navigation.internal.featureflags;

import com.google.android.libraries.navigation.internal.jt.BaseComponent;

public interface FlagsOwner extends BaseComponent {
  public FlagValue getFlags();
}
