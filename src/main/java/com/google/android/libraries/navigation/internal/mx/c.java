package com.google.android.libraries.navigation.internal.mx;

import com.google.android.libraries.navigation.internal.binding.cs;

/** Defines the available attributes for divider styling. */
public enum c implements cs {

  /** Sets the thickness property on a divider. */
  DIVIDER_THICKNESS,

  /** Sets the color property on a divider. */
  DIVIDER_COLOR,

  /** Sets the inset on the start side of a divider. */
  DIVIDER_INSET_START,

  /** Sets the inset on the end side of a divider. */
  DIVIDER_INSET_END
}
