/*
 * Component interface that hands out a FlagValue through getFlagHolder.
 */
package com.google.android.libraries.navigation.internal.featureflags;

import com.google.android.libraries.navigation.internal.jt.Component;

public interface FlagValueOwner extends Component {
  public FlagValue getFlagHolder();
}
